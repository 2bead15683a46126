/* Dictionary list reply: envelope code and msg, and the entries, each a label and its value. */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * The envelope fields sit directly on this outer class rather than in a nested DataDTO; code is an
 * int and reads 0 until set, while msg and data read null.
 */
public class DictListEntity {
    private int code;
    private String msg;
    /**
     * Inside this class the name DataBean resolves to the nested DictListEntity.DataBean below,
     * not to the top-level com.zalvalio.ornaments.entity.DataBean, so this list holds label and
     * value pairs.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String dictLabel;
        private String dictValue;

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}

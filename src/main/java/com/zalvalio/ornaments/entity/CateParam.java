/*
 * Holds the description of one cell as mutable fields: key, title, row, type, selection settings,
 * default and current values, tips, a must flag, text, pictures and two lists. Each setter only
 * stores its argument and each getter returns the stored reference, so the calls can come in any
 * order and nothing is checked or converted. CellArrayDto, used for the entries of cellArray,
 * carries a reduced set of the same cell fields plus edit.
 */
package com.zalvalio.ornaments.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field stays null until its setter
 * runs; callers reading any field, including the three lists, must expect null.
 */
public class CateParam   {
    private String    cellKey;
    private String    cellTitle;
    private String    cellRow;
    private String    cellType;
    private String    cellSelectKey;
    private CellSelectInterfaceDto    cellSelectInterface;
    private String    defaultValue;
    private String    cellTips;
    private String    cellIsMust;
    private String text;
    /**
     * Declared as ArrayList rather than List, so setPics accepts only an ArrayList or a subclass;
     * a list from List.of or Arrays.asList will not compile here, unlike cellArray and
     * cellSelectJson.
     */
    private ArrayList<PicBean>     pics;
    private String cellStep;
    private String z_pic;
    private String f_pic;
    /**
     * Unlike its neighbours, this field name starts with an upper-case letter, while its accessors
     * are getCateParams and setCateParams.
     */
    private String CateParams;
    private String value;
    private List<CellArrayDto> cellArray;
    private List<CellSelectJsonDto> cellSelectJson;

    public List<CellSelectJsonDto> getCellSelectJson() {
        return cellSelectJson;
    }

    /**
     * Stores the list as given, with no copy; CellSelectJsonDto declares no fields, so its
     * elements carry no values of their own.
     */
    public void setCellSelectJson(List<CellSelectJsonDto> cellSelectJson) {
        this.cellSelectJson = cellSelectJson;
    }

    public String getCellStep() {
        return cellStep;
    }

    public void setCellStep(String cellStep) {
        this.cellStep = cellStep;
    }

    public String getZ_pic() {
        return z_pic;
    }

    public void setZ_pic(String z_pic) {
        this.z_pic = z_pic;
    }

    public String getF_pic() {
        return f_pic;
    }

    public void setF_pic(String f_pic) {
        this.f_pic = f_pic;
    }

    public String getCateParams() {
        return CateParams;
    }

    public void setCateParams(String cateParams) {
        // No "this." is needed because the parameter cateParams differs in case from the field
        // CateParams; if the parameter were renamed CateParams, the line would assign the
        // parameter to itself and the field would stay null.
        CateParams = cateParams;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<CellArrayDto> getCellArray() {
        return cellArray;
    }

    public void setCellArray(List<CellArrayDto> cellArray) {
        this.cellArray = cellArray;
    }

    public ArrayList<PicBean> getPics() {
        return pics;
    }

    public void setPics(ArrayList<PicBean> pics) {
        this.pics = pics;
    }

    public String getCellKey() {
        return cellKey;
    }

    public void setCellKey(String cellKey) {
        this.cellKey = cellKey;
    }

    public String getCellTitle() {
        return cellTitle;
    }

    public void setCellTitle(String cellTitle) {
        this.cellTitle = cellTitle;
    }

    public String getCellRow() {
        return cellRow;
    }

    public void setCellRow(String cellRow) {
        this.cellRow = cellRow;
    }

    public String getCellType() {
        return cellType;
    }

    public void setCellType(String cellType) {
        this.cellType = cellType;
    }

    public String getCellSelectKey() {
        return cellSelectKey;
    }

    public void setCellSelectKey(String cellSelectKey) {
        this.cellSelectKey = cellSelectKey;
    }

    public CellSelectInterfaceDto getCellSelectInterface() {
        return cellSelectInterface;
    }

    public void setCellSelectInterface(CellSelectInterfaceDto cellSelectInterface) {
        this.cellSelectInterface = cellSelectInterface;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getCellTips() {
        return cellTips;
    }

    public void setCellTips(String cellTips) {
        this.cellTips = cellTips;
    }

    public String getCellIsMust() {
        return cellIsMust;
    }

    public void setCellIsMust(String cellIsMust) {
        this.cellIsMust = cellIsMust;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Keeps cellKey through cellIsMust and pics from CateParam, drops text, cellStep, z_pic,
     * f_pic, CateParams, value and both lists, and adds edit. Being static, it is created without
     * an enclosing CateParam.
     */
    public static class CellArrayDto   {
        private String   cellKey;
        private String   cellTitle;
        private String   cellRow;
        private String   cellType;
        private String   cellSelectKey;
        private CellSelectInterfaceDto   cellSelectInterface;
        private String   defaultValue;
        private String   cellTips;
        private String   cellIsMust;
        private ArrayList<PicBean> pics;
        private String edit;

        public String getCellKey() {
            return cellKey;
        }

        public void setCellKey(String cellKey) {
            this.cellKey = cellKey;
        }

        public String getCellTitle() {
            return cellTitle;
        }

        public void setCellTitle(String cellTitle) {
            this.cellTitle = cellTitle;
        }

        public String getCellRow() {
            return cellRow;
        }

        public void setCellRow(String cellRow) {
            this.cellRow = cellRow;
        }

        public String getCellType() {
            return cellType;
        }

        public void setCellType(String cellType) {
            this.cellType = cellType;
        }

        public String getCellSelectKey() {
            return cellSelectKey;
        }

        public void setCellSelectKey(String cellSelectKey) {
            this.cellSelectKey = cellSelectKey;
        }

        public CellSelectInterfaceDto getCellSelectInterface() {
            return cellSelectInterface;
        }

        public void setCellSelectInterface(CellSelectInterfaceDto cellSelectInterface) {
            this.cellSelectInterface = cellSelectInterface;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public void setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
        }

        public String getCellTips() {
            return cellTips;
        }

        public void setCellTips(String cellTips) {
            this.cellTips = cellTips;
        }

        public String getCellIsMust() {
            return cellIsMust;
        }

        public void setCellIsMust(String cellIsMust) {
            this.cellIsMust = cellIsMust;
        }

        public ArrayList<PicBean> getPics() {
            return pics;
        }

        public void setPics(ArrayList<PicBean> pics) {
            this.pics = pics;
        }

        public String getEdit() {
            return edit;
        }

        public void setEdit(String edit) {
            this.edit = edit;
        }
    }

    /**
     * Declares no fields or methods, so instances differ only by identity.
     */
    public static class CellSelectJsonDto {
    }

    /**
     * Declares no fields or methods, like CellSelectJsonDto; nothing reads it.
     */
    public static class CellSelectInterfaceDto {
    }
}

/* Goods list page for the chat card pickers: a DataDTO holding CollectInfoEntity items. */
package com.pk.im.entity;

import java.util.List;

public class ScCaveGoodslistEntity {
    public static class DataDTO {
        private List<CollectInfoEntity> list;

        public List<CollectInfoEntity> getList() {
            return list;
        }

        public void setList(List<CollectInfoEntity> list) {
            this.list = list;
        }
    }
}

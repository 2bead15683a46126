/* One page of collection items (scCaveGoodslist/scCaveGoodslist2/scCaveGoodslist3/favList): the items and the total. */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * Same shape as SameListEntity's DataDTO, a CollectInfoEntity list plus an int total, but a
 * distinct type, so code written for one page type cannot take the other without conversion.
 */
public class ScCaveGoodslistEntity {
    public static class DataDTO {
        private List<CollectInfoEntity> list;
        private int total;

        public List<CollectInfoEntity> getList() {
            return list;
        }

        public void setList(List<CollectInfoEntity> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}

/* The pickup shops near a location (shoplist); no caller reads a field of a shop. */
package com.zalvalio.ornaments.entity;

import java.util.List;

public class ShopEntity {
    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
        }
    }
}

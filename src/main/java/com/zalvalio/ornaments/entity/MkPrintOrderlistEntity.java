/*
 * Response type of MkPrintOrderlist (DataDTO, the page) and MkPrintOrderview (DataDTO.ListDTO, one
 * order); no caller reads their fields yet.
 */
package com.zalvalio.ornaments.entity;

public class MkPrintOrderlistEntity {
    public static class DataDTO {
        public static class ListDTO {
        }
    }
}

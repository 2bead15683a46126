/*
 * Response type of findMaterialList; DataDTO is the page, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class FindMaterialListEntity {
    public static class DataDTO {
    }
}

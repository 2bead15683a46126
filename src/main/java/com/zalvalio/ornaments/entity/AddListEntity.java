/* Paged list payload shared by favList, likeList, addList and collectList; no field is read. */
package com.zalvalio.ornaments.entity;

public class AddListEntity {
    public static class DataDTO {
    }
}

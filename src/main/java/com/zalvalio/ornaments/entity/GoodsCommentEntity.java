/*
 * Response type of the paged goodsCommentlist(gCode, pageSize, pageNum); DataDTO is the page,
 * whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class GoodsCommentEntity {
    public static class DataDTO {
    }
}

/* Response holder for the pointsGoods list; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class PointsGoodsEntity {
    public static class DataDTO {
    }
}

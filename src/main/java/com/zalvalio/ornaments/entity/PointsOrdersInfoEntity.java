/* Response holder for a points order detail (pointsordersview); no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class PointsOrdersInfoEntity {
    public static class DataDTO {
    }
}

/* Response holder for the pointsorders list; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class PointsordersEntity {
    public static class DataDTO {
    }
}

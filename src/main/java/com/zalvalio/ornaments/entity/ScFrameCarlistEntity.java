/* Response holder for scFrameCarlist; its ListDTO is also a scFrameCaredit body. No caller reads a field. */
package com.zalvalio.ornaments.entity;

public class ScFrameCarlistEntity {
    public static class DataDTO {
        public static class ListDTO {
        }
    }
}

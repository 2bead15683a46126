/* Banner item of the list(ccode) call: a DataDTO with no field read. */
package com.zalvalio.ornaments.entity;

public class BannerEntity {
    public static class DataDTO {
    }
}

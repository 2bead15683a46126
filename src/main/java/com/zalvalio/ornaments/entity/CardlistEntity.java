/* Item of the cardlist reply: a DataDTO with no field read. */
package com.zalvalio.ornaments.entity;

public class CardlistEntity {
    public static class DataDTO {
    }
}

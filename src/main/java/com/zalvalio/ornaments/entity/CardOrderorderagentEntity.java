/* Reply of cardOrderorderagent: a DataDTO with no field read. */
package com.zalvalio.ornaments.entity;

public class CardOrderorderagentEntity {
    public static class DataDTO {
    }
}

/*
 * Response type of maintenancesend and repairsend; DataDTO holds the reply, whose fields no caller
 * reads yet.
 */
package com.zalvalio.ornaments.entity;

public class MaintenancesendEntity {
    public static class DataDTO {
    }
}

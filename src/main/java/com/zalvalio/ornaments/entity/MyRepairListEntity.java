/*
 * Response type of myRepairList and mymaintenanceList; DataDTO is the page, whose fields no caller
 * reads yet.
 */
package com.zalvalio.ornaments.entity;

public class MyRepairListEntity {
    public static class DataDTO {
    }
}

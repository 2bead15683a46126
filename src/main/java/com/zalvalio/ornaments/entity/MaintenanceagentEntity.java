/*
 * Response type of maintenanceagent and repairagent; DataDTO holds the reply, whose fields no
 * caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class MaintenanceagentEntity {
    public static class DataDTO {
    }
}

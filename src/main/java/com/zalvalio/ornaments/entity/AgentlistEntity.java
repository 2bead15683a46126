/* Reply of agentlist: a DataDTO payload with no field read. */
package com.zalvalio.ornaments.entity;

public class AgentlistEntity {
    public static class DataDTO {
    }
}

/* Reply of agentServicelist: a DataDTO payload with no field read. */
package com.zalvalio.ornaments.entity;

public class AgentServicelistEntity {
    public static class DataDTO {
    }
}

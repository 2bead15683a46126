/* Response holder for the orderstatus/orderstatus2/repairorderrewardstatus queries; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class StateEntity {
    public static class DataDTO {
    }
}

/* Response holder for repairorderrewardadd; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class RepairorderrewardaddEntity {
    public static class DataDTO {
    }
}

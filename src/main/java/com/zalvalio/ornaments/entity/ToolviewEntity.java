/* Payload of toolview; no caller reads a field. */
package com.zalvalio.ornaments.entity;

public class ToolviewEntity {
}

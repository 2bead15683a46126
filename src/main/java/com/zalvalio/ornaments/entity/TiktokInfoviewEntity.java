/* Payload of TiktokInfoview; no caller reads a field. */
package com.zalvalio.ornaments.entity;

public class TiktokInfoviewEntity {
}

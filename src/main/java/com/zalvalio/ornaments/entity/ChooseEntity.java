/* Payload of choose; no field of it is read. */
package com.zalvalio.ornaments.entity;

public class ChooseEntity {
}

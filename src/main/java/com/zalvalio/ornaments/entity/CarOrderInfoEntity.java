/* Payload of CarServiceOrderadd; no field of it is read. */
package com.zalvalio.ornaments.entity;

public class CarOrderInfoEntity {
}

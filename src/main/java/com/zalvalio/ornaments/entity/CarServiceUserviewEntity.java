/* Payload of CarServiceUserview and myshop; no field of it is read. */
package com.zalvalio.ornaments.entity;

public class CarServiceUserviewEntity {
}

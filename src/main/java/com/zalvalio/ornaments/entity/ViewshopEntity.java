/* Payload of viewshop; no caller reads a field. */
package com.zalvalio.ornaments.entity;

public class ViewshopEntity {
}

/* Payload of the balance call; no field of it is read. */
package com.zalvalio.ornaments.entity;

public class BalanceEntity {
}

/* Payload of the VIP accountList call; no field of it is read. */
package com.zalvalio.ornaments.entity;

public class AccountList {
}

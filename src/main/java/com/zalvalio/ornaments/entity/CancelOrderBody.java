/* Request body of the print-module cancelOrder; no field of it is set. */
package com.zalvalio.ornaments.entity;

public class CancelOrderBody {
}

/* Request body of exchangeOrder; no field of it is set. */
package com.zalvalio.ornaments.entity;

public class ExchangeOrderBody {
}

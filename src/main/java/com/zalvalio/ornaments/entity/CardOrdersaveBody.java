/* Request body of cardOrdersave; no field of it is set. */
package com.zalvalio.ornaments.entity;

public class CardOrdersaveBody {
}

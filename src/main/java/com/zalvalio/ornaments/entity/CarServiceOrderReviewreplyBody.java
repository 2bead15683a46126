/* Request body of CarServiceOrderReviewreply; no field of it is set. */
package com.zalvalio.ornaments.entity;

public class CarServiceOrderReviewreplyBody {
}

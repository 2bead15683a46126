/* Request body of CarServiceOrderReviewadd; no field of it is set. */
package com.zalvalio.ornaments.entity;

public class CarServiceOrderReviewaddBody {
}

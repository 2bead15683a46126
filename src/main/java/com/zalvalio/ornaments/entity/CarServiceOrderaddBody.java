/* Request body of CarServiceOrderadd; no field of it is set. */
package com.zalvalio.ornaments.entity;

public class CarServiceOrderaddBody {
}

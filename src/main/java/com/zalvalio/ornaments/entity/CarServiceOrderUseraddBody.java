/* Request body of CarServiceOrderUseradd; no field of it is set. */
package com.zalvalio.ornaments.entity;

public class CarServiceOrderUseraddBody {
}

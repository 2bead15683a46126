/* Request body of CarServiceUseredit; no field of it is set. */
package com.zalvalio.ornaments.entity;

public class CarServiceUsereditBody {
}

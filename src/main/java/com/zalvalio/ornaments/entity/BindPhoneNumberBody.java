/* Request body of bindPhoneNumber; no field of it is set. */
package com.zalvalio.ornaments.entity;

public class BindPhoneNumberBody {
}

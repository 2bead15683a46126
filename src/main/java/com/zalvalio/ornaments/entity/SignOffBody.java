/* Request body of signOff/signOff1/phoneNumber/modPhoneNumber; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class SignOffBody {
}

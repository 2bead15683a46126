/* Request body of register; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class RegisterBody {
}

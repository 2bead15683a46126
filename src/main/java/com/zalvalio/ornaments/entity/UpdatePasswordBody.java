/* Request body of updatePassword; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class UpdatePasswordBody {
}

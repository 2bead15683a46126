/* Request body of todoor; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class TodoorBody {
}

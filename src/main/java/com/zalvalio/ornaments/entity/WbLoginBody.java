/* Request body of weiBologin; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class WbLoginBody {
}

/* Request body of the YhjBody overload of scEcomYhqOwneradd; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class YhjBody {
}

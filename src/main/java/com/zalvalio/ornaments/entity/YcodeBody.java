/* Request body of the YcodeBody overload of scEcomYhqOwneradd; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class YcodeBody {
}

/* Request body of wxAppextract; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class WxAppextractBody {
}

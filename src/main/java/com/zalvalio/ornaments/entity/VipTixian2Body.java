/* Request body of vipTixian2/vipTixian3/vipTixian4; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class VipTixian2Body {
}

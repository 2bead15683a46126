/* Request body of vipTixian/vipTixian3; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class VipTixianBody {
}

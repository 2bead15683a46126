/* Request body of tooladd/tooledit; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class TooladdBody {
}

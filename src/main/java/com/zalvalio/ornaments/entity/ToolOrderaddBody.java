/* Request body of ToolOrderadd; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class ToolOrderaddBody {
}

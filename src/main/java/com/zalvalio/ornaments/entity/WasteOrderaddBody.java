/* Request body of WasteOrderadd; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class WasteOrderaddBody {
}

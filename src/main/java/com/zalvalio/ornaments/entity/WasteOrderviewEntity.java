/* Payload of WasteOrderview, passed between screens as the Serializable extra "info"; no caller reads a field. */
package com.zalvalio.ornaments.entity;

import java.io.Serializable;

public class WasteOrderviewEntity implements Serializable {
}

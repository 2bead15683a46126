/* A car record returned by scFrameCarview/scFrameCaradd/defaultcar and sent back by scFrameCaredit; no caller reads a field. */
package com.zalvalio.ornaments.entity;

public class ScFrameCarviewEntity {
}

/*
 * Stand-in for ZXingLite 1.x (com.king.zxing), which no registry serves: only the members this
 * app calls, written from its calls.
 */
package com.king.zxing.camera;

/** How CaptureHelper drives the camera's torch while scanning. */
public enum FrontLightMode {
    /** Torch on for the whole session. */
    ON,
    /** Torch follows the ambient light sensor: on when dark, off again when bright enough. */
    AUTO,
    /** Torch left alone. */
    OFF
}

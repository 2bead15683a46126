/*
 * Stand-in for ZXingLite 1.x (com.king.zxing), which no registry serves: only the members this
 * app calls, written from its calls.
 */
package com.king.zxing;

public interface OnCaptureCallback {

    /**
     * Called on the main thread with the text of each decoded code. Return true when the callback
     * has fully handled the result, so CaptureHelper does nothing more with it; return false to
     * let CaptureHelper go on (with continuous scanning and auto restart on, it scans again).
     */
    boolean onResultCallback(String result);
}

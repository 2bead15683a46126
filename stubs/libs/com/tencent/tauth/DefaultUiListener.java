/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth / com.tencent.connect), which no
 * registry serves: only the members this app calls, written from its calls. The real service is
 * not rebuilt: this behaves as on a device without QQ, so login and sharing report an error.
 */
package com.tencent.tauth;

/** An IUiListener that ignores every outcome; subclasses override what they need. */
public class DefaultUiListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}

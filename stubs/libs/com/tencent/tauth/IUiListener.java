/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth / com.tencent.connect), which no
 * registry serves: only the members this app calls, written from its calls. The real service is
 * not rebuilt: this behaves as on a device without QQ, so login and sharing report an error.
 */
package com.tencent.tauth;

/** Receives the outcome of a Tencent login or share call. */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}

/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth / com.tencent.connect), which no
 * registry serves: only the members this app calls, written from its calls. The real service is
 * not rebuilt: this behaves as on a device without QQ, so login and sharing report an error.
 */
package com.tencent.connect.share;

/** Bundle keys and values for Tencent.shareToQQ. */
public final class QQShare {

    /** int: what is shared; see SHARE_TO_QQ_TYPE_IMAGE. */
    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
    /** Share a local image only. */
    public static final int SHARE_TO_QQ_TYPE_IMAGE = 5;
    /** String: the sharing app's name. */
    public static final String SHARE_TO_QQ_APP_NAME = "appName";
    /** String: path of the local image file to share. */
    public static final String SHARE_TO_QQ_IMAGE_LOCAL_URL = "imageLocalUrl";

    private QQShare() {
    }
}

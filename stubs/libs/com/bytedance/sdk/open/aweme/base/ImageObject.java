/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open), which no registry serves: only the
 * members this app calls, written from its calls. The real service is not rebuilt: this behaves
 * as on a device without Douyin, so authorisation and sharing are refused (return false).
 */
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

/** Images to share, as file paths or content URIs. */
public class ImageObject {

    public ArrayList<String> mImagePaths;
}

/*
 * File helpers for uploads: deleteDirectory removes a folder with everything in it (the slice
 * cache after a video upload), deletePic removes the video thumbnails that
 * PictureSelectorUtil.saveFile writes to the "Ask" folder once they are uploaded.
 */
package com.pk.im.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteDirectory(f);
                } else {
                    f.delete();
                }
            }
        }
        return dir.delete();
    }

    public static void deletePic() {
        deleteDirectory(new File(Environment.getExternalStorageDirectory().toString() + "/Ask"));
    }
}

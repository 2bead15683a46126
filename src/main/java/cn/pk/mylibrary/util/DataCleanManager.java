/*
 * The "clear cache" of the settings screen: measures and empties the app's internal and external
 * cache folders (the folders themselves stay).
 */
package cn.pk.mylibrary.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * getTotalCacheSize adds the recursive sizes of the internal and external cache folders and
 * formats the sum in 1024-byte steps. clearAllCache walks both folders depth first, emptying each
 * subfolder before deleting it. A null context gives "0K" or does nothing.
 */
public final class DataCleanManager {
    private DataCleanManager() {
    }

    /** Total size of both cache folders, formatted like "0K", "512.00KB", "3.25MB". */
    public static String getTotalCacheSize(Context context) {
        if (context == null) return getFormatSize(0);
        // getExternalCacheDir may return null, which getFolderSize counts as zero.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /** Deletes everything inside both cache folders. */
    public static void clearAllCache(Context context) {
        if (context == null) return;
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null for an unreadable folder, which then counts as zero.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                // A folder must be emptied first, since File.delete fails on a non-empty
                // directory.
                deleteContents(child);
            }
            // The result is ignored: an entry that cannot be deleted just stays.
            child.delete();
        }
    }

    private static String getFormatSize(double bytes) {
        double kb = bytes / 1024;
        // For example, 512 bytes is 0.5 KB and gives "0K"; 3407872 bytes is 3328 KB, i.e. 3.25 MB,
        // and gives "3.25MB".
        if (kb < 1) return "0K";
        double mb = kb / 1024;
        if (mb < 1) return scale(kb) + "KB";
        double gb = mb / 1024;
        if (gb < 1) return scale(mb) + "MB";
        return scale(gb) + "GB";
    }

    private static String scale(double value) {
        // Going through Double.toString keeps the shortest decimal form, so 1.005 rounds HALF_UP
        // to 1.01 rather than to 1.00 from its binary expansion.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}

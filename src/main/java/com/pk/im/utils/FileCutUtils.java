/*
 * Slicing for the chunked video upload: cutFile splits a file into SLICE_SIZE pieces written to
 * the slice cache folder (getFileCathePath), in order, each keeping the source file's extension.
 * The uploader sends them one by one and deletes the folder when it is done.
 */
package com.pk.im.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class FileCutUtils {

    /** Size of one slice: 1 MiB. */
    public static final int SLICE_SIZE = 1024 * 1024;

    /** Folder that holds the slices of the file being uploaded. */
    public static String getFileCathePath() {
        Context context = TUIConfig.getAppContext();
        File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(root, "cutfile").getPath();
    }

    /** Splits the file into slices in the cache folder and returns them in order. */
    public static ArrayList<File> cutFile(File file) throws IOException {
        File dir = new File(getFileCathePath());
        FileUtils.deleteDirectory(dir);
        dir.mkdirs();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        ArrayList<File> slices = new ArrayList<>();
        byte[] buffer = new byte[SLICE_SIZE];
        try (FileInputStream in = new FileInputStream(file)) {
            int index = 0;
            int read;
            while ((read = readFully(in, buffer)) > 0) {
                File slice = new File(dir, base + "_" + index + ext);
                try (FileOutputStream out = new FileOutputStream(slice)) {
                    out.write(buffer, 0, read);
                }
                slices.add(slice);
                index++;
            }
        }
        return slices;
    }

    private static int readFully(FileInputStream in, byte[] buffer) throws IOException {
        int total = 0;
        while (total < buffer.length) {
            int n = in.read(buffer, total, buffer.length - total);
            if (n < 0) {
                break;
            }
            total += n;
        }
        return total;
    }
}

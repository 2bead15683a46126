/*
 * Stand-in for Luban (top.zibin.luban), which no registry serves: only the members this app
 * calls, written from its calls.
 *
 * Luban.with(context).load(file).ignoreBy(kb).setTargetDir(dir).filter(p).setCompressListener(l)
 * .launch() compresses each loaded image to a JPEG on a background thread and reports every
 * result to the listener on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses the loaded files one after another on a single new thread: a file that the filter
 * rejects, or that is at most ignoreBy kilobytes (100 unless set), comes back unchanged; any other
 * is decoded at a power-of-two sample size, halving until its longer side is at most 1664 pixels,
 * then turned by its EXIF rotation and written as a JPEG of quality 60, named from the time plus a
 * random number, into the target directory or the cache folder luban_disk_cache. For each file,
 * onStart and then onSuccess or onError are posted to the main thread.
 */
public final class Luban {

    /** Longest side, in pixels, that a compressed image keeps at most. */
    private static final int MAX_SIDE = 1664;
    private static final int JPEG_QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<File> sources = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        /** Files no larger than this many kilobytes are passed back as they are. */
        public Builder ignoreBy(int kb) {
            this.ignoreKb = kb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            this.targetDir = dir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Starts the work on a background thread and returns at once. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<File> files = new ArrayList<>(sources);
            final OnCompressListener l = listener;
            final File outDir = targetDir != null
                    ? new File(targetDir)
                    : new File(context.getCacheDir(), "luban_disk_cache");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < files.size(); i++) {
                        final int index = i;
                        if (l != null) {
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    l.onStart();
                                }
                            });
                        }
                        try {
                            final File result = compressOne(files.get(i), outDir);
                            if (l != null) {
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onSuccess(index, result);
                                    }
                                });
                            }
                        } catch (final Throwable e) {
                            if (l != null) {
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(index, e);
                                    }
                                });
                            }
                        }
                    }
                }
            }, "Luban").start();
        }

        private File compressOne(File source, File outDir) throws IOException {
            if (source == null || !source.isFile()) {
                throw new IOException("Luban: no such file " + source);
            }
            String path = source.getAbsolutePath();
            if (predicate != null && !predicate.apply(path)) {
                return source;
            }
            if (source.length() <= ignoreKb * 1024L) {
                return source;
            }

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("Luban: not a readable image " + path);
            }
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            while (longSide / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) {
                throw new IOException("Luban: could not decode " + path);
            }

            int degrees = rotationOf(path);
            if (degrees != 0) {
                Matrix m = new Matrix();
                m.postRotate(degrees);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                if (rotated != bitmap) {
                    bitmap.recycle();
                    bitmap = rotated;
                }
            }

            if (!outDir.isDirectory() && !outDir.mkdirs()) {
                throw new IOException("Luban: cannot create " + outDir);
            }
            File out = new File(outDir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            OutputStream os = new FileOutputStream(out);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os)) {
                    throw new IOException("Luban: JPEG encoding failed for " + path);
                }
            } finally {
                os.close();
                bitmap.recycle();
            }
            return out;
        }

        /** Degrees the EXIF orientation tag asks for; 0 when there is none or it cannot be read. */
        private static int rotationOf(String path) {
            try {
                int o = new ExifInterface(path).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (o) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }
    }
}

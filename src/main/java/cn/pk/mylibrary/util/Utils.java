/*
 * Static helpers shared by the screens: number formatting for money, points, ratings and
 * distances, date formatting of the server's "yyyy-MM-dd HH:mm:ss" strings, dp conversion,
 * permission checks, file bytes and MD5, content-Uri paths, bitmap saving and a double-tap guard.
 * The number formatters take any value (String, Double, Int, null) and never throw: what cannot be
 * read as a number formats as zero.
 */
package cn.pk.mylibrary.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Utils {
    private static final String[] SERVER_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    private static long lastClickTime;

    private Utils() {
    }

    // ---- numbers ----

    private static BigDecimal toDecimal(Object value) {
        if (value == null) return BigDecimal.ZERO;
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Money: two decimal places, rounded half up. "12.5" gives "12.50", null gives "0.00". */
    public static String Decimal1(Object value) {
        return toDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Ratings and distances: one decimal place, rounded half up. "4.56" gives "4.6". */
    public static String Decimal3(Object value) {
        return toDecimal(value).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /** Points and balances: at most two decimals, trailing zeros dropped. "100.00" gives "100". */
    public static String Decimal5(Object value) {
        return subZeroAndDot(Decimal1(value));
    }

    /** Same as Decimal5 (the name some callers use). */
    public static String Decima5(Object value) {
        return Decimal5(value);
    }

    /** a × b with the given number of decimals, rounded half up. */
    public static String mul(String a, String b, int scale) {
        return toDecimal(a).multiply(toDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** Drops trailing zeros after the decimal point, then a trailing point: "12.500" gives "12.5", "3.0" gives "3". */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    // ---- strings, sizes ----

    public static String getEmptyString(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return res.getDisplayMetrics().widthPixels;
    }

    // ---- dates ----

    private static Date parseServerTime(String time) {
        if (TextUtils.isEmpty(time)) return null;
        String t = time.trim();
        if (t.matches("\\d{10,13}")) {
            long v = Long.parseLong(t);
            return new Date(t.length() == 10 ? v * 1000 : v);
        }
        for (String p : SERVER_PATTERNS) {
            try {
                return new SimpleDateFormat(p, Locale.CHINA).parse(t);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Reformats a server time with pattern; unreadable input is returned as it is, null as "". */
    public static String getTime(String time, String pattern) {
        Date d = parseServerTime(time);
        if (d == null) return getEmptyString(time);
        return format(d, pattern);
    }

    /** Date only: "yyyy-MM-dd". */
    public static String getTime1(String time) {
        return getTime(time, "yyyy-MM-dd");
    }

    /** Date and minutes: "yyyy-MM-dd HH:mm". */
    public static String getTime2(String time) {
        return getTime(time, "yyyy-MM-dd HH:mm");
    }

    /** Date with dots: "yyyy.MM.dd". */
    public static String getTime11(String time) {
        return getTime(time, "yyyy.MM.dd");
    }

    /** A Date as "yyyy-MM-dd", like getTime1. */
    public static String getTime3(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /** A server time as a "yyyy.MM.dd" date, for ranges written "a-b". */
    public static String DateStringToDate(String time) {
        return getTime11(time);
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String currentTimeMillistoDate() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /** This month as "yyyy-MM". */
    public static String getCurrentMonth() {
        return format(new Date(), "yyyy-MM");
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentTime() {
        return format(new Date(), "yyyy-MM-dd");
    }

    // ---- permissions, clicks ----

    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null) return false;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSystemAlertWindowPermissionGranted(Context context) {
        return context != null && Settings.canDrawOverlays(context);
    }

    /** true when called again within 500 ms of the previous call. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    // ---- files ----

    /** The whole file; an unreadable file gives an empty array. */
    public static byte[] getBytesByFile(String path) {
        if (path == null) return new byte[0];
        File file = new File(path);
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[(int) file.length()];
            int off = 0;
            while (off < buf.length) {
                int n = in.read(buf, off, buf.length - off);
                if (n < 0) break;
                off += n;
            }
            return buf;
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /** Lower-case hex MD5 of the bytes. */
    public static String getMD5String(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes != null ? bytes : new byte[0]);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** A file path for a content:// or file:// Uri; a plain path is returned unchanged. */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) return "";
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath() != null ? uri.getPath() : uri.toString();
        }
        if ("content".equals(scheme) && context != null) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0 && cursor.getString(index) != null) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return uri.toString();
    }

    /** Writes the bitmap as PNG to path, creating the parent folders. */
    public static void saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Time formatting for the chat module: the current time in a given SimpleDateFormat pattern, as
 * used to name uploaded files (e.g. "yyyyMMddHHmmss").
 */
package com.pk.im.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyTimeUtils {

    public static String getTimeString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}

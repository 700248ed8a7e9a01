/*
 * Parses numeric text and returns zero for null or empty input. Any other text that is not a valid
 * number still throws NumberFormatException from the parse call.
 */
package com.solvalin.mall.utils;

import android.text.TextUtils;

public class ParseUtils {
    public static long parseLong(String data) {
        if (!TextUtils.isEmpty(data))
            return Long.parseLong(data);
        return 0L;
    }

    public static int parseInt(String data) {
        if (!TextUtils.isEmpty(data))
            return Integer.parseInt(data);
        return 0;
    }

    public static float parseFloat(String data) {
        if (!TextUtils.isEmpty(data)) {
            return Float.parseFloat(data);
        }
        return 0f;
    }
}

/*
 * Forwards error-level messages to android.util.Log under the caller's tag.
 */
package com.fenrivex.android.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

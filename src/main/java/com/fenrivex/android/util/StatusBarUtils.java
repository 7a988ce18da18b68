/*
 * Sets the status bar colour and the light or dark tone of its icons for one activity.
 */
package com.fenrivex.android.util;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;

/**
 * 状态栏工具
 */
public class StatusBarUtils {

    /**
     * 设置状态栏颜色，darkText 为 true 时状态栏文字为深色
     */
    public static void setStatusBarMode(Activity activity, boolean darkText, int colorResId) {
        // Does nothing below API 23, where the light-status-bar flag is not available.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorResId));
        View decorView = window.getDecorView();
        // Reads the current flags and changes only the light-status-bar bit, so flags set
        // elsewhere on the decor view are kept.
        int flags = decorView.getSystemUiVisibility();
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}

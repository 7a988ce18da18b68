/*
 * Thin accessors for a named preferences file in private mode and for an editor on it.
 */
package com.fenrivex.android.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具
 */
public class SharedPreferencesUtils {

    public static SharedPreferences getPrefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context, String name) {
        // Returns a new editor each call; its changes are saved only once the caller calls commit
        // or apply on it.
        return getPrefs(context, name).edit();
    }
}

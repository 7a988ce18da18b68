/*
 * Checks runtime permissions against the application instance, and checks the results of a
 * permission request.
 */
package com.fenrivex.android.util;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.fenrivex.android.FlyerApplication;

/**
 * 权限工具
 */
public class PermissionUtils {

    /**
     * 是否已拥有全部权限
     */
    public static boolean hasPermissions(String... permissions) {
        // Stops at the first permission not granted. An empty argument list returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(FlyerApplication.getInstance(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 请求结果是否全部授权
     */
    public static boolean hasAllPermissionGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // Unlike hasPermissions, an empty result array counts as not granted, which is what an
        // interrupted request delivers.
        return grantResults.length > 0;
    }
}

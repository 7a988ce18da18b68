/*
 * Starts the camera app so it writes a photo into a new file in the app's pictures folder. The
 * file's path is kept in static state, so the result handler for request code 0 can read it
 * through getCameraAbsolutePath. Only the path from the latest call is kept; an earlier one is
 * overwritten.
 */
package com.fenrivex.android.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 拍照工具
 */
public class PhotoUtils {

    // 最近一次拍照的文件路径
    private static String cameraAbsolutePath = "";

    /**
     * 打开相机拍照，请求码 0
     */
    public static void startCamera(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable, so the cache
        // directory is used instead.
        if (dir == null) dir = activity.getCacheDir();
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        cameraAbsolutePath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider", and that provider's paths must cover this directory. Otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 0);
    }

    public static String getCameraAbsolutePath() {
        return cameraAbsolutePath;
    }
}

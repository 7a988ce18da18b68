/*
 * Returns one fixed app-private path, pic.jpg, so every caller shares the same file.
 */
package com.fenrivex.android.OCR;

import android.content.Context;

import java.io.File;

/**
 * 身份证拍照的保存文件
 */
public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}

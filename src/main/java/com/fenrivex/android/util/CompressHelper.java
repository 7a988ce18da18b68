/*
 * Shrinks an image file into a JPEG inside a "compress" folder of the app cache, through one
 * process-wide instance tied to the application context. compressToFile reads the bounds, picks a
 * power-of-two sample size so the longest side fits MAX_SIZE, decodes, and writes at QUALITY. When
 * decoding or writing fails it returns the input file instead.
 */
package com.fenrivex.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：边长缩到 1280 以内，JPEG 质量 80，存入缓存目录
 */
public class CompressHelper {

    private static final int MAX_SIZE = 1280;
    private static final int QUALITY = 80;

    private static CompressHelper instance;

    private final Context context;

    private CompressHelper(Context context) {
        // Keeps the application context rather than the caller's, because the shared instance
        // outlives any single activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Creates the instance lazily on the first call. Later calls ignore their context argument.
     */
    public static synchronized CompressHelper getDefault(Context context) {
        if (instance == null) {
            instance = new CompressHelper(context);
        }
        return instance;
    }

    /**
     * 压缩图片文件，失败时返回原文件
     */
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int inSampleSize = 1;
        // Doubles the sample size until the longest side divided by it is at most MAX_SIZE. For a
        // 4000 px side it goes 1, 2, 4 and gives 1000, so the result can land well under the
        // limit.
        while (Math.max(options.outWidth, options.outHeight) / inSampleSize > MAX_SIZE) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) return file;
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        // The name is the current time in milliseconds, an underscore, the source name with its
        // last ".word" extension removed, and ".jpg". For example, "a.png" becomes
        // "<millis>_a.jpg".
        File out = new File(dir, System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
        } catch (IOException e) {
            return file;
        } finally {
            // Runs on every path after a successful decode, including the IOException return, so
            // the bitmap memory is always released.
            bitmap.recycle();
        }
        return out;
    }
}

/*
 * Decodes an image file at reduced size for on-screen use. It first reads only the image bounds,
 * then decodes with a power-of-two sample size chosen from the display width.
 */
package com.fenrivex.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片工具
 */
public class BitmapUtils {

    /**
     * 按屏幕宽度的三分之一缩小读取图片，读取失败返回 null
     */
    public static Bitmap getScaleBitmap(Context context, String path) {
        // The target is a third of the screen width, and at least 1, so the loop below always
        // ends.
        int target = Math.max(1, context.getResources().getDisplayMetrics().widthPixels / 3);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // The sample size doubles while halving once more still leaves the shorter side at or
        // above the target. With a shorter side of 3000 and a target of 360 it goes 1, 2, 4, 8,
        // then stops because 3000/16 = 187 is below 360.
        while (Math.min(options.outWidth, options.outHeight) / (inSampleSize * 2) >= target) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}

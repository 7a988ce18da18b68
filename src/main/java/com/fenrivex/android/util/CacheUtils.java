/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. Sizes come from a recursive walk that sums file lengths, and
 * getFormatSize turns the total into a two-decimal string. Clearing deletes recursively and
 * reports whether every deletion succeeded.
 */
package com.fenrivex.android.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    /**
     * 获取app的总的缓存大小
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = 0;
        try {
            // 系统缓存
            cacheSize = getFolderSize(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 如果挂载了SD卡
                // SD卡缓存
                File file = context.getExternalCacheDir();
                cacheSize += getFolderSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除app所有缓存
     */
    public static boolean clearAllCache(Context context) {
        // 清除系统缓存
        boolean clear = deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 如果挂载了SD卡
            // 清除SD卡缓存
            clear = deleteDir(context.getExternalCacheDir()) && clear;
        }
        return clear;
    }

    /**
     * 删除文件夹
     */
    private static boolean deleteDir(File dir) {
        // Children are deleted before their parent, because File.delete fails on a non-empty
        // directory.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) {
                        // The first failure stops the walk and leaves the remaining siblings in
                        // place.
                        return false;
                    }
                }
            }
        }
        if (dir == null) {
            return true;
        }
        // The given directory itself is deleted too, not just its contents.
        return dir.delete();
    }

    /**
     * 获取文件夹的大小
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles gives null for a plain file or on an I/O error, so such input counts as 0
            // bytes rather than its length.
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (File aFileList : fileList) {
                    if (aFileList.isDirectory()) {
                        size = size + getFolderSize(aFileList);
                    } else {
                        size = size + aFileList.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 缓存大小格式化
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes reads as "0K". Otherwise the largest unit whose value is at
        // least 1 is used, rounded half-up to two places; for example, 1536 bytes is 1.5 KB and
        // gives "1.50KB", and 5242880 bytes gives "5.00MB".
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

}

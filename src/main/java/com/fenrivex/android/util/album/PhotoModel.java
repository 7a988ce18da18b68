/*
 * Holds the path of one picture, set after construction through setOriginalPath.
 */
package com.fenrivex.android.util.album;

/**
 * 相册中的一张图片
 */
public class PhotoModel {

    // 原图路径
    private String originalPath;

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }
}

/*
 * Holds one album's name, image count, cover path and selection flag. The count starts at the
 * given value and grows only through increaseCount. The three-argument constructor starts the
 * album unselected.
 */
package com.fenrivex.android.util.album;

/**
 * 相册：名称、图片数、封面、是否选中
 */
public class AlbumModel {

    private String name;
    private int count;
    private String coverPath;
    private boolean checked;

    public AlbumModel(String name, int count, String coverPath) {
        this(name, count, coverPath, false);
    }

    public AlbumModel(String name, int count, String coverPath, boolean checked) {
        this.name = name;
        this.count = count;
        this.coverPath = coverPath;
        this.checked = checked;
    }

    public void increaseCount() {
        count++;
    }
}

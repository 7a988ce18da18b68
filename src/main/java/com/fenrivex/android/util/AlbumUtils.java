/*
 * Reads image rows from the external MediaStore through a ContentResolver and turns them into
 * photo and album models, skipping files of about 10 KB or less. Each query walks its cursor from
 * the last row back to the first, so under the ascending DATE_ADDED sort the newest images come
 * first. getAlbums builds one aggregate entry plus one entry per bucket name, using a map so each
 * bucket is created once; getAlbum restricts the query to one bucket. Every path closes the cursor
 * and returns an empty list rather than null when nothing is found.
 */
package com.fenrivex.android.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.fenrivex.android.util.album.AlbumModel;
import com.fenrivex.android.util.album.PhotoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumUtils {

    private ContentResolver resolver;

    /**
     * 构造器
     * @param context
     */
    public AlbumUtils(Context context) {
        // Only the resolver is kept, not the context.
        resolver = context.getContentResolver();
    }

    /**
     * 获取当前相册
     * @return 图片列表
     */
    public List<PhotoModel> getCurrent() {
        // 指定待获取的值数组
        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.SIZE
        };

        // 指定排序方式
        String sortOrder = MediaStore.Images.Media.DATE_ADDED;

        // 执行获取操作
        Cursor cursor = resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                sortOrder
        );

        // 解析获取到的值
        if (cursor != null && cursor.moveToNext()) {
            // 分配对象空间
            List<PhotoModel> photos = new ArrayList<>();
            PhotoModel model;

            // 循环获取内容
            cursor.moveToLast();
            // moveToLast then moveToPrevious visits rows from newest to oldest under the ascending
            // sort, and the loop ends when moveToPrevious fails at the first row.
            do {
                // Only images strictly larger than 10240 bytes are kept; for example, one of
                // exactly 10240 bytes is skipped.
                if (cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)) > 10240L) {
                    // 设置内容值
                    model = new PhotoModel();
                    model.setOriginalPath(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
                    photos.add(model);
                }
            } while (cursor.moveToPrevious());
            cursor.close();
            return photos;
        }
        // Reached when the query returns null or no rows.
        if (cursor != null) {
            cursor.close();
        }
        return new ArrayList<>();
    }

    /**
     * 获取相册列表
     * @return 相册列表
     */
    public List<AlbumModel> getAlbums() {
        // 分配对象空间
        List<AlbumModel> albums = new ArrayList<>();
        // Maps each bucket name to its album entry, so a repeated bucket raises a count instead of
        // adding another entry.
        Map<String, AlbumModel> tmp = new HashMap<>();

        // 指定待获取的列数组
        String[] projection = {
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.SIZE
        };

        // 执行获取操作
        Cursor cursor = resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                null
        );

        // 解析获取到的值
        if (cursor != null && cursor.moveToNext()) {
            // 循环获取内容
            cursor.moveToLast();
            // The first entry aggregates every kept image. Its count starts at 0, and its cover is
            // the path of the last row, taken before the size check, so the cover may be a skipped
            // small file. The query has no sort order, so which row is last is up to the provider.
            AlbumModel model = new AlbumModel("最近照片", 0, cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)), true);
            albums.add(model);
            do {
                if (cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)) < 10240) {
                    // continue in a do-while jumps to the moveToPrevious condition, so skipped
                    // rows still advance the cursor. Here an image of exactly 10240 bytes is
                    // counted, whereas getCurrent and getAlbum require more than 10240.
                    continue;
                }
                model.increaseCount();
                String dir = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                // A bucket's entry is created on its first kept row during the backward walk, with
                // count 1 and that row as cover; later rows only increment it.
                if (tmp.keySet().contains(dir)) {
                    tmp.get(dir).increaseCount();
                } else {
                    // 设置内容值
                    AlbumModel albumModel = new AlbumModel(dir, 1, cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
                    tmp.put(dir, albumModel);
                    // Bucket entries follow the aggregate in the order first met. For example,
                    // walking rows in buckets A, B, A gives the aggregate with 3, then A with 2,
                    // then B with 1.
                    albums.add(albumModel);
                }
            } while (cursor.moveToPrevious());
            cursor.close();
            return albums;
        }
        if (cursor != null) {
            cursor.close();
        }
        return new ArrayList<>();
    }

    /**
     * 获取指定相册的图片列表
     * @param album 相册名
     * @return 图片列表
     */
    public List<PhotoModel> getAlbum(String album) {
        String[] projection = {
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.SIZE
        };

        String column = MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME;
        // The album name is bound to the ? placeholder rather than pasted into the selection.
        String[] args = { album };
        String sort = MediaStore.Images.Media.DATE_ADDED;

        // 执行获取操作
        Cursor cursor = resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                column + " = ?",
                args,
                sort
        );

        // 解析获取到的值
        if (cursor != null && cursor.moveToNext()) {
            // 分配对象空间
            List<PhotoModel> photos = new ArrayList<>();
            PhotoModel model;

            // 循环获取内容
            cursor.moveToLast();
            // Same backward walk and more-than-10240-byte filter as getCurrent, so the newest
            // matching image comes first.
            do {
                if (cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)) > 10240L) {
                    // 设置内容值
                    model = new PhotoModel();
                    model.setOriginalPath(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
                    photos.add(model);
                }
            } while (cursor.moveToPrevious());
            cursor.close();
            return photos;
        }
        if (cursor != null) {
            cursor.close();
        }
        return new ArrayList<>();
    }
}

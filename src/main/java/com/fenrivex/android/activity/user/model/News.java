/*
 * System message holding title, content, creation time and URL as strings, read through getters
 * only.
 */
package com.fenrivex.android.activity.user.model;

/**
 * 系统消息
 */
public class News {
    private String Title;
    private String Content;
    private String CreateTime;
    private String Url;

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getUrl() {
        return Url;
    }
}

/*
 * Version-check response: a top-level Code, plus numberData with the version name, download URL
 * and update notes. There are no setters or constructors beyond the default, so the fields keep
 * their defaults unless set reflectively.
 */
package com.fenrivex.android.activity.home.model.contract;

/**
 * 版本检查的整个返回
 */
public class VersonBean {
    private int Code;
    private NumberDataBean numberData;

    public int getCode() {
        return Code;
    }

    public NumberDataBean getNumberData() {
        return numberData;
    }

    public static class NumberDataBean {
        private String name;// 版本号
        private String url;// 下载地址
        private String cont;// 更新内容

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getCont() {
            return cont;
        }
    }
}

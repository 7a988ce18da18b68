package com.fenrivex.android.base;

/**
 * 所有 View 接口的基类
 */
public interface BaseView {

    void failed(String msg);
}

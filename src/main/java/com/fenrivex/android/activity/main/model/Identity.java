package com.fenrivex.android.activity.main.model;

/**
 * 认证信息（界面未读取任何字段）
 */
public class Identity {
}

package com.fenrivex.android.activity.home.model.statistical;

/**
 * 空置统计项（界面未读取任何字段）
 */
public class StatisticalVacant {
}

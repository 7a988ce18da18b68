package com.fenrivex.android.activity.home.model.meter;

import java.io.Serializable;

/**
 * 电表最后抄表时间（界面未读取任何字段）
 */
public class MeterExpandTime implements Serializable {
}

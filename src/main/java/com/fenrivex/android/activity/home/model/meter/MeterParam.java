/*
 * Meter parameters; only the payment-mode string is mapped and exposed.
 */
package com.fenrivex.android.activity.home.model.meter;

import java.io.Serializable;

/**
 * 电表参数
 */
public class MeterParam implements Serializable {
    private String mode;// 付费模式："0"后付费，其他预付费

    public String getMode() {
        return mode;
    }
}

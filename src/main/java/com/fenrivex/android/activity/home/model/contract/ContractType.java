/*
 * One dictionary entry, an int key with its display value; being Serializable, it can be put in an
 * Intent or a Bundle.
 */
package com.fenrivex.android.activity.home.model.contract;

import java.io.Serializable;

/**
 * 合同字典项（键值对）
 */
public class ContractType implements Serializable {
    private int key;
    private String value;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

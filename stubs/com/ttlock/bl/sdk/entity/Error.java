// Stand-in for the TTLock Bluetooth lock SDK (a device; own code): result codes of lock operations.
package com.ttlock.bl.sdk.entity;

public enum Error {
    SUCCESS("成功"),
    LOCK_CONNECT_FAIL("门锁未连接");

    private final String errorMsg;

    Error(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

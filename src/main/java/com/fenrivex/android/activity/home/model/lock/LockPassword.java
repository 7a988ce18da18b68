/*
 * One keyboard passcode, with its id and code, text for sharing it, and a validity window. The id
 * here is a String, unlike LockAuthorization's int keyId.
 */
package com.fenrivex.android.activity.home.model.lock;

/**
 * 门锁键盘密码
 */
public class LockPassword {
    private String keyboardPwdId;
    private String keyboardPwd;
    private String shareContent;// 分享文字
    private long startDate;
    private long endDate;

    public String getKeyboardPwdId() {
        return keyboardPwdId;
    }

    public String getKeyboardPwd() {
        return keyboardPwd;
    }

    public String getShareContent() {
        return shareContent;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }
}

/*
 * Settings screen showing the app's cache size, with actions to clear the cache and to log out.
 * Clearing calls CacheUtils.clearAllCache and, on success, waits one second under a loading dialog
 * before toasting and showing the new size. Logging out asks for confirmation, then opens
 * LoginActivity, finishes all activities through ActivityManager and removes the stored login
 * info.
 */
package com.fenrivex.android.activity.system.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.manager.ActivityManager;
import com.fenrivex.android.storage.LoginSP;
import com.fenrivex.android.util.CacheUtils;
import com.fenrivex.android.util.DialogUtils;

/**
 * 设置.
 */

public class SettingActivity extends BaseActivity {
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.textView_cache)
    TextView mCacheTextView;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.setting));
        // Filled once here; the clear-cache branch refreshes it after a successful clear.
        mCacheTextView.setText(CacheUtils.getTotalCacheSize(this));
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left, R.id.layout_clear_cache, R.id.textView_login_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_clear_cache:
                showLoadingDialog("清除缓存...");

                // The boolean result picks the path: true schedules the delayed success update,
                // and false dismisses the dialog and toasts at once.
                if (CacheUtils.clearAllCache(this)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showToast(getString(R.string.setting_clear_cache));
                            // Recomputed rather than set to a fixed text, so it shows whatever
                            // size remains after clearing.
                            mCacheTextView.setText(CacheUtils.getTotalCacheSize(SettingActivity.this));
                        }
                    }, 1000);
                } else {
                    dismissLoadingDialog();
                    showToast("清除缓存失败");
                }
                break;
            case R.id.textView_login_out:
                // 退出.
                DialogUtils.showDoubleWithMessageDialog(this, "确认退出?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs when DialogUtils calls this listener from the confirmation dialog.
                        // The login info that LoginActivity.loginSuccess saved is cleared last, so
                        // the user must sign in again.
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        ActivityManager.getAppManager().finishAllActivity();
                        LoginSP.clearLoginInfo(SettingActivity.this);
                    }
                });
                break;
        }
    }
}

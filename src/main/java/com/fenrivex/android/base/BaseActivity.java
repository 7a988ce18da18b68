/*
 * Base for activities that fixes the startup order in onCreate: register with ActivityManager, set
 * the layout through the abstract setContentView(Bundle), bind views, then call initView and
 * setListener. It also owns one lazily built loading dialog, short toasts and a press-twice exit,
 * and in onDestroy it hides the dialog and unregisters the activity.
 */
package com.fenrivex.android.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.fenrivex.android.manager.ActivityManager;

import butterknife.ButterKnife;

/**
 * Activity 基类：绑定视图、加载框、Toast、双击退出
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;

    private ProgressDialog loadingDialog;

    // 上次按返回键的时间
    private long exitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so anonymous listeners in subclasses can reach the activity as a Context.
        context = this;
        ActivityManager.getAppManager().addActivity(this);
        // The layout must be set before ButterKnife.bind, otherwise the bound views would not be
        // found.
        setContentView(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    public abstract void setContentView(Bundle savedInstanceState);

    public abstract void initView();

    public abstract void setListener();

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        // Skips showing a dialog on an activity that is already finishing, where its window may no
        // longer be usable.
        if (isFinishing()) return;
        // Builds the dialog once and reuses it; each call only replaces the message.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 2 秒内连按两次返回键退出应用
     */
    public void exitApp() {
        // Example: with exitTime 0, a press at t=10000 shows the toast and stores 10000; a press
        // at 11500 differs by 1500, which is not over 2000, so every activity finishes; a press at
        // 12500 instead would differ by 2500 and only show the toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the dialog before the window goes away so it is not left attached to a destroyed
        // activity.
        dismissLoadingDialog();
        ActivityManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}

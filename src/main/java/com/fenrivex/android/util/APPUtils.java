/*
 * Static Android helpers: a main-thread check, a foreground/background test over running
 * processes, a clipboard copy, and a redirect to the login screen when a status code is 1002.
 */
package com.fenrivex.android.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.ClipboardManager;
import android.util.Log;

import com.fenrivex.android.activity.system.activity.LoginActivity;

import java.util.List;

public class APPUtils {

    /**
     * 判断是否在主线程当中
     * */
    public static boolean isOnMainThread() {
        // True only when the calling thread is the one owned by the main looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }


    /**
     * Described：判断当前应用是否在后台运行
     */
    @SuppressWarnings("deprecation")
    public static boolean isRunBackground(Context context) {
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> task = am.getRunningAppProcesses();

        // The first process whose name equals the package name decides the result: any importance
        // other than foreground counts as background.
        for (ActivityManager.RunningAppProcessInfo ti : task) {
            if (ti.processName.equals(context.getPackageName())) {
                if (ti.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.e(context.getPackageName(), "处于后台" + ti.processName);
                    return true;
                } else {
                    Log.e(context.getPackageName(), "处于前台" + ti.processName);
                    return false;
                }
            }
        }
        // When no process of this package is in the list, the result is also false, the same as
        // for foreground.
        return false;
    }


    /**
     * Described：复制内容到剪贴板
     */
    public static void copy(Context context,String content){
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content);
    }


    /**
     * 去登录页面
     */
    public static void goLogin(Context context,int code) {
        // Only code 1002 acts; any other code does nothing.
        if (code == 1002){//回到登陆界面
            Intent intent=new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 从 Application 启动需要
            context.startActivity(intent);
            // The login activity is started before the existing activities are finished through
            // the app's activity manager.
            com.fenrivex.android.manager.ActivityManager.getAppManager().finishAllActivity();
        }
    }

}

/*
 * Keeps a list of live activities so the app can finish one class or all of them at once.
 * BaseActivity adds each activity in onCreate and removes it in onDestroy, so the list holds
 * activities between those two calls.
 */
package com.fenrivex.android.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内 Activity 栈管理
 */
public class ActivityManager {

    private static ActivityManager instance;

    private final List<Activity> activityStack = new ArrayList<>();

    private ActivityManager() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized ActivityManager getAppManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /**
     * 添加 Activity 到栈
     */
    public void addActivity(Activity activity) {
        // Duplicates are not checked; adding the same activity twice keeps two entries.
        activityStack.add(activity);
    }

    /**
     * 从栈中移除 Activity
     */
    public void removeActivity(Activity activity) {
        // Removes only the first matching entry.
        activityStack.remove(activity);
    }

    /**
     * 结束指定类名的 Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because the loop removes from activityStack, which would otherwise
        // throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Exact class match: instances of subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 结束所有 Activity
     */
    public void finishAllActivity() {
        List<Activity> list = new ArrayList<>(activityStack);
        // Cleared before finishing, so the removeActivity calls from each later onDestroy find
        // nothing left to remove.
        activityStack.clear();
        for (Activity activity : list) {
            activity.finish();
        }
    }
}

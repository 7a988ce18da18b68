/*
 * Process-wide crash hook: init installs the single instance as the default uncaught-exception
 * handler and remembers the one it replaced. On a crash it logs the stack trace, writes it to a
 * time-stamped file under Config.crashSdCardPath, then passes the exception to the remembered
 * handler so normal crash handling still runs.
 */
package com.fenrivex.android.crash;

import android.content.Context;
import android.util.Log;

import com.fenrivex.android.Config;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 崩溃捕捉：记录异常信息到日志和文件，再交给系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final CrashHandler instance = new CrashHandler();

    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Remembers the current handler before replacing it, so uncaughtException can delegate to
        // it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Skips registering again when this instance is already installed.
        if (defaultHandler != this) Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        String trace = Log.getStackTraceString(ex);
        Log.e(TAG, trace);
        saveCrashInfo(trace);
        // Never delegates to itself, which would recurse.
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    // 写入 SD 卡
    private void saveCrashInfo(String trace) {
        File dir = new File(Config.crashSdCardPath);
        // By operator precedence this returns when the folder is missing and cannot be created, or
        // when it exists but is not writable.
        if (!dir.exists() && !dir.mkdirs() || !dir.canWrite()) return;
        // The pattern is precise to the second, so two crashes within the same second write to the
        // same file name.
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA).format(new Date());
        // try-with-resources closes the writer even if the write fails; the failure is only
        // logged.
        try (FileWriter writer = new FileWriter(new File(dir, "crash-" + time + ".log"))) {
            writer.write(trace);
        } catch (Exception e) {
            Log.e(TAG, "保存崩溃信息失败", e);
        }
    }
}

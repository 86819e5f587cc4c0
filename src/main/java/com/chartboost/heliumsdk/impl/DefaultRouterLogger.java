/*
 * An ARouter ILogger that writes to Android's Log under the tag it is given. Two static flags
 * control output: showLog turns all writing on or off, and showStackTrace decides whether the
 * three-argument error attaches the throwable. Because the flags are static, every instance shares
 * them. Monitor messages are dropped, and monitor mode always reports off.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

import com.alibaba.android.arouter.facade.template.ILogger;

/** ARouter's log, written only while showLog is set (ARouterInitializer's openLog). */
public final class DefaultRouterLogger implements ILogger {
    public static boolean showLog;
    public static boolean showStackTrace;

    @Override
    public void showLog(boolean show) {
        showLog = show;
    }

    @Override
    public void showStackTrace(boolean show) {
        showStackTrace = show;
    }

    @Override
    public void debug(String tag, String message) {
        if (showLog) {
            Log.d(tag, message);
        }
    }

    @Override
    public void info(String tag, String message) {
        if (showLog) {
            Log.i(tag, message);
        }
    }

    @Override
    public void warning(String tag, String message) {
        if (showLog) {
            Log.w(tag, message);
        }
    }

    @Override
    public void error(String tag, String message) {
        if (showLog) {
            Log.e(tag, message);
        }
    }

    @Override
    public void error(String tag, String message, Throwable error) {
        if (showLog) {
            // With showStackTrace off, a null throwable is passed, so only the message is logged.
            Log.e(tag, message, showStackTrace ? error : null);
        }
    }

    @Override
    public void monitor(String message) {
    }

    @Override
    public boolean isMonitorMode() {
        return false;
    }

    @Override
    public String getDefaultTag() {
        return "ARouter::";
    }
}

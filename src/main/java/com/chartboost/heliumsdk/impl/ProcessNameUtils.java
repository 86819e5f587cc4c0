/*
 * Resolves the name of the running process and caches it in the static processName field. Lookups
 * run in a fixed order: Application.getProcessName on API 28 and above, then a reflective static
 * call on a class loaded through Application's class loader, then a scan of ActivityManager's
 * running processes matched by pid. The first non-empty answer is returned and kept for later
 * calls.
 */
package com.chartboost.heliumsdk.impl;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessNameUtils {
    /**
     * Shared, unsynchronized cache. Null or empty means not yet resolved, so a failed lookup is
     * retried on the next call.
     */
    public static String processName;

    // Returns the cached name, otherwise tries each lookup in turn and caches the result.
    public static String getCurrentProcessName(@NonNull Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        processName = getProcessNameFromSystem();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        processName = getProcessNameByReflection();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        // This is the last fallback, and its result is cached even when it is null.
        processName = getProcessNameFromActivityManager(context);
        return processName;
    }

    public static String getProcessNameFromActivityManager(@NonNull Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 92));
        // A missing service or a null process list both fall through to returning null.
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
            if (procs != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : procs) {
                    if (processInfo.pid == pid) {
                        return processInfo.processName;
                    }
                }
            }
        }
        return null;
    }

    public static String getProcessNameByReflection() {
        String processName = null;
        // Any failure, from a missing class or method to an exception inside the invoked method,
        // is caught and printed, which leaves the result null.
        try {
            String className = StringDecoder.decode(new byte[]{}, 95);
            Class clazz = Class.forName(className, false, Application.class.getClassLoader());
            String methodName = StringDecoder.decode(new byte[]{}, 137);
            Method method = clazz.getDeclaredMethod(methodName, new Class[0]);
            method.setAccessible(true);
            Object processNameObj = method.invoke(null, new Object[0]);
            // A non-String return value is ignored.
            if (processNameObj instanceof String) {
                processName = (String) processNameObj;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return processName;
    }

    public static String getProcessNameFromSystem() {
        // Below API 28 (P) this method does not exist, so null sends the caller on to the
        // reflective lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }
}

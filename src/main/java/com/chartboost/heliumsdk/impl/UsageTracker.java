package com.chartboost.heliumsdk.impl;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.w.d.StringLoader;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class UsageTracker {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, 192);
    public static final UsageTracker instance = new UsageTracker();

    private UsageTracker() {
    }

    private final float getAvailMemoryMb() {
        ActivityManager activityManager = getActivityManager();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem / 1048576.0f;
    }

    // invokes a hidden ActivityManager method by reflection
    private final void forceStopPackage(String str) {
        try {
            ActivityManager activityManager = getActivityManager();
            Method method = activityManager.getClass().getDeclaredMethod(StringDecoder2.decode(new byte[]{}, 179), String.class);
            method.setAccessible(true);
            method.invoke(activityManager, str);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public final ActivityManager getActivityManager() {
        Object systemService = ContextProvider.getApplicationContext(this).getSystemService(StringLoader.loadString(new byte[]{}, 214));
        Intrinsics.checkNotNull(systemService, StringDecoder2.decode(new byte[]{}, 64));
        return (ActivityManager) systemService;
    }

    public final ActivityManager.MemoryInfo getMemoryInfo() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        getActivityManager().getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    public final String getCurrentProcessName() {
        int myPid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = getActivityManager().getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
        String str = null;
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo next = it.next();
            if (next.pid == myPid) {
                str = next.processName;
            }
        }
        return str;
    }

    public final List<String> getRunningPackageNames() {
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
        Set linkedHashSet;
        ActivityManager activityManager = (ActivityManager) ContextProvider.getApplicationContext(this).getSystemService(StringLoader.loadString(new byte[]{}, 120));
        List list = EmptyLists.EMPTY_LIST;
        if (activityManager != null && (runningAppProcesses = activityManager.getRunningAppProcesses()) != null) {
            list = runningAppProcesses;
        }
        linkedHashSet = new LinkedHashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            String tag = StringLoader.loadString(new byte[]{}, 184);
            LogHelper.appendAndLog(new StringBuilder().append(StringDecoder2.decode(new byte[]{}, 158)), processInfo.processName, tag);
            String[] pkgList = processInfo.pkgList;
            Intrinsics.checkNotNullExpressionValue(pkgList, StringLoader.loadString(new byte[]{}, 226));
            for (String packageName : pkgList) {
                Log.i(StringDecoder2.decode(new byte[]{}, 139), StringDecoder2.decode(new byte[]{}, 142) + packageName);
                Intrinsics.checkNotNullExpressionValue(packageName, StringLoader.loadString(new byte[]{}, 118));
                linkedHashSet.add(packageName);
            }
        }
        return BidQueueUtils.toList(linkedHashSet);
    }

    public final List<PackageInfo> getThirdPartyPackages() {
        List list;
        PackageManager packageManager = ContextProvider.getApplicationContext(this).getPackageManager();
        if (packageManager != null) {
            List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
            Intrinsics.checkNotNullExpressionValue(installedPackages, StringDecoder2.decode(new byte[]{}, 180));
            list = new ArrayList();
            for (PackageInfo packageInfo : installedPackages) {
                int flags = packageInfo.applicationInfo.flags;
                // skip system, updated system and stopped apps as well as this app
                if ((flags & 1) == 0 && (flags & 128) == 0 && (flags & 2097152) == 0
                        && !Intrinsics.areEqual(packageInfo.packageName, ContextProvider.getApplicationContext(this).getPackageName())) {
                    Intrinsics.checkNotNullExpressionValue(packageInfo, StringLoader.loadString(new byte[]{}, 236));
                    list.add(packageInfo);
                }
            }
        } else {
            list = null;
        }
        return list;
    }

    public final boolean isAppForeground() {
        Context applicationContext = ContextProvider.getApplicationContext(this);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = getActivityManager().getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo next = it.next();
            if (next.importance == 100 && Intrinsics.areEqual(next.processName, applicationContext.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isCurrentProcessMain() {
        String currentProcessName = getCurrentProcessName();
        if (currentProcessName != null) {
            return Intrinsics.areEqual(ContextProvider.getApplicationContext(this).getPackageName(), currentProcessName);
        }
        String packageName = ContextProvider.getApplicationContext(this).getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, StringDecoder2.decode(new byte[]{}, 193));
        return !StringExtensions.containsString(packageName, StringLoader.loadString(new byte[]{}, 37), false, 2);
    }

    public final float getMemoryReleasedByKill() {
        float availBefore = getAvailMemoryMb();
        killAllBackgroundProcesses();
        return availBefore - getAvailMemoryMb();
    }

    public final float getMemoryReleasedPercent() {
        float availBefore = getAvailMemoryMb();
        killAllBackgroundProcesses();
        return (getAvailMemoryMb() - availBefore) / availBefore;
    }

    public final long getUsedMemoryPercent() {
        ActivityManager.MemoryInfo memoryInfo = getMemoryInfo();
        long totalMem = memoryInfo.totalMem;
        return (long) ((float) (totalMem - memoryInfo.availMem) / totalMem * 100);
    }

    public final void killBackgroundApp(String str) {
        Intrinsics.checkNotNullParameter(str, StringLoader.loadString(new byte[]{}, 62));
        try {
            getActivityManager().killBackgroundProcesses(str);
        } catch (Exception unused) {
        }
    }

    public final int killAllBackgroundProcesses() {
        try {
            ActivityManager activityManager = getActivityManager();
            List<PackageInfo> thirdPartyPackages = getThirdPartyPackages();
            if (thirdPartyPackages == null) {
                return 3;
            }
            for (PackageInfo packageInfo : thirdPartyPackages) {
                activityManager.killBackgroundProcesses(packageInfo.packageName);
            }
            return thirdPartyPackages.size();
        } catch (Exception unused) {
            return 3;
        }
    }

    public final boolean bringTaskToFront() {
        if (isAppForeground()) {
            return false;
        }
        String packageName = ContextProvider.getApplicationContext(this).getPackageName();
        if (packageName != null) {
            ActivityManager activityManager = getActivityManager();
            Iterator<ActivityManager.RunningTaskInfo> it = activityManager.getRunningTasks(100).iterator();
            int taskId = -1;
            // stops at the first matching task or at the first task without a top activity
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ActivityManager.RunningTaskInfo next = it.next();
                ComponentName componentName = next.topActivity;
                if (componentName != null) {
                    String packageName2 = componentName.getPackageName();
                    if (packageName2 != null) {
                        Log.i(StringDecoder2.decode(new byte[]{}, 173), StringDecoder2.decode(new byte[]{}, 141) + packageName2);
                        if (Intrinsics.areEqual(packageName2, packageName)) {
                            taskId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? next.taskId : next.id;
                            break;
                        }
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
            Log.i(StringLoader.loadString(new byte[]{}, 134), StringLoader.loadString(new byte[]{}, 147) + taskId);
            if (taskId != -1) {
                activityManager.moveTaskToFront(taskId, 1);
                return true;
            }
        }
        return false;
    }

    public final boolean bringOwnTaskToFront() {
        String packageName = ContextProvider.getApplicationContext(this).getPackageName();
        if (packageName != null) {
            ActivityManager activityManager = getActivityManager();
            Iterator<ActivityManager.RunningTaskInfo> it = activityManager.getRunningTasks(100).iterator();
            int taskId = -1;
            // stops at the first matching task or at the first task without a top activity
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ActivityManager.RunningTaskInfo next = it.next();
                ComponentName componentName = next.topActivity;
                if (componentName != null) {
                    String packageName2 = componentName.getPackageName();
                    if (packageName2 != null) {
                        Log.i(StringDecoder2.decode(new byte[]{}, 62), StringDecoder2.decode(new byte[]{}, 119) + packageName2);
                        if (Intrinsics.areEqual(packageName2, packageName)) {
                            taskId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? next.taskId : next.id;
                            break;
                        }
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
            Log.i(StringLoader.loadString(new byte[]{}, 243), StringLoader.loadString(new byte[]{}, 105) + taskId);
            if (taskId != -1) {
                activityManager.moveTaskToFront(taskId, 1);
                return true;
            }
        }
        return false;
    }
}

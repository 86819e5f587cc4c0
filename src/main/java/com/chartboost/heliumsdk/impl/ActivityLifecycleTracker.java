package com.chartboost.heliumsdk.impl;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.w.d.StringLoader;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    public interface LifecycleListener {
        void onForeground();

        void onBackground();
    }

    public static class ListenerAdapter implements LifecycleListener {

        @Override
        public void onForeground() {
        }

        @Override
        public void onBackground() {
        }
    }

    public AtomicBoolean initialized = new AtomicBoolean(false);

    public WeakReference<Activity> currentActivity;
    public HashSet<WeakReference<Activity>> activities = new HashSet<>();
    public AtomicInteger startedActivityCount = new AtomicInteger(0);
    public boolean background = true;
    public long backgroundTimestamp;
    public WeakReference<Activity> filteredActivity;
    public List<Object> retainedObjects = new CopyOnWriteArrayList<>();

    public CopyOnWriteArrayList<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    public static class SingletonHolder {
        public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();
    }

    public static ActivityLifecycleTracker getInstance() {
        return ActivityLifecycleTracker.SingletonHolder.INSTANCE;
    }

    /**
     * Registers this class with the application's activity lifecycle callbacks and component callbacks.
     * If the passed context is not an Application, the application is fetched through reflection.
     */
    public void registerCallbacks(Context context) {
        if (!initialized.getAndSet(true)) {
            Application app = null;
            if (context instanceof Application) {
                app = (Application) context;
            } else {
                try {
                    Class<?> holderClass = Class.forName(StringDecoder.decode(new byte[]{}, 223));
                    Object holder = holderClass.getMethod(StringLoader.loadString(new byte[]{}, 36)).invoke(null, null);
                    app = (Application) holderClass.getMethod(StringLoader.loadString(new byte[]{}, 251)).invoke(holder, null);
                } catch (Exception e) {
                    // Fallback: give up
                }
            }

            if (app != null) {
                app.registerActivityLifecycleCallbacks(this);
                app.registerComponentCallbacks(this);
            }
        }
    }

    // Note: Doesn't register anything, just is responsible for keeping references on current tracked activities
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(new WeakReference<>(activity));
    }

    // Note: Doesn't register anything, just is responsible for keeping references on current tracked activities
    @Override
    public void onActivityDestroyed(Activity activity) {
        for (WeakReference<Activity> activityRef : activities) {
            if (activityRef != null && activityRef.get() == activity) {
                activities.remove(activityRef);
                return;
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivityCount.incrementAndGet();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!activity.getClass().getName().contains(StringDecoder.decode(new byte[]{}, 148))) {
            filteredActivity = new WeakReference<>(activity);
        }
        currentActivity = new WeakReference<>(activity);
        if (background) {
            background = false;
            for (LifecycleListener listener : listeners) {
                listener.onForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivityCount.decrementAndGet();

        // The app counts as background once no started activity is left
        if (!background && startedActivityCount.get() == 0) {
            background = true;
            onEnterBackground();
        }
    }

    @Override
    public void onLowMemory() {
        LogUtil.warn(StringLoader.loadString(new byte[]{}, 219));
    }

    /**
     * Treats a hidden UI as the application entering background.
     */
    @Override
    public void onTrimMemory(int level) {
        LogUtil.warn(StringDecoder.decode(new byte[]{}, 148) + level);
        if (level == TRIM_MEMORY_UI_HIDDEN && !background) {
            background = true;
            onEnterBackground();
        }
    }

    // Common code for entering the pseudo background
    public final void onEnterBackground() {
        backgroundTimestamp = System.currentTimeMillis();
        for (LifecycleListener listener : listeners) {
            listener.onBackground();
        }
    }

    public long getTimeSinceBackground() {
        return System.currentTimeMillis() - backgroundTimestamp;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // no-op
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // no-op
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // no-op
    }

    /**
     * @param context a context used for accessing the ActivityManager
     *
     * @return true if a running task is found for the passed context, false otherwise
     */
    public static boolean hasRunningTask(Context context) {
        boolean hasTask = false;

        ActivityManager taskMan = (ActivityManager) context.getSystemService(StringLoader.loadString(new byte[]{}, 110));

        if (taskMan != null) {
            List<ActivityManager.AppTask> tasks = taskMan.getAppTasks();
            if (tasks != null) {
                for (ActivityManager.AppTask task : tasks) {
                    ActivityManager.RecentTaskInfo recentTaskInfo = task.getTaskInfo();
                    if (recentTaskInfo != null) {
                        hasTask = true;
                        break;
                    }
                }
            }
        }

        return hasTask;
    }

    /**
     * Checks the importance of the first running process named after this app's package.
     *
     * @return true if that process is foreground or visible, false otherwise
     */
    public static boolean isAppInForeground(Context context) {
        if (context == null) {
            // Context unavailable
            return false;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 82));
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            String packageName = context.getPackageName();
            if (packageName.equals(appProcess.processName)) {
                LogUtil.debug(StringLoader.loadString(new byte[]{}, 134) + appProcess.importance);

                switch (appProcess.importance) {
                    case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND:
                    case ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE:
                        return true;
                }
                return false;
            }
        }

        return false;
    }

    /**
     * Move activities in list to back of stack
     */
    public void moveActivitiesToBack() {
        if (activities != null) {
            for (WeakReference<Activity> activityRef : activities) {
                if (activityRef != null) {
                    Activity activity = activityRef.get();
                    if (activity != null) {
                        activity.moveTaskToBack(true);
                    }
                }
            }
        }
    }


    /**
     * @return current tracked activity or null if there is none
     */
    public Activity getCurrentActivity() {
        Activity activity = currentActivity == null ? null : currentActivity.get();
        if (activity != null && !activity.isFinishing()) {
            return activity;
        } else {
            return null;
        }
    }

    /**
     * @return last resumed activity whose class name passed the name filter or null if there is none
     */
    public Activity getFilteredActivity() {
        Activity activity = filteredActivity == null ? null : filteredActivity.get();
        if (activity != null && !activity.isFinishing()) {
            return activity;
        } else {
            return null;
        }
    }

    /**
     * @param clazz Clazz to check for existence, if null is passed through this method will return false
     * @return true if activity of provided class has been encountered and false in all other conditions
     */
    public boolean hasActivityOfClass(Class<? extends Activity> clazz) {
        if (clazz == null) {
            return false;
        }
        for (WeakReference<Activity> activityRef : activities) {
            if (activityRef != null && activityRef.get() != null) {
                try {
                    if (clazz.isAssignableFrom(activityRef.get().getClass())) {
                        return true;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * @param name Name to find, if null is passed through this method will return false
     * @return true if activity of provided name has been encountered and false in all other conditions
     */
    public boolean hasActivityNamed(String name) {
        if (name == null) {
            return false;
        }
        Class<?> clazz;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            return false;
        }
        for (WeakReference<Activity> activityRef : activities) {
            if (activityRef != null && activityRef.get() != null) {
                try {
                    if (clazz.isAssignableFrom(activityRef.get().getClass())) {
                        return true;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public boolean isForeground() {
        return !background;
    }

    public void retain(Object object) {
        if (object != null) {
            retainedObjects.add(object);
        }
    }

    public void release(Object object) {
        if (object != null) {
            retainedObjects.remove(object);
        }
    }

    public boolean hasRetainedObjects() {
        return !retainedObjects.isEmpty();
    }

    /**
     * Finish all activities, finish any given activity
     *
     * @param clazz If clazz is null all activities are finished, otherwise only matched activities are forced to finish
     */
    public void finishActivities(Class<? extends Activity> clazz) {
        Activity activity;
        for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
            WeakReference<Activity> activityRef = it.next();
            activity = activityRef != null ? activityRef.get() : null;
            try {
                if (activity != null && !activity.isFinishing()) {
                    if (clazz != null) {
                        if (clazz.isAssignableFrom(activity.getClass())) {
                            it.remove();
                            activity.finish();
                        }
                    } else {
                        it.remove();
                        activity.finish();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (clazz == null) {
            activities.clear();
        }
    }

    /**
     * Finish all activities
     */
    public void finishAll() {
        finishActivities(null);
    }

    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
    }

    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }
}

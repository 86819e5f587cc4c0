/*
 * Decides once, when the class loads, whether it is running on Android by reflectively asking
 * android.os.Looper for its main looper. Only if one exists does it try to build the EventBus
 * Android implementation by class name. Every reflection failure is swallowed, so on a plain JVM,
 * or without that class, loading goes on quietly.
 */
package com.chartboost.heliumsdk.impl;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class AndroidComponents {

    static {
        boolean android;
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Object mainLooper = looperClass.getDeclaredMethod("getMainLooper").invoke(null);
            // A non-null main looper marks a real Android runtime; on a plain JVM Class.forName
            // throws and the flag stays false.
            android = mainLooper != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            android = false;
        }
        if (android) {
            try {
                // Instantiated reflectively because the Android implementation may be absent
                Class<? extends AndroidComponents> implClass = (Class<? extends AndroidComponents>) Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl");
                Constructor<? extends AndroidComponents> implConstructor = implClass.getConstructor();
                AndroidComponents loader = implConstructor.newInstance();
            } catch (Throwable throwable) {
            }
        }
    }

    public AndroidComponents(EventBusLogger bus, MainThreadSupport marker) {

    }

}

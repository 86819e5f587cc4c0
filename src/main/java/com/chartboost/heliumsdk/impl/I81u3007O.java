package com.chartboost.heliumsdk.impl;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class I81u3007O {

    static {
        boolean android;
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Object mainLooper = looperClass.getDeclaredMethod("getMainLooper").invoke(null);
            android = mainLooper != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            android = false;
        }
        if (android) {
            try {
                // Instantiated reflectively because the Android implementation may be absent
                Class<? extends I81u3007O> implClass = (Class<? extends I81u3007O>) Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl");
                Constructor<? extends I81u3007O> implConstructor = implClass.getConstructor();
                I81u3007O loader = implConstructor.newInstance();
            } catch (Throwable throwable) {
            }
        }
    }

    public I81u3007O(IQQQ1i01Ou3007 bus, QOiIQ1i marker) {

    }

}

/*
 * A process-wide singleton whose volatile field 〇0iQ0〇I0QQ0 starts at i8IQIO1[1] and can be set to
 * i8IQIO1[0]. Being volatile, a write from one thread is seen by readers on other threads.
 */
package com.chartboost.heliumsdk.impl;

/**
 * Whether the app is in front: {@link #i8IQIO1}[0] is the state "in front", the instance's
 * {@link #〇0iQ0〇I0QQ0} the current one (a LifecycleReceiver check goes on only when they differ).
 */
public final class AppForegroundState {
    public static final String[] i8IQIO1 = {"foreground", "background"};
    private static final AppForegroundState INSTANCE = new AppForegroundState();
    public volatile String 〇0iQ0〇I0QQ0 = i8IQIO1[1];

    private AppForegroundState() {
    }

    public static AppForegroundState 〇0iQ0〇I0QQ0() {
        return INSTANCE;
    }
}

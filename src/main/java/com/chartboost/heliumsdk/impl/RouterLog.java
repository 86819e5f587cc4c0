package com.chartboost.heliumsdk.impl;

import android.util.Log;

/**
 * Logging utility class
 */
public class RouterLog {

    public static final RouterLog core = new RouterLog("DRouterCore");

    /**
     * Whether logging is enabled.
     *
     * @return true if logging is enabled
     */
    public static boolean isEnabled() {
        return RouterConfig.logEnabled;
    }

    /**
     * A logger that does nothing.
     */
    public static class NoOpLogger implements Logger2 {
    }

    public static Logger2 logger = new NoOpLogger();


    public RouterLog(String className) {

    }

    /**
     * Format log message
     *
     * @param msg log message format string
     * @param args format arguments; throwables are replaced by their stack traces
     * @return formatted log message
     */
    public static String format(String msg, Object... args) {
        if (args == null) {
            return msg;
        } else {
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof Throwable) {
                    args[i] = Log.getStackTraceString((Throwable) args[i]);
                }
            }
            return String.format(msg, args);
        }
    }

    public interface Logger2 {
    }

}

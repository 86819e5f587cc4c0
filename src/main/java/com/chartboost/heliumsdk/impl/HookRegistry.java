/*
 * One shared HookRegistry lives in Companion.config. getMapper reads the mapper field, which
 * starts null, so callers must handle a null mapper.
 */
package com.chartboost.heliumsdk.impl;

import java.util.function.Function;

/** The hooks the host may give the SDK: a mapper of the session id sent with the config request (none by default). */
public final class HookRegistry {
    public static final Companion Companion = new Companion();

    /**
     * volatile, so a value written on one thread is seen by getMapper on another without locking.
     */
    private volatile Function<String, String> mapper;

    public Function<String, String> getMapper() {
        return mapper;
    }

    public static final class Companion {
        private final HookRegistry config = new HookRegistry();

        private Companion() {
        }

        public HookRegistry getConfig() {
            return config;
        }
    }
}

/*
 * Pairs a HashMap of values with a read-write lock that callers must take themselves. The
 * constructor does not store its argument, and the shared instance starts out null.
 */
package com.chartboost.heliumsdk.impl;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The shared route cache: values handed to the next screen, by key, under a read-write lock.
 * The shared instance {@link #I〇Oi〇iOQOI} is created on first use.
 */
public final class RouteValueCache {
    public static RouteValueCache I〇Oi〇iOQOI;

    public final ReentrantReadWriteLock I8i8〇I0QOI〇 = new ReentrantReadWriteLock();
    public final HashMap<String, Object> 〇0iQ0〇I0QQ0 = new HashMap<>();

    public RouteValueCache(Object marker) {
    }
}

/*
 * Keeps QueryEntry objects keyed by ad unit id in a ConcurrentHashMap, so threads can share
 * entries without outside locking; null keys and values are rejected.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The query entries of a signal collection, by ad unit id. */
public class SignalHolder {
    public final Map<String, QueryEntry> entries = new ConcurrentHashMap<>();
}

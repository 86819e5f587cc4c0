/*
 * Keeps RegistryEntry objects by string key in a ConcurrentHashMap, so several threads can read
 * and update it at once.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KeyedRegistry {
    public final Map<String, RegistryEntry> entries;


    public KeyedRegistry() {
        entries = new ConcurrentHashMap<String, RegistryEntry>();
    }

}

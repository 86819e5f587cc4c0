/*
 * Two concurrent maps keyed by ad id hold each unit's floor and its failed-show count. offsetFloat
 * and reportFailure both overwrite the floor with the price they are given. reportFailure also
 * adds one to the failure count, starting it at 1. Example: two reportFailure calls for ad "a",
 * priced 40 then 55, leave getFloor("a") at 55 and getFailureCount("a") at 2.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The price floor of each ad unit as its shows move it: after a shown ad is dismissed the floor is
 * set near that ad's eCPM, after a failed show above it; a bid under its unit's floor is not shown.
 * It also counts each unit's failed shows.
 */
public final class AnalyticsEvents2 {
    public static final AnalyticsEvents2 instance = new AnalyticsEvents2();

    private final Map<String, Integer> floors = new ConcurrentHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();

    private AnalyticsEvents2() {
    }

    /** The code a show failure is kept under: its reason's hash. */
    public static int sampleInt(String reason) {
        // String.hashCode, so the same reason always gives the same code. The code may be
        // negative, and a null reason throws.
        return reason.hashCode();
    }

    public void offsetFloat(AdContext ad, int price) {
        floors.put(ad.getAdId(), price);
    }

    public void reportFailure(AdContext ad, int price, int code, String tag, String reason) {
        floors.put(ad.getAdId(), price);
        failures.merge(ad.getAdId(), 1, Integer::sum);
    }

    /** The floor of the ad unit, 0 until a show has set one. */
    public int getFloor(String adId) {
        Integer floor = floors.get(adId);
        return floor == null ? 0 : floor;
    }

    /** How many shows of the unit failed. */
    public int getFailureCount(String adId) {
        Integer count = failures.get(adId);
        return count == null ? 0 : count;
    }
}

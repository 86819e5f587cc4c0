/*
 * All four strings are set once in the constructor and cannot change afterwards; null arguments
 * are stored as given.
 */
package com.chartboost.heliumsdk.impl;

/** What describes an ad network adapter: its placement, name, category and detail. */
public final class AdDescription {
    private final String placementId;
    private final String name;
    private final String category;
    private final String detail;

    public AdDescription(String placementId, String name, String category, String detail) {
        this.placementId = placementId;
        this.name = name;
        this.category = category;
        this.detail = detail;
    }
}

/*
 * Pairs the two values in final fields set only at construction and stored without null checks.
 */
package com.chartboost.heliumsdk.impl;

/** The content config with the content defaults. */
public final class ContentSettings {
    public final ContentConfig contentConfig;
    public final ContentDefaults contentDefaults;

    public ContentSettings(ContentConfig contentConfig, ContentDefaults contentDefaults) {
        this.contentConfig = contentConfig;
        this.contentDefaults = contentDefaults;
    }
}

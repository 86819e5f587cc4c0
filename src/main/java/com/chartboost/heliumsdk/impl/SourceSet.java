/*
 * An immutable pair of ContentSource values, the android source first and the data source second,
 * fixed by the constructor.
 */
package com.chartboost.heliumsdk.impl;

/** The android and the data content source. */
public final class SourceSet {
    public final ContentSource androidSource;
    public final ContentSource dataSource;

    public SourceSet(ContentSource androidSource, ContentSource dataSource) {
        this.androidSource = androidSource;
        this.dataSource = dataSource;
    }
}

/*
 * Holds one ContentSource, passed in at construction and exposed as a public final field.
 */
package com.chartboost.heliumsdk.impl;

/** Resolves sources of the android content source. */
public final class SourceResolver {
    public final ContentSource contentSource;

    public SourceResolver(ContentSource contentSource) {
        this.contentSource = contentSource;
    }
}

/*
 * Immutable wrapper for the loader it was built from; SessionFactory.get creates a new one on each
 * call.
 */
package com.chartboost.heliumsdk.impl;

/** The root graph's session, built from the loader; shared by every ActivityComponent of one SdkComponent. */
public final class SessionSource {
    public final LoaderSource loaderSource;

    public SessionSource(LoaderSource loaderSource) {
        this.loaderSource = loaderSource;
    }
}

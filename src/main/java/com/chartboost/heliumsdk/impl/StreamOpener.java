package com.chartboost.heliumsdk.impl;

import java.io.InputStream;

/**
 * The interface for opening streams for specified FqNameKey objects.
 */
public interface StreamOpener {
    /**
     * Open an InputStream for the specified FQName key.
     *
     * @param key The FQName key for which the InputStream should be opened.
     * @return The InputStream for the specified FQName key.
     */
    InputStream openStream(FqNameKey key);
}

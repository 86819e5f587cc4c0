/*
 * put never calls the writer, so nothing is ever written; delete and clear have nothing to remove.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.Key;

import java.io.File;

/**
 * The disk cache the engine uses when its builder makes none: it keeps nothing, so every read
 * misses.
 */
public class TempFileManager implements ObjectCache<Object> {
    @Override
    public File get(Key key) {
        return null;
    }

    @Override
    public void put(Key key, Writer writer) {
    }

    @Override
    public void delete(Key key) {
    }

    @Override
    public void clear() {
    }
}

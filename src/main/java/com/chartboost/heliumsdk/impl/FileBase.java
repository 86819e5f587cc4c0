/*
 * Keeps the source it is given in a final protected field for subclasses.
 */
package com.chartboost.heliumsdk.impl;

/** The source a reader works on (LineFileReader reads from a directory). */
public class FileBase<T> {
    protected final T source;

    public FileBase(T source) {
        this.source = source;
    }
}

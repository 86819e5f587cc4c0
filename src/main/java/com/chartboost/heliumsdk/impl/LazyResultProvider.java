package com.chartboost.heliumsdk.impl;

public abstract class LazyResultProvider {
    private AdContext result;

    public abstract AdContext load() throws LoadException;

    /** The loaded ad, as a request controller asks for it: loaded on the first call, the same ad after (a failed load is tried again). */
    public AdContext getResult() throws LoadException {
        if (result == null) {
            result = load();
        }
        return result;
    }
}

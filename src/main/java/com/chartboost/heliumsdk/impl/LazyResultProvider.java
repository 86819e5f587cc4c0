package com.chartboost.heliumsdk.impl;

public abstract class LazyResultProvider {
    public abstract AdContext load() throws LoadException;

    /** The loaded ad, as a request controller asks for it. */
    public AdContext getResult() throws LoadException {
        return load();
    }
}

package com.chartboost.heliumsdk.impl;

public abstract class LazyResultProvider {
    public abstract AdContext load() throws LoadException;
}

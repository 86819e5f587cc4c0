package com.chartboost.heliumsdk.impl;

/** A feature whose shows the caps count: the type its counts are kept under. */
public abstract class AdapterBase {
    public abstract String getType();
}

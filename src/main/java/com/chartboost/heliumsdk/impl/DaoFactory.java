/*
 * Zero-argument factory that gets the lazily built key-value database and returns its DAO. The
 * first call therefore also builds the database through DatabaseFactory.
 */
package com.chartboost.heliumsdk.impl;

import com.storage.KeyValueDatabase;

import kotlin.jvm.functions.Function0;

public final class DaoFactory extends LambdaBase implements Function0 {
    public static final DaoFactory INSTANCE = new DaoFactory();

    @Override
    public Object invoke() {
        return ((KeyValueDatabase) KeyValueStore2.database.getValue()).kvDao();
    }

    public DaoFactory() {
        super(0);
    }
}

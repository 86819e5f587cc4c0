/*
 * Zero-argument factory that builds the Room key-value database from the application context kept
 * by KeyValueStore2. It throws if that context has not been set yet.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.storage.KeyValueDatabase;
import com.w.d.StringLoader;

import kotlin.jvm.functions.Function0;

public final class DatabaseFactory extends LambdaBase implements Function0 {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    @Override
    public Object invoke() {
        Context context = KeyValueStore2.contextOf(KeyValueStore2.INSTANCE);
        // Multi-instance invalidation tells other instances of the same database file about table
        // changes, and Migration1To2 is registered for upgrades of existing files.
        RoomDatabase build = Room.databaseBuilder(context, KeyValueDatabase.class, StringDecoder.decode(new byte[]{}, 178)).enableMultiInstanceInvalidation().addMigrations(new Migration1To2()).build();
        // Fails quickly if the builder returned null, before the value is cast.
        Preconditions.checkNotNullExpressionValue(build, StringLoader.loadString(new byte[]{}, 177));
        return (KeyValueDatabase) build;
    }

    public DatabaseFactory() {
        super(0);
    }
}

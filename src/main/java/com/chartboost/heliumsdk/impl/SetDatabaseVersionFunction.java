/*
 * Captures a version number at construction. When applied to a SupportSQLiteDatabase, it writes
 * that number as the database version and returns null.
 */
package com.chartboost.heliumsdk.impl;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A class representing a {@link androidx.arch.core.util.Function} to write the database version
 * into the database file.
 */
public final class SetDatabaseVersionFunction implements Function {
    public final int 〇0iQ0〇I0QQ0;
    
    public SetDatabaseVersionFunction(int version) {
        this.〇0iQ0〇I0QQ0 = version;
    }

    @Override
    public final Object apply(Object supportSQLiteDatabase) {
        // The argument must be a SupportSQLiteDatabase; any other object fails the cast with
        // ClassCastException.
        int i = this.〇0iQ0〇I0QQ0;
        ((SupportSQLiteDatabase) supportSQLiteDatabase).setVersion(i);
        return null;
    }
}

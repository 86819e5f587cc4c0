/*
 * Applied to a SupportSQLiteDatabase, this turns foreign-key enforcement on or off according to
 * the flag given at construction, and returns null.
 */
package com.chartboost.heliumsdk.impl;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ForeignKeyApplier implements Function {
    public final boolean enabled;

    public ForeignKeyApplier(boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object apply(Object obj) {
        // Any argument that is not a database fails here with ClassCastException.
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        supportSQLiteDatabase.setForeignKeyConstraintsEnabled(this.enabled);
        return null;
    }
}

package com.chartboost.heliumsdk.impl;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A class representing a {@link androidx.arch.core.util.Function} to write the database version
 * into the database file.
 */
public final class Oiu3007u3007Ou30078i8O implements Function {
    public final int 〇0iQ0〇I0QQ0;
    
    public Oiu3007u3007Ou30078i8O(int version) {
        this.〇0iQ0〇I0QQ0 = version;
    }

    @Override
    public final Object apply(Object supportSQLiteDatabase) {
        int i = this.〇0iQ0〇I0QQ0;
        ((SupportSQLiteDatabase) supportSQLiteDatabase).setVersion(i);
        return null;
    }
}

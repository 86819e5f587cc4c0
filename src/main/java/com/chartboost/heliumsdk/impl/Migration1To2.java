/*
 * Room migration from database version 1 to 2: after the argument check it executes a single SQL
 * statement obtained from StringDecoder.decode.
 */
package com.chartboost.heliumsdk.impl;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2 extends Migration {

    public Migration1To2() {
        super(1,2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Preconditions.checkNotNullParameter(database, StringDecoder.decode(new byte[]{}, 69));
        database.execSQL(StringDecoder.decode(new byte[]{}, 171));
    }
}

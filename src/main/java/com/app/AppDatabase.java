/*
 * Declares the Room database's three DAO getters. Room's generated subclass implements each getter
 * and returns a DAO of that type.
 */
package com.app;

import androidx.room.RoomDatabase;

import com.chartboost.heliumsdk.impl.CacheDao;
import com.chartboost.heliumsdk.impl.EventDao2;
import com.chartboost.heliumsdk.impl.RecordDao;

/** The database of static props, events and users; Room builds it as AppDatabase_Impl. */
public abstract class AppDatabase extends RoomDatabase {
    public abstract CacheDao staticPropsDao();

    public abstract EventDao2 eventDao();

    public abstract RecordDao userDao();
}

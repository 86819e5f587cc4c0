/*
 * Companion.getInstance gives one shared Room database per process and builds it lazily under a
 * lock on the class; Room's generated subclass supplies batteryDao.
 */
package com.rekxb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.chartboost.heliumsdk.impl.BatteryDao;
import com.chartboost.heliumsdk.impl.BatteryRecord;

/** The battery records database (Room's compiler makes AppDatabase_Impl). */
@Database(entities = {BatteryRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();

    // The field is volatile so that a thread which reads a non-null value also sees the fully
    // built database.
    private static volatile AppDatabase instance;

    public abstract BatteryDao batteryDao();

    public static final class Companion {
        private Companion() {
        }

        public AppDatabase getInstance(Context context) {
            // The unlocked first check skips the lock once the database exists, and the second
            // check stops two threads that both saw null from building two databases.
            if (instance == null) {
                synchronized (AppDatabase.class) {
                    if (instance == null) {
                        // The application context is used so the shared database never holds on to
                        // an Activity that was passed in.
                        instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "battery_records.db").build();
                    }
                }
            }
            return instance;
        }
    }
}

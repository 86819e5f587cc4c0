/*
 * Lazily builds one Room database for the app and hands out its DAOs. The lazy delegate calls
 * buildDatabase with the context from AppFactory, so that factory must be ready before the first
 * call to getDatabase or to any DAO getter backed by the database. The session and policy DAOs
 * come from AppFactory, not from this database.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.app.AppDatabase;
import com.w.d.StringLoader;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class AppDatabaseProvider {
    public static final AppDatabaseProvider INSTANCE = new AppDatabaseProvider();

    /**
     * Held behind a Lazy delegate, so the database is built only when getDatabase first asks for
     * its value.
     */
    private static final Lazy database$delegate = LazyFactory.lazy(new Function0<AppDatabase>() {
        @Override
        public final AppDatabase invoke() {
            AppDatabaseProvider appDatabaseProvider = AppDatabaseProvider.INSTANCE;
            Context context = AppFactory.Companion.getInstance().getContext();
            return appDatabaseProvider.buildDatabase(context);
        }
    });

    private AppDatabaseProvider() {
    }

    private final AppDatabase buildDatabase(Context context) {
        // Migration1To2 lets Room upgrade an existing version 1 schema to version 2 when the file
        // is opened; the file name comes from StringLoader.
        RoomDatabase build = Room.databaseBuilder(context, AppDatabase.class, StringLoader.loadString(new byte[]{}, 145)).addMigrations(new Migration1To2()).build();
        // The Room builder result is checked for null before the cast to AppDatabase.
        Preconditions.checkNotNullExpressionValue(build, StringLoader.loadString(new byte[]{}, 161));
        return (AppDatabase) build;
    }

    public final AppDatabase getDatabase() {
        return (AppDatabase) database$delegate.getValue();
    }

    public final EventDao2 getEventDao() {
        return getDatabase().eventDao();
    }

    public final SessionDao getSessionDao() {
        return AppFactory.Companion.getInstance().getSessionDao();
    }

    public final PolicyDao getPolicyDao() {
        return AppFactory.Companion.getInstance().getDaoProvider().getPolicyDao();
    }

    public final RecordDao getUserDao() {
        return getDatabase().userDao();
    }

    public final CacheDao getStaticPropsDao() {
        return getDatabase().staticPropsDao();
    }
}

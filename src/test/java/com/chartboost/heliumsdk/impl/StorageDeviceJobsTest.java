package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.sqlite.SQLiteException;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.storage.KeyValueDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The storage and device jobs of the storage-device part. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class) // TEMP until SdkApplication lands
public class StorageDeviceJobsTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void keyValueDatabaseOpensWithItsTableAndItsDaoRunsTheCodesHiddenSql() {
        KeyValueDatabase db = Room.databaseBuilder(app(), KeyValueDatabase.class, "kv-test").allowMainThreadQueries().build();
        try {
            assertTrue(db.getOpenHelper().getWritableDatabase().isOpen());
            KeyValueDao dao = db.kvDao();
            assertTrue(dao instanceof LogEntryDao);
            try {
                dao.delete(new KeyValueEntity("k", null, 0, 0L, 0L, 0L, 62));
                fail("the DAO's SQL is hidden in the code, so SQLite cannot run it");
            } catch (SQLiteException expected) {
                // the code's own failure path
            }
        } finally {
            db.close();
        }
    }

    @Test
    public void cleaningDeletesTheChosenFileOrTree() throws Exception {
        File dir = new File(app().getCacheDir(), "clean");
        File nested = new File(dir, "a/b");
        assertTrue(nested.mkdirs());
        File file = new File(nested, "x.bin");
        assertTrue(file.createNewFile());
        File single = new File(app().getCacheDir(), "single.bin");
        assertTrue(single.createNewFile());

        assertTrue(FileUtils.INSTANCE.delete(single.getPath()));
        assertFalse(single.exists());
        assertTrue(FileUtils.INSTANCE.delete(dir.getPath()));
        assertFalse(dir.exists());
    }

    @Test
    public void cleaningRulesForMissingOrEmptyPaths() {
        assertFalse(FileUtils.INSTANCE.delete((String) null));
        assertFalse(FileUtils.INSTANCE.delete(""));
        assertTrue(FileUtils.INSTANCE.delete(new File(app().getCacheDir(), "none").getPath()));
    }

    @Test
    public void cacheRecordTimestampFallsBackToZeroWhenNotANumber() {
        CacheRecord record = new CacheRecord();
        record.setTimestamp("1700000000000");
        assertEquals(1700000000000L, record.getTimestampMillis());
        record.setTimestamp("soon");
        assertEquals(0L, record.getTimestampMillis());
    }
}

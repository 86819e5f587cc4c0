/*
 * Implements a Room database over three tables, referred to in the code as StaticProps, Events and
 * Users, with schema version 2. createOpenHelper wraps a delegate in a RoomOpenHelper that
 * creates, drops and validates those tables, and then builds the platform helper from the supplied
 * configuration. When the database opens, onOpen stores it and starts the invalidation tracker
 * that createInvalidationTracker built over three table names. clearAllTables runs its deletes in
 * one transaction and does follow-up work only when no outer transaction is open. The three DAO
 * getters each create their implementation on first use and then reuse it.
 */
package com.app;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.chartboost.heliumsdk.impl.CacheDao;
import com.chartboost.heliumsdk.impl.CacheDaoImpl;
import com.chartboost.heliumsdk.impl.EventDao2;
import com.chartboost.heliumsdk.impl.RecordDao;
import com.chartboost.heliumsdk.impl.RecordDaoImpl;
import com.chartboost.heliumsdk.impl.RecordDaoImpl2;
import com.chartboost.heliumsdk.impl.i0iu3007I8OOu30071i;
import com.w.d.StringLoader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Stays null until staticPropsDao() first runs; volatile lets the unlocked read in the getter
   * see a fully constructed instance once it is set.
   */
  private volatile CacheDao _staticPropsDao;

  /**
   * Set lazily by eventDao(), which stores a RecordDaoImpl2 here under the same double-checked
   * scheme.
   */
  private volatile EventDao2 _eventDao;

  /**
   * Set lazily by userDao(), which stores a RecordDaoImpl here under the same double-checked
   * scheme.
   */
  private volatile RecordDao _userDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version. The two strings after the delegate are
    // the identity hashes that RoomOpenHelper checks against the copy stored in the file to decide
    // whether to create, migrate or validate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs eight statements in a fixed order on a fresh database; later statements may depend
        // on objects made by earlier ones, so keep the order when editing.
        db.execSQL(StringLoader.loadString(new byte[]{}, 1));
        db.execSQL(StringLoader.loadString(new byte[]{}, 212));
        db.execSQL(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 154));
        db.execSQL(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 21));
        db.execSQL(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 98));
        db.execSQL(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 180));
        db.execSQL(StringLoader.loadString(new byte[]{}, 239));
        db.execSQL(StringLoader.loadString(new byte[]{}, 137));
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Three statements run before any callback is notified, so each onDestructiveMigration
        // callback sees the database after the drops.
        db.execSQL(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 162));
        db.execSQL(StringLoader.loadString(new byte[]{}, 60));
        db.execSQL(StringLoader.loadString(new byte[]{}, 169));
        // mCallbacks is null when no callbacks were registered; the guard skips notification
        // instead of throwing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Only forwards creation to registered callbacks; the tables themselves are made in
        // createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored before the tracker is set up and before callbacks run, so both
        // can reach it through this instance.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Called before migrations run; DBUtil removes FTS sync triggers so a migration can alter
        // tables without them firing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Checks each table in turn: StaticProps, then Events, then Users. For each it builds the
      // expected TableInfo, reads the real one with TableInfo.read and compares them. The first
      // mismatch returns an invalid result at once, and the later tables are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // The capacity of 10 matches the ten columns added below. The arguments to each Column are
        // name, type, not-null flag, primary-key position and default value. Here only the first
        // column has position 1, so the key is a single column, and every column is not-null.
        final HashMap<String, TableInfo.Column> _columnsStaticProps = new HashMap<String, TableInfo.Column>(10);
        _columnsStaticProps.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 26), new TableInfo.Column(StringLoader.loadString(new byte[]{}, 176), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 73), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put(StringLoader.loadString(new byte[]{}, 51), new TableInfo.Column(StringLoader.loadString(new byte[]{}, 218), StringLoader.loadString(new byte[]{}, 92), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 125), new TableInfo.Column(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 176), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 196), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This column and the next two carry a default value. The default becomes part of the
        // expected description, so the real schema must declare the same default to pass.
        _columnsStaticProps.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 77), new TableInfo.Column(StringLoader.loadString(new byte[]{}, 104), StringLoader.loadString(new byte[]{}, 184), true, 0, StringLoader.loadString(new byte[]{}, 63), TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 144), new TableInfo.Column(StringLoader.loadString(new byte[]{}, 211), StringLoader.loadString(new byte[]{}, 223), true, 0, StringLoader.loadString(new byte[]{}, 252), TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 114), new TableInfo.Column(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 19), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 242), true, 0, StringLoader.loadString(new byte[]{}, 223), TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 155), new TableInfo.Column(StringLoader.loadString(new byte[]{}, 83), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 157), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 110), new TableInfo.Column(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 144), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 125), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put(StringLoader.loadString(new byte[]{}, 47), new TableInfo.Column(StringLoader.loadString(new byte[]{}, 206), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 9), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 129), new TableInfo.Column(StringLoader.loadString(new byte[]{}, 35), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 254), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty set: a table read back with any foreign key will not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaticProps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaticProps = new HashSet<TableInfo.Index>(2);
        // Both StaticProps indices are added with the unique flag false.
        _indicesStaticProps.add(new TableInfo.Index(StringLoader.loadString(new byte[]{}, 111), false, Arrays.asList(new String[]{})));
        _indicesStaticProps.add(new TableInfo.Index(StringLoader.loadString(new byte[]{}, 193), false, Arrays.asList(new String[]{})));
        final TableInfo _infoStaticProps = new TableInfo(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 88), _columnsStaticProps, _foreignKeysStaticProps, _indicesStaticProps);
        final TableInfo _existingStaticProps = TableInfo.read(db, StringLoader.loadString(new byte[]{}, 243));
        if (!_infoStaticProps.equals(_existingStaticProps)) {
          // The message is a prefix, then the expected description, then a separator, then what
          // was found. This lets a failed open show both schemas side by side.
          return new RoomOpenHelper.ValidationResult(false, StringLoader.loadString(new byte[]{}, 153) + _infoStaticProps + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 84) + _existingStaticProps);
        }
        // Eleven columns. The first is the sole primary key and the last two have default values.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(11);
        _columnsEvents.put(StringLoader.loadString(new byte[]{}, 190), new TableInfo.Column(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 181), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 92), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 171), new TableInfo.Column(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 223), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 1), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 28), new TableInfo.Column(StringLoader.loadString(new byte[]{}, 52), StringLoader.loadString(new byte[]{}, 187), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 83), new TableInfo.Column(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 186), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 33), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 159), new TableInfo.Column(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 214), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 47), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 2), new TableInfo.Column(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 97), StringLoader.loadString(new byte[]{}, 203), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put(StringLoader.loadString(new byte[]{}, 47), new TableInfo.Column(StringLoader.loadString(new byte[]{}, 197), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 96), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put(StringLoader.loadString(new byte[]{}, 37), new TableInfo.Column(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 218), StringLoader.loadString(new byte[]{}, 152), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 194), new TableInfo.Column(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 57), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 47), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 218), new TableInfo.Column(StringLoader.loadString(new byte[]{}, 222), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 10), true, 0, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 49), TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 111), new TableInfo.Column(StringLoader.loadString(new byte[]{}, 153), StringLoader.loadString(new byte[]{}, 5), true, 0, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 16), TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        // Events expects no indices at all, unlike the other two tables.
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 51), _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(db, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 247));
        if (!_infoEvents.equals(_existingEvents)) {
          // Same message layout as the StaticProps failure, using the Events descriptions.
          return new RoomOpenHelper.ValidationResult(false, StringLoader.loadString(new byte[]{}, 124) + _infoEvents + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 105) + _existingEvents);
        }
        // Six columns; the last three have default values.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(6);
        _columnsUsers.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 196), new TableInfo.Column(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 5), StringLoader.loadString(new byte[]{}, 80), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 238), new TableInfo.Column(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 201), StringLoader.loadString(new byte[]{}, 112), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 181), new TableInfo.Column(StringLoader.loadString(new byte[]{}, 211), StringLoader.loadString(new byte[]{}, 71), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put(StringLoader.loadString(new byte[]{}, 59), new TableInfo.Column(StringLoader.loadString(new byte[]{}, 208), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 222), true, 0, StringLoader.loadString(new byte[]{}, 75), TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 132), new TableInfo.Column(StringLoader.loadString(new byte[]{}, 249), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 188), true, 0, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 145), TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put(StringLoader.loadString(new byte[]{}, 83), new TableInfo.Column(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 103), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 187), true, 0, StringLoader.loadString(new byte[]{}, 96), TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(1);
        // Users expects a single non-unique index.
        _indicesUsers.add(new TableInfo.Index(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 174), false, Arrays.asList(new String[]{})));
        final TableInfo _infoUsers = new TableInfo(StringLoader.loadString(new byte[]{}, 185), _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(db, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 55));
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, StringLoader.loadString(new byte[]{}, 211) + _infoUsers + StringLoader.loadString(new byte[]{}, 12) + _existingUsers);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 7), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 9));
    // Only the context, the name and the callback built above go into the platform configuration.
    // The factory from the Room configuration turns it into the helper that is returned.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has a shadow table and no views exist. The three
    // trailing strings are the table names the tracker watches for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 182), StringLoader.loadString(new byte[]{}, 214), StringLoader.loadString(new byte[]{}, 161));
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three statements run inside one transaction, so a failure partway rolls back the
      // earlier deletes.
      super.beginTransaction();
      _db.execSQL(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 0));
      _db.execSQL(StringLoader.loadString(new byte[]{}, 52));
      _db.execSQL(StringLoader.loadString(new byte[]{}, 133));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // Close the transaction before rethrowing
      super.endTransaction();
      // Cleanup on failure: end the transaction, run one query and close its cursor. The extra
      // statement runs only if no enclosing transaction is still open, so it never executes inside
      // a caller's transaction.
      _db.query(StringLoader.loadString(new byte[]{}, 170)).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringLoader.loadString(new byte[]{}, 20));
      }
      // The original exception propagates after cleanup, so callers still see why the deletes
      // failed.
      throw e;
    }
    // The success path repeats the same end, query and conditional statement, using its own
    // strings.
    super.endTransaction();
    _db.query(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 110)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 248));
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the list of converter classes its implementation reports. Room
    // uses this to check that the required converters were supplied to the database.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao2.class, RecordDaoImpl2.emptyClassList());
    _typeConvertersMap.put(CacheDao.class, CacheDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecordDao.class, RecordDaoImpl.getDependencies());
    return _typeConvertersMap;
  }

  @Override
  public CacheDao staticPropsDao() {
    // Fast path without locking once the instance exists. All three getters lock on this, so
    // first-time creation of one DAO briefly blocks creation of the others.
    if (_staticPropsDao != null) {
      return _staticPropsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the instance
        // between the unlocked read and acquiring the lock. Without this a second CacheDaoImpl
        // could replace the first.
        if(_staticPropsDao == null) {
          _staticPropsDao = new CacheDaoImpl(this);
        }
        return _staticPropsDao;
      }
    }
  }

  @Override
  public EventDao2 eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        // Same double-checked creation; the EventDao2 interface is backed by RecordDaoImpl2.
        if(_eventDao == null) {
          _eventDao = new RecordDaoImpl2(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public RecordDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // Same double-checked creation; the RecordDao interface is backed by RecordDaoImpl.
        if(_userDao == null) {
          _userDao = new RecordDaoImpl(this);
        }
        return _userDao;
      }
    }
  }
}

/*
 * Maps StaticPropsEntity, CacheEntry4 and CacheTag rows to and from a Room database. The
 * constructor builds four statement adapters, and each one binds an entity's fields to fixed SQL
 * parameter positions. Each write method wraps one adapter call in its own transaction. The two
 * read methods use pooled one-off queries and map the first result row, or return a fallback when
 * there are no rows. Every call needs the database passed to the constructor, and none may run
 * inside a suspending transaction.
 */
package com.chartboost.heliumsdk.impl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.w.d.StringLoader;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDaoImpl implements CacheDao {
  // Shared by every adapter and query, and also the object each transaction begins and ends on.
  private final RoomDatabase database;

  // Room compiles the SQL text from createQuery once and reuses the statement for later inserts
  // through this adapter.
  private final EntityInsertionAdapter<StaticPropsEntity> insertItemAdapter;

  private final EntityDeletionOrUpdateAdapter<StaticPropsEntity> updateItemAdapter;

  private final EntityDeletionOrUpdateAdapter<CacheEntry4> deleteEntryAdapter;

  private final EntityDeletionOrUpdateAdapter<CacheTag> deleteTagAdapter;

  // The adapters are built once here, so each write only binds values and runs the statement
  // again.
  public CacheDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertItemAdapter = new EntityInsertionAdapter<StaticPropsEntity>(__db) {
      @Override
      public String createQuery() {
        // The SQL must have eleven placeholders in the order bound below, because bind fills
        // positions 1 to 11 by index.
        return StringDecoder.decode(new byte[]{}, 134);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaticPropsEntity entity) {
        // Parameter positions are 1-based. Nullable strings are checked first because binding a
        // null string through bindString is rejected, so bindNull is used for them instead.
        stmt.bindLong(1, entity.getRowId());
        if (entity.getInstallId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getInstallId());
        }
        if (entity.getOaid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getOaid());
        }
        if (entity.getGaid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getGaid());
        }
        if (entity.getIp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getIp());
        }
        if (entity.getIpCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getIpCountry());
        }
        if (entity.getIpRegion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getIpRegion());
        }
        if (entity.getIpCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getIpCity());
        }
        if (entity.getProps() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getProps());
        }
        // The timestamps are primitive longs and are bound with no null check.
        stmt.bindLong(10, entity.getCreatedAt());
        stmt.bindLong(11, entity.getUpdatedAt());
      }
    };
    this.updateItemAdapter = new EntityDeletionOrUpdateAdapter<StaticPropsEntity>(__db) {
      @Override
      public String createQuery() {
        // The statement text must have twelve placeholders, because bind fills positions 1 to 11
        // with the entity's columns and 12 with the row id again.
        return StringLoader.loadString(new byte[]{}, 119);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaticPropsEntity entity) {
        stmt.bindLong(1, entity.getRowId());
        if (entity.getInstallId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getInstallId());
        }
        if (entity.getOaid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getOaid());
        }
        if (entity.getGaid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getGaid());
        }
        if (entity.getIp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getIp());
        }
        if (entity.getIpCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getIpCountry());
        }
        if (entity.getIpRegion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getIpRegion());
        }
        if (entity.getIpCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getIpCity());
        }
        if (entity.getProps() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getProps());
        }
        stmt.bindLong(10, entity.getCreatedAt());
        stmt.bindLong(11, entity.getUpdatedAt());
        // The row id is bound a second time, at the last position, apart from the column values in
        // positions 1 to 11.
        stmt.bindLong(12, entity.getRowId());
      }
    };
    this.deleteEntryAdapter = new EntityDeletionOrUpdateAdapter<CacheEntry4>(__db) {
      @Override
      public String createQuery() {
        // The SQL must have ten placeholders to match bind: nine column values, then the id again
        // at position 10.
        return StringLoader.loadString(new byte[]{}, 169);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheEntry4 entity) {
        // Position 1 gets the id, positions 2 to 8 get the nullable strings, position 9 gets
        // createdAt, and position 10 repeats the id.
        stmt.bindLong(1, entity.getId());
        if (entity.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getKey());
        }
        if (entity.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getValue());
        }
        if (entity.getSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getSource());
        }
        if (entity.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getCategory());
        }
        if (entity.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getUrl());
        }
        if (entity.getLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getLabel());
        }
        if (entity.getNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getNote());
        }
        stmt.bindLong(9, entity.getCreatedAt());
        stmt.bindLong(10, entity.getId());
      }
    };
    this.deleteTagAdapter = new EntityDeletionOrUpdateAdapter<CacheTag>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders are expected: the id, the name (null allowed), the size, and the id
        // again.
        return StringLoader.loadString(new byte[]{}, 223);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheTag entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        stmt.bindLong(3, entity.getSize());
        stmt.bindLong(4, entity.getId());
      }
    };
  }

  // Returns no converter classes, since every bound and read field here is a plain string or
  // number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // handle returns an affected-row count, which is discarded here. If handle throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the change back.
  @Override
  public void deleteTag(CacheTag entity) {
    // Fails fast if called from inside a suspending transaction, where a blocking transaction
    // would misbehave.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteTagAdapter.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Runs a query with no arguments and reads column 0 of the first row as an int. If the cursor is
  // empty it returns 0 instead of failing.
  @Override
  public int getCount() {
    StringDecoder.decode(new byte[]{}, 131);
    final String _sql = StringLoader.loadString(new byte[]{}, 57);
    // The second argument is the number of bind arguments, zero here. The query object comes from
    // a pool, and the finally block releases it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // Passing false returns the cursor as is, with no copy, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on the normal path and on
      // any exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads at most one StaticPropsEntity, taken from the first row of the result. It returns null
  // when the query yields no rows.
  @Override
  public StaticPropsEntity getItem() {
    StringLoader.loadString(new byte[]{}, 249);
    final String _sql = StringDecoder.decode(new byte[]{}, 97);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before reading any row. A missing column throws
      // at this point instead of giving a wrong index later.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 73));
      final int _cursorIndexOfInstallId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 62));
      final int _cursorIndexOfOaid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 147));
      final int _cursorIndexOfGaid = CursorUtil.getColumnIndexOrThrow(_cursor, StringLoader.loadString(new byte[]{}, 67));
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 122));
      final int _cursorIndexOfIpCountry = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 203));
      final int _cursorIndexOfIpRegion = CursorUtil.getColumnIndexOrThrow(_cursor, StringLoader.loadString(new byte[]{}, 170));
      final int _cursorIndexOfIpCity = CursorUtil.getColumnIndexOrThrow(_cursor, StringLoader.loadString(new byte[]{}, 145));
      final int _cursorIndexOfProps = CursorUtil.getColumnIndexOrThrow(_cursor, StringLoader.loadString(new byte[]{}, 54));
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringLoader.loadString(new byte[]{}, 54));
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringLoader.loadString(new byte[]{}, 239));
      final StaticPropsEntity _result;
      // Only the first row is mapped, and any further rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new StaticPropsEntity();
        final int _tmpRowId;
        // The row id is read with getInt, although the adapters bind it with bindLong, so values
        // beyond the int range would not survive a round trip.
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        _result.setRowId(_tmpRowId);
        final String _tmpInstallId;
        // Each nullable string column is checked with isNull first, so a stored SQL NULL becomes a
        // Java null and not a converted value.
        if (_cursor.isNull(_cursorIndexOfInstallId)) {
          _tmpInstallId = null;
        } else {
          _tmpInstallId = _cursor.getString(_cursorIndexOfInstallId);
        }
        _result.setInstallId(_tmpInstallId);
        final String _tmpOaid;
        if (_cursor.isNull(_cursorIndexOfOaid)) {
          _tmpOaid = null;
        } else {
          _tmpOaid = _cursor.getString(_cursorIndexOfOaid);
        }
        _result.setOaid(_tmpOaid);
        final String _tmpGaid;
        if (_cursor.isNull(_cursorIndexOfGaid)) {
          _tmpGaid = null;
        } else {
          _tmpGaid = _cursor.getString(_cursorIndexOfGaid);
        }
        _result.setGaid(_tmpGaid);
        final String _tmpIp;
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        _result.setIp(_tmpIp);
        final String _tmpIpCountry;
        if (_cursor.isNull(_cursorIndexOfIpCountry)) {
          _tmpIpCountry = null;
        } else {
          _tmpIpCountry = _cursor.getString(_cursorIndexOfIpCountry);
        }
        _result.setIpCountry(_tmpIpCountry);
        final String _tmpIpRegion;
        if (_cursor.isNull(_cursorIndexOfIpRegion)) {
          _tmpIpRegion = null;
        } else {
          _tmpIpRegion = _cursor.getString(_cursorIndexOfIpRegion);
        }
        _result.setIpRegion(_tmpIpRegion);
        final String _tmpIpCity;
        if (_cursor.isNull(_cursorIndexOfIpCity)) {
          _tmpIpCity = null;
        } else {
          _tmpIpCity = _cursor.getString(_cursorIndexOfIpCity);
        }
        _result.setIpCity(_tmpIpCity);
        final String _tmpProps;
        if (_cursor.isNull(_cursorIndexOfProps)) {
          _tmpProps = null;
        } else {
          _tmpProps = _cursor.getString(_cursorIndexOfProps);
        }
        _result.setProps(_tmpProps);
        final long _tmpCreatedAt;
        // The timestamps are read with getLong and no null check, so a NULL in these columns comes
        // back as the cursor's numeric default.
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
      } else {
        // Returning null, not throwing, tells callers that no row exists yet.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts a single entity in its own transaction. A failure in the insert skips
  // setTransactionSuccessful, so endTransaction rolls it back.
  @Override
  public void insert(StaticPropsEntity cacheItemEntity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertItemAdapter.insert(cacheItemEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Uses the twelve-parameter update adapter. The affected-row count that handle returns is
  // dropped, so a call that matches no row fails silently.
  @Override
  public void update(StaticPropsEntity cacheItemEntity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateItemAdapter.handle(cacheItemEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Runs deleteEntryAdapter on one CacheEntry4 inside its own transaction. The adapter binds every
  // column and then the id, and any exception rolls the transaction back.
  @Override
  public void deleteEntry(CacheEntry4 entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteEntryAdapter.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}

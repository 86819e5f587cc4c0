/*
 * Room-style data access object for RecordEntity2 rows and LinkEntity deletions on the supplied
 * RoomDatabase. The constructor builds one adapter or shared statement per write operation, each
 * supplying its SQL text from StringLoader or StringDecoder and binding entity fields to
 * positional placeholders. Every write runs inside its own transaction: success is marked only
 * after the statement runs, so an exception leaves it unmarked and endTransaction rolls it back.
 * Reads take a pooled RoomSQLiteQuery, run it through DBUtil.query, and map cursor columns onto
 * entities or a RecordSummary, releasing the cursor and query in finally blocks.
 */
package com.chartboost.heliumsdk.impl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.w.d.StringLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stateless apart from the database and the prepared adapters, which are created once and reused
 * for every call.
 */
public final class RecordDaoImpl2 implements EventDao2 {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<RecordEntity2> __insertionAdapterOfRecordEntity;

  private final EntityDeletionOrUpdateAdapter<RecordEntity2> __deletionAdapterOfRecordEntity;

  private final EntityDeletionOrUpdateAdapter<LinkEntity> __deletionAdapterOfLinkEntity;

  /**
   * Shared statements compile their SQL once and hand out the same SupportSQLiteStatement through
   * acquire and release, so callers must release what they acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCounts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByParent;

  public RecordDaoImpl2(final RoomDatabase sdk) {
    this.db = sdk;
    this.__insertionAdapterOfRecordEntity = new EntityInsertionAdapter<RecordEntity2>(sdk) {
      @Override
      public String createQuery() {
        return StringLoader.loadString(new byte[]{  }, 238);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecordEntity2 value) {
        // Binding order must match the placeholder order in the insert SQL: id, tracking URL,
        // event type, impressions, clicks, size, placement, parent, user id, cid.
        statement.bindLong(1, value.getId());

        // Nullable strings are bound with bindNull, because bindString does not accept null.
        if (value.getTrackingUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTrackingUrl());
        }
        if (value.getEventType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEventType());
        }

        statement.bindLong(4, value.getImpressions());
        statement.bindLong(5, value.getClicks());
        statement.bindLong(6, value.getSize());
        statement.bindLong(7, value.getPlacement());
        statement.bindLong(8, value.getParent());

        statement.bindLong(9, value.getUserId());
        if (value.getCid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getCid());
        }
      }
    };

    // Deletion binds only the id, so rows are matched by primary key alone and the entity's other
    // fields are ignored.
    this.__deletionAdapterOfRecordEntity = new EntityDeletionOrUpdateAdapter<RecordEntity2>(sdk) {
      @Override
      public String createQuery() {
        return StringLoader.loadString(new byte[]{  }, 62);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecordEntity2 value) {
        statement.bindLong(1, value.getId());
      }
    };

    // Binds four values, so the SQL from this call must contain exactly four placeholders, filled
    // in this order.
    this.__deletionAdapterOfLinkEntity = new EntityDeletionOrUpdateAdapter<LinkEntity>(sdk) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{  }, 85);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LinkEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getSourceId());
        statement.bindLong(3, value.getTargetId());
        statement.bindLong(4, value.getId());
      }
    };

    this.__preparedStmtOfUpdateCounts = new SharedSQLiteStatement(sdk) {
      @Override
      public String createQuery() {
        StringDecoder.decode(new byte[]{  }, 31);
        return StringDecoder.decode(new byte[]{  }, 186);
      }
    };

    this.__preparedStmtOfDeleteByParent = new SharedSQLiteStatement(sdk) {
      @Override
      public String createQuery() {
        StringDecoder.decode(new byte[]{  }, 160);
        return StringLoader.loadString(new byte[]{  }, 222);
      }
    };
  }

  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final RecordEntity2 record) {
    // Room rejects blocking calls made while a suspending transaction is open on this thread, so
    // each method checks before touching the database.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfRecordEntity.handle(record);
      // Marking success before endTransaction is what commits; if handle throws, this line is
      // skipped and the transaction rolls back.
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final RecordEntity2... records) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // All records are deleted in one transaction, so either every row goes or none do; an empty
      // array runs no deletes and still commits.
      this.__deletionAdapterOfRecordEntity.handleMultiple(records);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteLink(final LinkEntity link) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfLinkEntity.handle(link);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int updateCounts(final int id, final int impressions, final int clicks, final long time) {
    this.db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts; indexes 1 to 4 receive clicks, time,
    // id and impressions, which must be the order of the placeholders in the SQL.
    final SupportSQLiteStatement statement = this.__preparedStmtOfUpdateCounts.acquire();
    statement.bindLong(1, clicks);
    statement.bindLong(2, time);
    statement.bindLong(3, id);
    statement.bindLong(4, impressions);
    this.db.beginTransaction();
    try {

      // Returns the number of rows the update changed, which is 0 when no row matches.
      final int count = statement.executeUpdateDelete();
      this.db.setTransactionSuccessful();

      return count;
    } finally {
      this.db.endTransaction();
      // Release comes after endTransaction so the shared statement is handed back even if the
      // update or commit throws.
      this.__preparedStmtOfUpdateCounts.release(statement);
    }
  }

  @Override
  public void insert(final RecordEntity2 record) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfRecordEntity.insert(record);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int count() {
    StringLoader.loadString(new byte[]{  }, 229);
    final String string = StringDecoder.decode(new byte[]{  }, 77);
    // Zero arguments are declared, so the query text must contain no placeholders.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(string, 0);
    this.db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor into memory, and null means the query cannot be
    // cancelled.
    final Cursor cursor = DBUtil.query(this.db, statement, false, null);
    try {
      // An empty result gives 0 rather than an exception, so callers cannot tell an empty table
      // from a missing row.
      if (cursor.moveToFirst()) {

        return cursor.getInt(0);
      }
      return 0;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public List<RecordEntity2> findByParent(final int parent) {

    StringDecoder.decode(new byte[]{  }, 74);
    final String string = StringDecoder.decode(new byte[]{  }, 96);
    // Declares one argument, then binds the parent id to placeholder 1.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(string, 1);
    statement.bindLong(1, parent);
    this.db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.db, statement, false, null);
    try {

      // Column indexes are looked up once before iterating; getColumnIndexOrThrow fails with an
      // exception if the result lacks a named column.
      final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{  }, 168));
      final int trackingUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{  }, 17));
      final int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{  }, 122));
      final int impressionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{  }, 107));
      final int clicksIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{  }, 134));
      final int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{  }, 201));
      final int placementIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{  }, 114));
      final int parentIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{  }, 170));
      final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{  }, 182));
      final int cidIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{  }, 240));
      // The list is presized to the row count, so no rows gives an empty list, never null.
      final List<RecordEntity2> items = new ArrayList<RecordEntity2>(cursor.getCount());
      while (cursor.moveToNext()) {
        final RecordEntity2 item = new RecordEntity2();
        item.setId(cursor.getLong(idIndex));
        // String columns are checked with isNull so SQL NULL becomes a null field rather than an
        // empty string.
        if (cursor.isNull(trackingUrlIndex)) {
          item.setTrackingUrl(null);
        } else {
          item.setTrackingUrl(cursor.getString(trackingUrlIndex));
        }
        if (cursor.isNull(eventTypeIndex)) {

          item.setEventType(null);
        } else {
          item.setEventType(cursor.getString(eventTypeIndex));
        }

        // Numeric columns are read without null checks; a NULL in them is read by the cursor as 0.
        item.setImpressions(cursor.getLong(impressionsIndex));
        item.setClicks(cursor.getLong(clicksIndex));
        item.setSize(cursor.getLong(sizeIndex));
        // Placement, parent and user id are read as int while impressions, clicks and size are
        // read as long, matching the setters' types.
        item.setPlacement(cursor.getInt(placementIndex));
        item.setParent(cursor.getInt(parentIndex));
        item.setUserId(cursor.getInt(userIdIndex));

        if (cursor.isNull(cidIndex)) {
          item.setCid(null);
        } else {
          item.setCid(cursor.getString(cidIndex));
        }

        items.add(item);
      }
      return items;
    } finally {

      cursor.close();
      statement.release();
    }
  }

  @Override
  public int deleteByParent(final int parent) {
    this.db.assertNotSuspendingTransaction();
    // Acquires the shared statement and binds the parent id before opening the transaction.
    final SupportSQLiteStatement s = this.__preparedStmtOfDeleteByParent.acquire();
    s.bindLong(1, parent);
    this.db.beginTransaction();
    try {

      // Returns how many rows were deleted; 0 means nothing matched the parent.
      final int result = s.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return result;
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteByParent.release(s);
    }
  }

  @Override
  public RecordSummary getSummary() {
    StringLoader.loadString(new byte[]{  }, 14);
    final String string = StringLoader.loadString(new byte[]{  }, 168);
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(string, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.db, statement, false, null);
    try {
      // Column indexes are resolved before moving the cursor, so a query missing either column
      // throws even when it returns no rows.
      final int recordCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{  }, 201));
      final int totalSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{  }, 88));
      final RecordSummary summary;
      // Only the first row is read; a count of 7 and size of 300 there would yield
      // RecordSummary(7, 300).
      if (cursor.moveToFirst()) {

        final int recordCount = cursor.getInt(recordCountIndex);
        final int totalSize = cursor.getInt(totalSizeIndex);
        summary = new RecordSummary(recordCount, totalSize);
      } else {
        // An empty result yields null, so callers must handle a missing summary.
        summary = null;
      }

      return summary;

    } finally {
      cursor.close();
      statement.release();
    }
  }
}

/*
 * Implements ScreenshotDao over Room for ScreenshotTbl rows, which carry a user name, screen image
 * text, user type, device id and batch id. The constructor builds one insertion adapter on the
 * given database. insertAll wraps that adapter in a transaction. getAll binds a user-name pattern
 * into a pooled query and maps each cursor row back into a new entity.
 */
package com.calnonex.rpl.testa.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnonex.rpl.testa.data.db.entity.ScreenshotTbl;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ScreenshotDao_Impl implements ScreenshotDao {
  /**
   * The database that both the adapter and getAll's query run against; it also owns insertAll's
   * transaction.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfScreenshotTbl;

  public ScreenshotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScreenshotTbl = new EntityInsertionAdapter<ScreenshotTbl>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes a uid of 0 go in as NULL, so the row is inserted without an explicit
        // key value. OR ABORT throws on a constraint violation instead of replacing or skipping
        // the row.
        return "INSERT OR ABORT INTO `ScreenshotTbl`(`uid`,`user_name`,`screen_image`,`user_type`,`device_id`,`batch_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenshotTbl value) {
        // Positions 1 to 6 follow the column list: uid, user_name, screen_image, user_type,
        // device_id, batch_id.
        stmt.bindLong(1, value.getUid());
        if (value.userName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userName);
        }
        if (value.screenImage == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.screenImage);
        }
        // The capitalised field UserType maps to the user_type column. Null fields bind as SQL
        // NULL because bindString does not accept null.
        if (value.UserType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.UserType);
        }
        if (value.deviceId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.deviceId);
        }
        // The field batchid fills the column batch_id.
        if (value.batchid == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.batchid);
        }
      }
    };
  }

  /**
   * All screenshots go in one transaction. An ABORT conflict on any of them throws before
   * setTransactionSuccessful, so endTransaction rolls back the whole batch.
   */
  @Override
  public void insertAll(ScreenshotTbl... screenshotTbls) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfScreenshotTbl.insert(screenshotTbls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns screenshots whose user_name matches userName as an SQLite LIKE pattern, which ignores
   * ASCII case by default, so "ann" also returns rows for "Ann". A null userName matches nothing
   * and yields an empty list.
   */
  @Override
  public List<ScreenshotTbl> getAll(String userName) {
    final String _sql = "SELECT * FROM ScreenshotTbl WHERE user_name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved once, before the loop, and throw if the result lacks a column.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
      final int _cursorIndexOfScreenImage = _cursor.getColumnIndexOrThrow("screen_image");
      final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("user_type");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("device_id");
      // The batch_id index feeds the batchid field.
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batch_id");
      final List<ScreenshotTbl> _result = new ArrayList<ScreenshotTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScreenshotTbl _item;
        _item = new ScreenshotTbl();
        final int _tmpUid;
        // uid is read back as an int, though it was inserted with bindLong.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.userName = _tmpUserName;
        final String _tmpScreenImage;
        _tmpScreenImage = _cursor.getString(_cursorIndexOfScreenImage);
        _item.screenImage = _tmpScreenImage;
        final String _tmpUserType;
        _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        _item.UserType = _tmpUserType;
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.deviceId = _tmpDeviceId;
        final String _tmpBatchid;
        _tmpBatchid = _cursor.getString(_cursorIndexOfBatchid);
        _item.batchid = _tmpBatchid;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

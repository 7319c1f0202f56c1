/*
 * Implements AssessorDao on a RoomDatabase by binding arguments into SQL statements and mapping
 * cursor rows back to AssessorTbl objects. The constructor builds one insertion adapter and three
 * reusable statements. Each write acquires a statement, runs it inside a transaction and releases
 * it in a finally block, while each read acquires a pooled query, walks the cursor and frees both.
 * Null strings are bound as SQL NULL rather than skipped, so argument positions stay fixed.
 */
package com.calnonex.rpl.testa.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnonex.rpl.testa.data.db.entity.AssessorTbl;

import java.util.ArrayList;
import java.util.List;

public final class AssessorDao_Impl implements AssessorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAssessorTbl;

  /**
   * Each reusable statement is compiled from its createQuery text and handed out by acquire;
   * callers must release it so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAssesor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWith;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AssessorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssessorTbl = new EntityInsertionAdapter<AssessorTbl>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so uid 0 is written as NULL and uid 7 as 7; OR ABORT
        // makes a constraint conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `AssessorTbl`(`uid`,`user_name`,`password`,`device_id`,`batchid`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssessorTbl value) {
        // Positions 1 to 5 follow the column order in the INSERT text, and each nullable string
        // gets bindNull so its slot is still filled.
        stmt.bindLong(1, value.getUid());
        if (value.userName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userName);
        }
        if (value.password == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.password);
        }
        if (value.deviceId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.deviceId);
        }
        if (value.batchid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.batchid);
        }
      }
    };
    this.__preparedStmtOfUpdateAssesor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AssessorTbl SET password = ?, device_id = ? WHERE user_name LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWith = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AssessorTbl WHERE user_name LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AssessorTbl";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final AssessorTbl... assessor) {
    // All rows go in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the rows already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssessorTbl.insert(assessor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAssesor(String userName, String password, String deviceId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssesor.acquire();
    __db.beginTransaction();
    try {
      // Bind order follows the placeholders, not the parameters: password is 1, deviceId is 2 and
      // userName is 3, so reordering the SQL means reordering these binds.
      if (password == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, password);
      }
      if (deviceId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, deviceId);
      }
      // A null userName makes the condition LIKE NULL, which matches no row, so nothing is
      // updated.
      if (userName == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, userName);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // These run even when binding or execution throws, so the transaction is closed and the
      // shared statement can be acquired again.
      __db.endTransaction();
      __preparedStmtOfUpdateAssesor.release(_stmt);
    }
  }

  @Override
  public void deleteWith(String userName) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWith.acquire();
    __db.beginTransaction();
    try {
      // As in the update, a null userName matches no row, so nothing is deleted.
      if (userName == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, userName);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWith.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No arguments are bound, and every row of AssessorTbl is removed in a single transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AssessorTbl> getAll() {
    final String _sql = "SELECT * FROM AssessorTbl";
    // The second argument is the number of bound arguments, which is zero here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once before the loop; a missing column makes
      // getColumnIndexOrThrow throw instead of reading the wrong column.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("device_id");
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      // The list is presized to the row count, and an empty table yields an empty list, never
      // null.
      final List<AssessorTbl> _result = new ArrayList<AssessorTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssessorTbl _item;
        _item = new AssessorTbl();
        final int _tmpUid;
        // uid is read as an int and set through setUid, while the string columns are assigned
        // straight to public fields.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        _item.userName = _cursor.getString(_cursorIndexOfUserName);
        _item.password = _cursor.getString(_cursorIndexOfPassword);
        _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.batchid = _cursor.getString(_cursorIndexOfBatchid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AssessorTbl> getWith(String userName) {
    final String _sql = "SELECT * FROM AssessorTbl WHERE user_name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userName binds NULL, so LIKE matches nothing and the returned list is empty.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("device_id");
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final List<AssessorTbl> _result = new ArrayList<AssessorTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssessorTbl _item;
        _item = new AssessorTbl();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        _item.userName = _cursor.getString(_cursorIndexOfUserName);
        _item.password = _cursor.getString(_cursorIndexOfPassword);
        _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.batchid = _cursor.getString(_cursorIndexOfBatchid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

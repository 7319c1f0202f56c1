/*
 * Implements BatchesModeDao over a RoomDatabase by giving each method a fixed SQL string and
 * binding its arguments by position. The constructor builds one insertion adapter, six deletion
 * adapters keyed on uid and two shared statements, all bound to the same database and reused
 * across calls. Every write runs between beginTransaction and endTransaction, with
 * setTransactionSuccessful called only after all steps succeed, so an exception leaves nothing
 * committed. Reads take a pooled RoomSQLiteQuery, map cursor columns onto new BatchesModeTbl
 * objects, and close the cursor and release the query in finally.
 */
package com.calnonex.rpl.testa.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnonex.rpl.testa.data.db.entity.BatchesModeTbl;
import com.calnonex.rpl.testa.data.db.entity.BatchesTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultPhotosTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;
import com.calnonex.rpl.testa.data.db.entity.StudentsTbl;
import com.calnonex.rpl.testa.data.db.entity.TestQuesTbl;
import com.calnonex.rpl.testa.data.db.entity.TestVivaTbl;

import java.util.ArrayList;
import java.util.List;

public final class BatchesModeDao_Impl implements BatchesModeDao {
  /**
   * Database that runs every query and transaction, and that owns every adapter and statement
   * built in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes BatchesModeTbl rows through one compiled INSERT that is reused for each element of a
   * varargs call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBatchesModeTbl;

  /**
   * Each deletion adapter matches a row by uid alone, so only the uid of the passed entity
   * matters.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBatchesTbl;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStudentsTbl;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTestQuesTbl;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTestVivaTbl;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfExamResultTbl;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfExamResultPhotosTbl;

  /**
   * Compiled once and reused for updateExamMode; it must be acquired before binding and released
   * after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateExamMode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWith;

  public BatchesModeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBatchesModeTbl = new EntityInsertionAdapter<BatchesModeTbl>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so an entity that has never been saved lets SQLite
        // choose the key when uid is an integer primary key. OR ABORT makes a conflicting row
        // throw instead of being replaced.
        return "INSERT OR ABORT INTO `BatchesModeTbl`(`uid`,`batchid`,`exam_mode`,`batch_type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatchesModeTbl value) {
        // Bind indexes follow the column list in the SQL: 1 uid, 2 batchid, 3 exam_mode, 4
        // batch_type.
        stmt.bindLong(1, value.getUid());
        // Null fields must use bindNull, because bindString rejects a null value.
        if (value.batchid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.batchid);
        }
        if (value.examMode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.examMode);
        }
        if (value.batchType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.batchType);
        }
      }
    };
    this.__deletionAdapterOfBatchesTbl = new EntityDeletionOrUpdateAdapter<BatchesTbl>(__db) {
      @Override
      public String createQuery() {
        // The other columns are ignored, so an entity with a stale uid deletes whatever row now
        // holds that uid, or nothing at all.
        return "DELETE FROM `BatchesTbl` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatchesTbl value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__deletionAdapterOfStudentsTbl = new EntityDeletionOrUpdateAdapter<StudentsTbl>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StudentsTbl` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentsTbl value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__deletionAdapterOfTestQuesTbl = new EntityDeletionOrUpdateAdapter<TestQuesTbl>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TestQuesTbl` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestQuesTbl value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__deletionAdapterOfTestVivaTbl = new EntityDeletionOrUpdateAdapter<TestVivaTbl>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TestVivaTbl` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestVivaTbl value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__deletionAdapterOfExamResultTbl = new EntityDeletionOrUpdateAdapter<ExamResultTbl>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ExamResultTbl` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamResultTbl value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__deletionAdapterOfExamResultPhotosTbl = new EntityDeletionOrUpdateAdapter<ExamResultPhotosTbl>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ExamResultPhotosTbl` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamResultPhotosTbl value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__preparedStmtOfUpdateExamMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here is examMode, batch_type, batchId, which differs from the
        // method's parameter order. updateExamMode binds to match this order.
        final String _query = "UPDATE BatchesModeTbl SET exam_mode = ?, batch_type = ? WHERE batchid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWith = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BatchesModeTbl WHERE batchid LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(BatchesModeTbl... tbls) {
    // Wraps the whole varargs batch in one transaction, so a conflict on any element rolls back
    // the rows already inserted in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBatchesModeTbl.insert(tbls);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; otherwise it rolls
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(BatchesTbl batches, StudentsTbl students, TestQuesTbl testQuesTbl,
      TestVivaTbl testVivaTbl, ExamResultTbl tblResult, ExamResultPhotosTbl examResultPhotosTbl) {
    // All six deletes share one transaction, so either every matching row is removed or, if any
    // step throws, none are.
    __db.beginTransaction();
    try {
      __deletionAdapterOfBatchesTbl.handle(batches);
      __deletionAdapterOfStudentsTbl.handle(students);
      __deletionAdapterOfTestQuesTbl.handle(testQuesTbl);
      __deletionAdapterOfTestVivaTbl.handle(testVivaTbl);
      __deletionAdapterOfExamResultTbl.handle(tblResult);
      __deletionAdapterOfExamResultPhotosTbl.handle(examResultPhotosTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the six-argument overload but leaves StudentsTbl untouched.
   */
  @Override
  public void deleteAll(BatchesTbl batches, TestQuesTbl testQuesTbl, TestVivaTbl testVivaTbl,
      ExamResultTbl tblResult, ExamResultPhotosTbl examResultPhotosTbl) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBatchesTbl.handle(batches);
      __deletionAdapterOfTestQuesTbl.handle(testQuesTbl);
      __deletionAdapterOfTestVivaTbl.handle(testVivaTbl);
      __deletionAdapterOfExamResultTbl.handle(tblResult);
      __deletionAdapterOfExamResultPhotosTbl.handle(examResultPhotosTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateExamMode(String batchId, String examMode, String batch_type) {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned for reuse even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExamMode.acquire();
    __db.beginTransaction();
    try {
      // Index 1 takes examMode, not batchId, matching the SET clause. For example,
      // updateExamMode("B1", "online", "regular") runs SET exam_mode='online',
      // batch_type='regular' WHERE batchid LIKE 'B1'.
      int _argIndex = 1;
      if (examMode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, examMode);
      }
      _argIndex = 2;
      if (batch_type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, batch_type);
      }
      // batchId goes last, into the WHERE placeholder. A null here makes the LIKE test NULL, so no
      // row is updated.
      _argIndex = 3;
      if (batchId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, batchId);
      }
      // The count of changed rows is discarded, so callers cannot tell whether any batch matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateExamMode.release(_stmt);
    }
  }

  @Override
  public void deleteWith(String batchId) {
    // Follows the same acquire, bind, execute and release pattern as updateExamMode, with a single
    // batchId placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWith.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (batchId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, batchId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWith.release(_stmt);
    }
  }

  @Override
  public List<BatchesModeTbl> getAllBatch() {
    final String _sql = "SELECT * FROM BatchesModeTbl";
    // The second argument is the number of bind arguments, which is zero here. The query object
    // comes from a pool and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfExamMode = _cursor.getColumnIndexOrThrow("exam_mode");
      final int _cursorIndexOfBatchType = _cursor.getColumnIndexOrThrow("batch_type");
      // Presizing to the row count avoids regrowth. An empty table yields an empty list, never
      // null.
      final List<BatchesModeTbl> _result = new ArrayList<BatchesModeTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BatchesModeTbl _item;
        _item = new com.calnonex.rpl.testa.data.db.entity.BatchesModeTbl();
        // uid is read as an int, while the insert binds it with bindLong. SQL NULL text columns
        // come back as null strings in the following lines.
        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
        _item.batchid = _cursor.getString(_cursorIndexOfBatchid);
        _item.examMode = _cursor.getString(_cursorIndexOfExamMode);
        _item.batchType = _cursor.getString(_cursorIndexOfBatchType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool, and this happens on
      // both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getDistinctBatchData() {
    final String _sql = "SELECT DISTINCT(batchid) FROM BatchesModeTbl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // DISTINCT groups NULLs together, so rows with no batchid produce at most one null element
      // in the result.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so index 0 is read directly instead of looking it up by
        // name.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BatchesModeTbl> getAllFromBatch(String batchId) {
    final String _sql = "SELECT * FROM BatchesModeTbl WHERE batchid LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound before the query runs. A null batchId still runs the query but returns
    // an empty list, since LIKE NULL matches nothing.
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfExamMode = _cursor.getColumnIndexOrThrow("exam_mode");
      final int _cursorIndexOfBatchType = _cursor.getColumnIndexOrThrow("batch_type");
      // Maps rows exactly as getAllBatch does, so any change to the column mapping must be made in
      // both methods.
      final List<BatchesModeTbl> _result = new ArrayList<BatchesModeTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BatchesModeTbl _item;
        _item = new com.calnonex.rpl.testa.data.db.entity.BatchesModeTbl();
        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
        _item.batchid = _cursor.getString(_cursorIndexOfBatchid);
        _item.examMode = _cursor.getString(_cursorIndexOfExamMode);
        _item.batchType = _cursor.getString(_cursorIndexOfBatchType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

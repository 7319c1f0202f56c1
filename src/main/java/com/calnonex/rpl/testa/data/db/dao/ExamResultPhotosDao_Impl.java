/*
 * Implements ExamResultPhotosDao over Room, reading and writing ExamResultPhotosTbl rows. Each row
 * holds a batch, assessor, student, exam type, photo URL, photo count, upload status and exam
 * status. The constructor builds one insert adapter, one delete-by-uid adapter and four
 * SharedSQLiteStatement objects, all tied to the single RoomDatabase passed in. Every write opens
 * a transaction, binds its arguments, runs, marks success and ends the transaction in finally, so
 * a thrown exception rolls the change back. Reads bind any filters into a pooled RoomSQLiteQuery,
 * copy each cursor row into a new entity, then close the cursor and release the query in finally.
 */
package com.calnonex.rpl.testa.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnonex.rpl.testa.data.db.entity.ExamResultPhotosTbl;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ExamResultPhotosDao_Impl implements ExamResultPhotosDao {
  /**
   * The one database that every adapter and statement below is created against; it also owns the
   * transactions that each write method begins and ends.
   */
  private final RoomDatabase __db;

  /**
   * Adds entities with INSERT OR ABORT; used only by insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfExamResultPhotosTbl;

  /**
   * Removes one row matched by uid; used only by deleteAll.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfExamResultPhotosTbl;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and is reused. A method must acquire it
   * before binding and release it when done, and the methods below release it in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateExamResultsPhotos;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStuExamPhotosStatus;

  /**
   * Bulk delete on the batch pattern alone; backs the one-argument deleteWith.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWith;

  /**
   * The _1 suffix separates this three-key delete from the batch-only one; it backs the
   * three-argument deleteWith.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWith_1;

  public ExamResultPhotosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamResultPhotosTbl = new EntityInsertionAdapter<ExamResultPhotosTbl>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so such an entity is inserted without an
        // explicit key value; any other uid is written as given. OR ABORT makes a constraint
        // violation throw and stop the statement rather than replace or skip the row.
        return "INSERT OR ABORT INTO `ExamResultPhotosTbl`(`uid`,`batch_id`,`assessor_id`,`student_id`,`exam_type`,`photos_url`,`photos_count`,`status`,`exam_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamResultPhotosTbl value) {
        // Placeholder positions follow the column list above: 1 is uid, 2 is batch_id, and so on
        // up to 9 for exam_status.
        stmt.bindLong(1, value.getUid());
        // A null String is bound as SQL NULL because bindString does not accept null; the same
        // pattern repeats for every text column.
        if (value.batchId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.batchId);
        }
        if (value.assessorId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.assessorId);
        }
        if (value.studentId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.studentId);
        }
        if (value.examType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.examType);
        }
        if (value.photosUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.photosUrl);
        }
        if (value.photosCount == null) {
          stmt.bindNull(7);
        } else {
          // photos_count is stored as text, not as a number, because the field is a String.
          stmt.bindString(7, value.photosCount);
        }
        if (value.status == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.status);
        }
        if (value.examStatus == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.examStatus);
        }
      }
    };
    this.__deletionAdapterOfExamResultPhotosTbl = new EntityDeletionOrUpdateAdapter<ExamResultPhotosTbl>(__db) {
      @Override
      public String createQuery() {
        // Only uid identifies the row to delete; the other fields of the passed entity are
        // ignored.
        return "DELETE FROM `ExamResultPhotosTbl` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamResultPhotosTbl value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__preparedStmtOfUpdateExamResultsPhotos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 3 take the new values and 4 to 6 the filters, in the order batch_id,
        // exam_type, student_id. The method binds in this order, not in its own parameter order.
        final String _query = "UPDATE ExamResultPhotosTbl SET photos_url = ?, status = ? , photos_count = ? WHERE batch_id LIKE ? AND exam_type LIKE ? AND student_id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStuExamPhotosStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets exam_status on every row for one batch and student, whatever the exam type.
        final String _query = "UPDATE ExamResultPhotosTbl SET exam_status = ? WHERE batch_id LIKE ? AND student_id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWith = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on batch_id only, so the rows for all students and exam types of the batch go at
        // once.
        final String _query = "DELETE FROM ExamResultPhotosTbl WHERE batch_id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWith_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The filter order here is batch, student, exam type, matching the parameter order of the
        // three-argument deleteWith.
        final String _query = "DELETE FROM ExamResultPhotosTbl WHERE batch_id LIKE ? AND student_id LIKE ? AND exam_type LIKE ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given entities in one transaction. If any row hits the ABORT conflict, the
   * exception skips setTransactionSuccessful, and endTransaction rolls back the rows already
   * inserted in this call. An empty array commits an empty transaction.
   */
  @Override
  public void insertAll(ExamResultPhotosTbl... examResultPhotosTbls) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfExamResultPhotosTbl.insert(examResultPhotosTbls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the single row whose uid equals examResultPhotos.getUid(). A uid with no matching row
   * deletes nothing and does not throw.
   */
  @Override
  public void deleteAll(ExamResultPhotosTbl examResultPhotos) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfExamResultPhotosTbl.handle(examResultPhotos);
      // Reached only if handle did not throw. The deleted-row count that handle returns is
      // discarded, so the caller cannot tell whether a row was removed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites photo URL, status and count on every row whose batch, exam type and student all match
   * as LIKE patterns. By default SQLite's LIKE ignores ASCII case and treats % and _ as wildcards,
   * so batchId "b1" also updates rows stored as "B1", and "B_" updates both "B1" and "B2". A null
   * filter never matches, so nothing is updated; a null new value stores NULL.
   */
  @Override
  public void updateExamResultsPhotos(String batchId, String examType, String studentId,
      String photosUrl, String status, String photosCount) {
    // The shared statement is taken before the transaction begins and released only after it ends,
    // in finally, so it returns for reuse even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExamResultsPhotos.acquire();
    __db.beginTransaction();
    try {
      // Indexes 1 to 3 carry the SET values photosUrl, status and photosCount.
      int _argIndex = 1;
      if (photosUrl == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, photosUrl);
      }
      _argIndex = 2;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 3;
      if (photosCount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, photosCount);
      }
      // Indexes 4 to 6 carry the WHERE filters. The signature lists batchId, examType and
      // studentId first, but they are bound last here.
      _argIndex = 4;
      if (batchId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, batchId);
      }
      _argIndex = 5;
      if (examType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, examType);
      }
      _argIndex = 6;
      if (studentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, studentId);
      }
      // The affected-row count is ignored, so zero matching rows completes without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateExamResultsPhotos.release(_stmt);
    }
  }

  /**
   * Marks one student's exam status across all exam types in a batch. With batchId "B1" and
   * studentId "S7", rows (B1, S7, theory) and (B1, S7, practical) both get the new status. Binding
   * order is status, then batch, then student, matching the SQL rather than the parameter list.
   */
  @Override
  public void updateStuExamPhotosStatus(String batchId, String studentId, String status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStuExamPhotosStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      if (batchId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, batchId);
      }
      _argIndex = 3;
      if (studentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, studentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStuExamPhotosStatus.release(_stmt);
    }
  }

  /**
   * Deletes every row whose batch_id matches the pattern, inside a transaction that rolls back if
   * execution throws. A null batchId matches no row and deletes nothing.
   */
  @Override
  public void deleteWith(String batchId) {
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

  /**
   * Deletes rows matching all three patterns. The parameters run batch, student, exam type, while
   * getWith takes batch, exam type, student. Swapping studentId and examType still compiles but
   * matches different rows.
   */
  @Override
  public void deleteWith(String batchId, String studentId, String examType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWith_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (batchId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, batchId);
      }
      _argIndex = 2;
      if (studentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, studentId);
      }
      _argIndex = 3;
      if (examType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, examType);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWith_1.release(_stmt);
    }
  }

  /**
   * Returns every row whose batch_id matches batchId as a LIKE pattern. The result is an empty
   * list, never null, when nothing matches or batchId is null.
   */
  @Override
  public List<ExamResultPhotosTbl> getAll(String batchId) {
    final String _sql = "SELECT * FROM ExamResultPhotosTbl WHERE batch_id LIKE ?";
    // The argument count 1 sizes the pooled query's binding slots and must equal the number of ?
    // in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws if the
      // result lacks a named column.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
      final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
      final int _cursorIndexOfExamType = _cursor.getColumnIndexOrThrow("exam_type");
      final int _cursorIndexOfPhotosUrl = _cursor.getColumnIndexOrThrow("photos_url");
      final int _cursorIndexOfPhotosCount = _cursor.getColumnIndexOrThrow("photos_count");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfExamStatus = _cursor.getColumnIndexOrThrow("exam_status");
      // getCount presizes the list to the row count, so adding rows never grows it.
      final List<ExamResultPhotosTbl> _result = new ArrayList<ExamResultPhotosTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamResultPhotosTbl _item;
        _item = new ExamResultPhotosTbl();
        final int _tmpUid;
        // uid is read back as an int, while the insert adapter binds it as a long.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpBatchId;
        // getString returns null for a NULL column, so the entity fields mirror stored NULLs.
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _item.batchId = _tmpBatchId;
        final String _tmpAssessorId;
        _tmpAssessorId = _cursor.getString(_cursorIndexOfAssessorId);
        _item.assessorId = _tmpAssessorId;
        final String _tmpStudentId;
        _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.studentId = _tmpStudentId;
        final String _tmpExamType;
        _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
        _item.examType = _tmpExamType;
        final String _tmpPhotosUrl;
        _tmpPhotosUrl = _cursor.getString(_cursorIndexOfPhotosUrl);
        _item.photosUrl = _tmpPhotosUrl;
        final String _tmpPhotosCount;
        _tmpPhotosCount = _cursor.getString(_cursorIndexOfPhotosCount);
        _item.photosCount = _tmpPhotosCount;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final String _tmpExamStatus;
        _tmpExamStatus = _cursor.getString(_cursorIndexOfExamStatus);
        _item.examStatus = _tmpExamStatus;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws, which returns the
      // query to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getAll, but keeps only rows whose exam_status is set. != '' drops both empty strings and
   * NULLs, since NULL != '' is not true in SQL. For batch "B1", a row with exam_status "X" stays,
   * while rows holding "" or NULL are left out.
   */
  @Override
  public List<ExamResultPhotosTbl> getAllExamOver(String batchId) {
    final String _sql = "SELECT * FROM ExamResultPhotosTbl WHERE batch_id LIKE ? AND exam_status != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
      final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
      final int _cursorIndexOfExamType = _cursor.getColumnIndexOrThrow("exam_type");
      final int _cursorIndexOfPhotosUrl = _cursor.getColumnIndexOrThrow("photos_url");
      final int _cursorIndexOfPhotosCount = _cursor.getColumnIndexOrThrow("photos_count");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfExamStatus = _cursor.getColumnIndexOrThrow("exam_status");
      final List<ExamResultPhotosTbl> _result = new ArrayList<ExamResultPhotosTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamResultPhotosTbl _item;
        _item = new ExamResultPhotosTbl();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _item.batchId = _tmpBatchId;
        final String _tmpAssessorId;
        _tmpAssessorId = _cursor.getString(_cursorIndexOfAssessorId);
        _item.assessorId = _tmpAssessorId;
        final String _tmpStudentId;
        _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.studentId = _tmpStudentId;
        final String _tmpExamType;
        _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
        _item.examType = _tmpExamType;
        final String _tmpPhotosUrl;
        _tmpPhotosUrl = _cursor.getString(_cursorIndexOfPhotosUrl);
        _item.photosUrl = _tmpPhotosUrl;
        final String _tmpPhotosCount;
        _tmpPhotosCount = _cursor.getString(_cursorIndexOfPhotosCount);
        _item.photosCount = _tmpPhotosCount;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final String _tmpExamStatus;
        _tmpExamStatus = _cursor.getString(_cursorIndexOfExamStatus);
        _item.examStatus = _tmpExamStatus;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamResultPhotosTbl> getAllExamOver() {
    // Uses the same exam_status filter as the batch version but over all batches, so nothing is
    // bound and the query is acquired with 0 slots.
    final String _sql = "SELECT * FROM ExamResultPhotosTbl WHERE exam_status != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
      final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
      final int _cursorIndexOfExamType = _cursor.getColumnIndexOrThrow("exam_type");
      final int _cursorIndexOfPhotosUrl = _cursor.getColumnIndexOrThrow("photos_url");
      final int _cursorIndexOfPhotosCount = _cursor.getColumnIndexOrThrow("photos_count");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfExamStatus = _cursor.getColumnIndexOrThrow("exam_status");
      final List<ExamResultPhotosTbl> _result = new ArrayList<ExamResultPhotosTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamResultPhotosTbl _item;
        _item = new ExamResultPhotosTbl();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _item.batchId = _tmpBatchId;
        final String _tmpAssessorId;
        _tmpAssessorId = _cursor.getString(_cursorIndexOfAssessorId);
        _item.assessorId = _tmpAssessorId;
        final String _tmpStudentId;
        _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.studentId = _tmpStudentId;
        final String _tmpExamType;
        _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
        _item.examType = _tmpExamType;
        final String _tmpPhotosUrl;
        _tmpPhotosUrl = _cursor.getString(_cursorIndexOfPhotosUrl);
        _item.photosUrl = _tmpPhotosUrl;
        final String _tmpPhotosCount;
        _tmpPhotosCount = _cursor.getString(_cursorIndexOfPhotosCount);
        _item.photosCount = _tmpPhotosCount;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final String _tmpExamStatus;
        _tmpExamStatus = _cursor.getString(_cursorIndexOfExamStatus);
        _item.examStatus = _tmpExamStatus;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows matching both the batch pattern and the exam type pattern, with any student. The
   * list is empty when either argument is null.
   */
  @Override
  public List<ExamResultPhotosTbl> getWith(String batchId, String examType) {
    final String _sql = "SELECT * FROM ExamResultPhotosTbl WHERE batch_id LIKE ? AND exam_type LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    _argIndex = 2;
    if (examType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, examType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
      final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
      final int _cursorIndexOfExamType = _cursor.getColumnIndexOrThrow("exam_type");
      final int _cursorIndexOfPhotosUrl = _cursor.getColumnIndexOrThrow("photos_url");
      final int _cursorIndexOfPhotosCount = _cursor.getColumnIndexOrThrow("photos_count");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfExamStatus = _cursor.getColumnIndexOrThrow("exam_status");
      final List<ExamResultPhotosTbl> _result = new ArrayList<ExamResultPhotosTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamResultPhotosTbl _item;
        _item = new ExamResultPhotosTbl();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _item.batchId = _tmpBatchId;
        final String _tmpAssessorId;
        _tmpAssessorId = _cursor.getString(_cursorIndexOfAssessorId);
        _item.assessorId = _tmpAssessorId;
        final String _tmpStudentId;
        _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.studentId = _tmpStudentId;
        final String _tmpExamType;
        _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
        _item.examType = _tmpExamType;
        final String _tmpPhotosUrl;
        _tmpPhotosUrl = _cursor.getString(_cursorIndexOfPhotosUrl);
        _item.photosUrl = _tmpPhotosUrl;
        final String _tmpPhotosCount;
        _tmpPhotosCount = _cursor.getString(_cursorIndexOfPhotosCount);
        _item.photosCount = _tmpPhotosCount;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final String _tmpExamStatus;
        _tmpExamStatus = _cursor.getString(_cursorIndexOfExamStatus);
        _item.examStatus = _tmpExamStatus;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows getWith to one student as well. The filter order is batch, exam type, student, unlike
   * the three-argument deleteWith. Under SQLite's default LIKE, passing "%" for one filter matches
   * every non-NULL value in that column.
   */
  @Override
  public List<ExamResultPhotosTbl> getWith(String batchId, String examType, String studentId) {
    final String _sql = "SELECT * FROM ExamResultPhotosTbl WHERE batch_id LIKE ? AND exam_type LIKE ? AND student_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    _argIndex = 2;
    if (examType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, examType);
    }
    _argIndex = 3;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
      final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
      final int _cursorIndexOfExamType = _cursor.getColumnIndexOrThrow("exam_type");
      final int _cursorIndexOfPhotosUrl = _cursor.getColumnIndexOrThrow("photos_url");
      final int _cursorIndexOfPhotosCount = _cursor.getColumnIndexOrThrow("photos_count");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfExamStatus = _cursor.getColumnIndexOrThrow("exam_status");
      final List<ExamResultPhotosTbl> _result = new ArrayList<ExamResultPhotosTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamResultPhotosTbl _item;
        _item = new ExamResultPhotosTbl();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpBatchId;
        _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        _item.batchId = _tmpBatchId;
        final String _tmpAssessorId;
        _tmpAssessorId = _cursor.getString(_cursorIndexOfAssessorId);
        _item.assessorId = _tmpAssessorId;
        final String _tmpStudentId;
        _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.studentId = _tmpStudentId;
        final String _tmpExamType;
        _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
        _item.examType = _tmpExamType;
        final String _tmpPhotosUrl;
        _tmpPhotosUrl = _cursor.getString(_cursorIndexOfPhotosUrl);
        _item.photosUrl = _tmpPhotosUrl;
        final String _tmpPhotosCount;
        _tmpPhotosCount = _cursor.getString(_cursorIndexOfPhotosCount);
        _item.photosCount = _tmpPhotosCount;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final String _tmpExamStatus;
        _tmpExamStatus = _cursor.getString(_cursorIndexOfExamStatus);
        _item.examStatus = _tmpExamStatus;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

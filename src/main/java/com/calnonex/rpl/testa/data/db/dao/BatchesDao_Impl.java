/*
 * Stores and queries batch records in a Room-backed SQLite database, and removes a batch together
 * with its linked student, question, viva, result and photo rows. Each write method opens a
 * transaction on the shared RoomDatabase, runs its statements, marks success only after all of
 * them return, and ends the transaction in a finally block, so an exception rolls back everything
 * that call wrote. Each read runs a query, maps every cursor row into a new BatchesTbl or String,
 * and closes the cursor and releases the query in finally. The insert column list, its bind
 * indexes and the column names read back must stay in step with the BatchesTbl table.
 */
package com.calnonex.rpl.testa.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnonex.rpl.testa.data.db.entity.BatchesTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultPhotosTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;
import com.calnonex.rpl.testa.data.db.entity.StudentsTbl;
import com.calnonex.rpl.testa.data.db.entity.TestQuesTbl;
import com.calnonex.rpl.testa.data.db.entity.TestVivaTbl;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BatchesDao by holding one insert adapter, six delete-by-uid adapters and one shared
 * LIKE delete statement, all created once in the constructor against the same database and reused
 * on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BatchesDao_Impl implements BatchesDao {
  // Database that every adapter, statement and query in this class runs against; it also owns the
  // transactions the write methods open and close.
  private final RoomDatabase __db;

  // Reused for every insertAll call; it compiles the INSERT once and rebinds all 30 placeholders
  // for each entity passed in.
  private final EntityInsertionAdapter __insertionAdapterOfBatchesTbl;

  // Deletes a BatchesTbl row matched only by its uid; every other field of the entity passed in is
  // ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBatchesTbl;

  // This adapter and the four below it each delete one row of their own table by uid alone, and
  // are used only inside the deleteAll transactions.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStudentsTbl;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTestQuesTbl;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTestVivaTbl;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfExamResultTbl;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfExamResultPhotosTbl;

  // Holds the single-parameter LIKE delete; deleteWith must acquire it before binding and release
  // it afterwards so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWith;

  // Builds every adapter and statement up front; none of them touches the database until one of
  // the DAO methods runs it.
  public BatchesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBatchesTbl = new EntityInsertionAdapter<BatchesTbl>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a uid conflict fail the statement; inside insertAll that exception skips
        // the success mark, so the whole batch of inserts is rolled back. nullif(?, 0) turns a uid
        // of 0 into NULL: an entity with uid 0 is written with a NULL key, while uid 7 is written
        // as 7, which lets the database pick the key when that column is its integer primary key.
        return "INSERT OR ABORT INTO `BatchesTbl`(`uid`,`assessor_id`,`partner_id`,`name`,`batchid`,`ssc_id`,`jobrole_id`,`assessment_id`,`examcenter_id`,`startdate`,`narration`,`language_code`,`language_code1`,`theory_time`,`practical_time`,`exam_status`,`proctoring_status`,`proctoring_time`,`proctoring_comparison`,`status`,`data_entry_time`,`jobrolename`,`language1`,`language2`,`exam_center_name`,`spoc_name`,`ec_address1`,`ec_address2`,`ec_pincode`,`batch_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatchesTbl value) {
        // Bind indexes follow the column order in the INSERT above: index 1 is uid, 2 is
        // assessor_id, and so on up to 30 for batch_type, so adding a column means inserting it at
        // the same position in both places.
        stmt.bindLong(1, value.getUid());
        // Each String field is checked for null because bindString does not take null; a null
        // field is bound as SQL NULL instead, and the same pattern repeats for all 29 text
        // columns.
        if (value.assessorId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.assessorId);
        }
        if (value.partnerId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.partnerId);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.batchid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.batchid);
        }
        if (value.sscId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sscId);
        }
        if (value.jobroleId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.jobroleId);
        }
        if (value.assessmentId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.assessmentId);
        }
        if (value.examcenterId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.examcenterId);
        }
        if (value.startdate == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.startdate);
        }
        if (value.narration == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.narration);
        }
        if (value.languageCode == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.languageCode);
        }
        if (value.languageCode1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.languageCode1);
        }
        if (value.theoryTime == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.theoryTime);
        }
        if (value.practicalTime == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.practicalTime);
        }
        if (value.exam_status == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.exam_status);
        }
        if (value.proctoringStatus == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.proctoringStatus);
        }
        if (value.proctoringTime == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.proctoringTime);
        }
        if (value.proctoring_comparison == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.proctoring_comparison);
        }
        if (value.status == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.status);
        }
        if (value.dataEntryTime == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.dataEntryTime);
        }
        if (value.jobrolename == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.jobrolename);
        }
        if (value.language1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.language1);
        }
        if (value.language2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.language2);
        }
        if (value.examCenterName == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.examCenterName);
        }
        if (value.spocName == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.spocName);
        }
        if (value.ecAddress1 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.ecAddress1);
        }
        if (value.ecAddress2 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.ecAddress2);
        }
        if (value.ecPincode == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.ecPincode);
        }
        // Index 30 is the last placeholder; the count of binds here must equal the 30 question
        // marks in the INSERT or the statement fails when executed.
        if (value.batchType == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.batchType);
        }
      }
    };
    // Removes a batch row by uid only, so the caller can pass an entity holding nothing but the
    // right uid; a uid with no matching row deletes nothing.
    this.__deletionAdapterOfBatchesTbl = new EntityDeletionOrUpdateAdapter<BatchesTbl>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BatchesTbl` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatchesTbl value) {
        // Room's handle returns the number of rows affected, but the deleteAll methods discard it,
        // so a missing row is not reported.
        stmt.bindLong(1, value.getUid());
      }
    };
    // Deletes the StudentsTbl row with the given uid; only the six-argument deleteAll uses it.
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
    // Deletes the TestQuesTbl row with the given uid, used by both deleteAll methods.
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
    // Deletes the TestVivaTbl row with the given uid, used by both deleteAll methods.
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
    // Deletes the ExamResultTbl row with the given uid, used by both deleteAll methods.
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
    // Deletes the ExamResultPhotosTbl row with the given uid, used by both deleteAll methods.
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
    // Unlike the adapters this statement matches by batchid text, so one call can remove many
    // BatchesTbl rows at once.
    this.__preparedStmtOfDeleteWith = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats % and _ in the bound value as wildcards, and in SQLite it ignores ASCII
        // letter case by default, so "ab" also matches "AB"; a value without wildcards behaves as
        // a case-insensitive equality test.
        String _query = "DELETE FROM BatchesTbl WHERE batchid LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(BatchesTbl... batches) {
    // The transaction makes the varargs insert all-or-nothing: with three entities where the
    // second conflicts, none of the three remains.
    __db.beginTransaction();
    try {
      // Inserts the entities in argument order; with an empty array nothing is written and the
      // transaction still commits.
      __insertionAdapterOfBatchesTbl.insert(batches);
      // Reached only when every insert returned, so an exception above leaves the transaction
      // unmarked and endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed on both success and failure; without it the
      // database would stay locked in an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(BatchesTbl batches, StudentsTbl studentsTbl,
      TestQuesTbl testQuesTbl, TestVivaTbl testVivaTbl, ExamResultTbl examResultTbl,
      ExamResultPhotosTbl examResultPhotos) {
    // All six deletes share this transaction, so either every table loses its row or, on an
    // exception, none of them does.
    __db.beginTransaction();
    try {
      // Order of the six deletes does not change the outcome here because each one matches only by
      // its own uid within its own table.
      __deletionAdapterOfBatchesTbl.handle(batches);
      __deletionAdapterOfStudentsTbl.handle(studentsTbl);
      __deletionAdapterOfTestQuesTbl.handle(testQuesTbl);
      __deletionAdapterOfTestVivaTbl.handle(testVivaTbl);
      __deletionAdapterOfExamResultTbl.handle(examResultTbl);
      __deletionAdapterOfExamResultPhotosTbl.handle(examResultPhotos);
      // Marked after the last delete so a failure in any of the six prevents the commit.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(BatchesTbl batches, TestQuesTbl testQuesTbl,
      TestVivaTbl testVivaTbl, ExamResultTbl examResultTbl,
      ExamResultPhotosTbl examResultPhotos) {
    // Same all-or-nothing removal as the six-argument version, except that StudentsTbl is left
    // untouched.
    __db.beginTransaction();
    try {
      // Each delete matches by the uid of the entity passed for that table; the entities are not
      // checked to belong to the same batch.
      __deletionAdapterOfBatchesTbl.handle(batches);
      __deletionAdapterOfTestQuesTbl.handle(testQuesTbl);
      __deletionAdapterOfTestVivaTbl.handle(testVivaTbl);
      __deletionAdapterOfExamResultTbl.handle(examResultTbl);
      __deletionAdapterOfExamResultPhotosTbl.handle(examResultPhotos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWith(String batchId) {
    // Acquire hands out the shared compiled statement; it is given back in the finally block below
    // after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWith.acquire();
    __db.beginTransaction();
    try {
      // A null batchId binds SQL NULL, and LIKE NULL is never true, so the call then deletes no
      // rows but still commits an empty transaction.
      if (batchId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, batchId);
      }
      // Runs the delete; the number of rows removed is returned by this call but not passed back
      // to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally so the shared statement is always
      // returned, even when the delete throws.
      __preparedStmtOfDeleteWith.release(_stmt);
    }
  }

  @Override
  public List<BatchesTbl> getAllBatch() {
    // Reads every BatchesTbl row with no WHERE or ORDER BY, so the list order is whatever the
    // database returns.
    final String _sql = "SELECT * FROM BatchesTbl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent, so a renamed column fails here rather than
      // silently reading the wrong data.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
      final int _cursorIndexOfPartnerId = _cursor.getColumnIndexOrThrow("partner_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfSscId = _cursor.getColumnIndexOrThrow("ssc_id");
      final int _cursorIndexOfJobroleId = _cursor.getColumnIndexOrThrow("jobrole_id");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("assessment_id");
      final int _cursorIndexOfExamcenterId = _cursor.getColumnIndexOrThrow("examcenter_id");
      final int _cursorIndexOfStartdate = _cursor.getColumnIndexOrThrow("startdate");
      final int _cursorIndexOfNarration = _cursor.getColumnIndexOrThrow("narration");
      final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("language_code");
      final int _cursorIndexOfLanguageCode1 = _cursor.getColumnIndexOrThrow("language_code1");
      final int _cursorIndexOfTheoryTime = _cursor.getColumnIndexOrThrow("theory_time");
      final int _cursorIndexOfPracticalTime = _cursor.getColumnIndexOrThrow("practical_time");
      final int _cursorIndexOfExamStatus = _cursor.getColumnIndexOrThrow("exam_status");
      final int _cursorIndexOfProctoringStatus = _cursor.getColumnIndexOrThrow("proctoring_status");
      final int _cursorIndexOfProctoringTime = _cursor.getColumnIndexOrThrow("proctoring_time");
      final int _cursorIndexOfProctoringComparison = _cursor.getColumnIndexOrThrow("proctoring_comparison");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDataEntryTime = _cursor.getColumnIndexOrThrow("data_entry_time");
      final int _cursorIndexOfJobrolename = _cursor.getColumnIndexOrThrow("jobrolename");
      final int _cursorIndexOfLanguage1 = _cursor.getColumnIndexOrThrow("language1");
      final int _cursorIndexOfLanguage2 = _cursor.getColumnIndexOrThrow("language2");
      final int _cursorIndexOfExamCenterName = _cursor.getColumnIndexOrThrow("exam_center_name");
      final int _cursorIndexOfSpocName = _cursor.getColumnIndexOrThrow("spoc_name");
      final int _cursorIndexOfEcAddress1 = _cursor.getColumnIndexOrThrow("ec_address1");
      final int _cursorIndexOfEcAddress2 = _cursor.getColumnIndexOrThrow("ec_address2");
      final int _cursorIndexOfEcPincode = _cursor.getColumnIndexOrThrow("ec_pincode");
      final int _cursorIndexOfBatchType = _cursor.getColumnIndexOrThrow("batch_type");
      // Capacity is sized from the row count; an empty table gives an empty list, never null.
      final List<BatchesTbl> _result = new ArrayList<BatchesTbl>(_cursor.getCount());
      // Each pass builds a new BatchesTbl and copies all 30 columns into it by the indexes found
      // above.
      while(_cursor.moveToNext()) {
        final BatchesTbl _item;
        _item = new BatchesTbl();
        final int _tmpUid;
        // uid is read with getInt and stored through setUid, while every other column is read as a
        // String and assigned directly to a field.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpAssessorId;
        _tmpAssessorId = _cursor.getString(_cursorIndexOfAssessorId);
        _item.assessorId = _tmpAssessorId;
        final String _tmpPartnerId;
        _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        _item.partnerId = _tmpPartnerId;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final String _tmpBatchid;
        _tmpBatchid = _cursor.getString(_cursorIndexOfBatchid);
        _item.batchid = _tmpBatchid;
        final String _tmpSscId;
        _tmpSscId = _cursor.getString(_cursorIndexOfSscId);
        _item.sscId = _tmpSscId;
        final String _tmpJobroleId;
        _tmpJobroleId = _cursor.getString(_cursorIndexOfJobroleId);
        _item.jobroleId = _tmpJobroleId;
        final String _tmpAssessmentId;
        _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.assessmentId = _tmpAssessmentId;
        final String _tmpExamcenterId;
        _tmpExamcenterId = _cursor.getString(_cursorIndexOfExamcenterId);
        _item.examcenterId = _tmpExamcenterId;
        final String _tmpStartdate;
        _tmpStartdate = _cursor.getString(_cursorIndexOfStartdate);
        _item.startdate = _tmpStartdate;
        final String _tmpNarration;
        _tmpNarration = _cursor.getString(_cursorIndexOfNarration);
        _item.narration = _tmpNarration;
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        _item.languageCode = _tmpLanguageCode;
        final String _tmpLanguageCode1;
        _tmpLanguageCode1 = _cursor.getString(_cursorIndexOfLanguageCode1);
        _item.languageCode1 = _tmpLanguageCode1;
        final String _tmpTheoryTime;
        _tmpTheoryTime = _cursor.getString(_cursorIndexOfTheoryTime);
        _item.theoryTime = _tmpTheoryTime;
        final String _tmpPracticalTime;
        _tmpPracticalTime = _cursor.getString(_cursorIndexOfPracticalTime);
        _item.practicalTime = _tmpPracticalTime;
        final String _tmpExam_status;
        _tmpExam_status = _cursor.getString(_cursorIndexOfExamStatus);
        _item.exam_status = _tmpExam_status;
        final String _tmpProctoringStatus;
        _tmpProctoringStatus = _cursor.getString(_cursorIndexOfProctoringStatus);
        _item.proctoringStatus = _tmpProctoringStatus;
        final String _tmpProctoringTime;
        _tmpProctoringTime = _cursor.getString(_cursorIndexOfProctoringTime);
        _item.proctoringTime = _tmpProctoringTime;
        final String _tmpProctoring_comparison;
        _tmpProctoring_comparison = _cursor.getString(_cursorIndexOfProctoringComparison);
        _item.proctoring_comparison = _tmpProctoring_comparison;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final String _tmpDataEntryTime;
        _tmpDataEntryTime = _cursor.getString(_cursorIndexOfDataEntryTime);
        _item.dataEntryTime = _tmpDataEntryTime;
        final String _tmpJobrolename;
        _tmpJobrolename = _cursor.getString(_cursorIndexOfJobrolename);
        _item.jobrolename = _tmpJobrolename;
        final String _tmpLanguage1;
        _tmpLanguage1 = _cursor.getString(_cursorIndexOfLanguage1);
        _item.language1 = _tmpLanguage1;
        final String _tmpLanguage2;
        _tmpLanguage2 = _cursor.getString(_cursorIndexOfLanguage2);
        _item.language2 = _tmpLanguage2;
        final String _tmpExamCenterName;
        _tmpExamCenterName = _cursor.getString(_cursorIndexOfExamCenterName);
        _item.examCenterName = _tmpExamCenterName;
        final String _tmpSpocName;
        _tmpSpocName = _cursor.getString(_cursorIndexOfSpocName);
        _item.spocName = _tmpSpocName;
        final String _tmpEcAddress1;
        _tmpEcAddress1 = _cursor.getString(_cursorIndexOfEcAddress1);
        _item.ecAddress1 = _tmpEcAddress1;
        final String _tmpEcAddress2;
        _tmpEcAddress2 = _cursor.getString(_cursorIndexOfEcAddress2);
        _item.ecAddress2 = _tmpEcAddress2;
        final String _tmpEcPincode;
        _tmpEcPincode = _cursor.getString(_cursorIndexOfEcPincode);
        _item.ecPincode = _tmpEcPincode;
        final String _tmpBatchType;
        _tmpBatchType = _cursor.getString(_cursorIndexOfBatchType);
        _item.batchType = _tmpBatchType;
        _result.add(_item);
      }
      // The finally block still runs after this return, so the caller receives the list only once
      // the cursor is closed.
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees them even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getDistinctBatchData() {
    // DISTINCT collapses repeated batch ids to one entry each, and rows whose batch_id is NULL
    // also collapse into a single row.
    final String _sql = "SELECT DISTINCT(batch_id) FROM ExamResultTbl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Reads from ExamResultTbl, not BatchesTbl, so the list holds every batch id that has result
      // rows, whether or not a BatchesTbl row still exists for it.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is read by position because the query selects exactly one column.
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
  public List<String> getDistinctBatchPhoto() {
    // Same distinct-id read as the method above but over ExamResultPhotosTbl, giving the batch ids
    // that have photo rows.
    final String _sql = "SELECT DISTINCT(batch_id) FROM ExamResultPhotosTbl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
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
  public List<BatchesTbl> getAllFromBatch(String batchId) {
    // Uses the same LIKE match as deleteWith, so it returns exactly the rows that deleteWith would
    // remove for the same argument.
    final String _sql = "SELECT * FROM BatchesTbl WHERE batchid LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null batchId binds SQL NULL, which matches no row and yields an empty list.
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    // The query runs outside any transaction; rows written by another thread between calls may or
    // may not appear.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
      final int _cursorIndexOfPartnerId = _cursor.getColumnIndexOrThrow("partner_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfSscId = _cursor.getColumnIndexOrThrow("ssc_id");
      final int _cursorIndexOfJobroleId = _cursor.getColumnIndexOrThrow("jobrole_id");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("assessment_id");
      final int _cursorIndexOfExamcenterId = _cursor.getColumnIndexOrThrow("examcenter_id");
      final int _cursorIndexOfStartdate = _cursor.getColumnIndexOrThrow("startdate");
      final int _cursorIndexOfNarration = _cursor.getColumnIndexOrThrow("narration");
      final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("language_code");
      final int _cursorIndexOfLanguageCode1 = _cursor.getColumnIndexOrThrow("language_code1");
      final int _cursorIndexOfTheoryTime = _cursor.getColumnIndexOrThrow("theory_time");
      final int _cursorIndexOfPracticalTime = _cursor.getColumnIndexOrThrow("practical_time");
      final int _cursorIndexOfExamStatus = _cursor.getColumnIndexOrThrow("exam_status");
      final int _cursorIndexOfProctoringStatus = _cursor.getColumnIndexOrThrow("proctoring_status");
      final int _cursorIndexOfProctoringTime = _cursor.getColumnIndexOrThrow("proctoring_time");
      final int _cursorIndexOfProctoringComparison = _cursor.getColumnIndexOrThrow("proctoring_comparison");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDataEntryTime = _cursor.getColumnIndexOrThrow("data_entry_time");
      final int _cursorIndexOfJobrolename = _cursor.getColumnIndexOrThrow("jobrolename");
      final int _cursorIndexOfLanguage1 = _cursor.getColumnIndexOrThrow("language1");
      final int _cursorIndexOfLanguage2 = _cursor.getColumnIndexOrThrow("language2");
      final int _cursorIndexOfExamCenterName = _cursor.getColumnIndexOrThrow("exam_center_name");
      final int _cursorIndexOfSpocName = _cursor.getColumnIndexOrThrow("spoc_name");
      final int _cursorIndexOfEcAddress1 = _cursor.getColumnIndexOrThrow("ec_address1");
      final int _cursorIndexOfEcAddress2 = _cursor.getColumnIndexOrThrow("ec_address2");
      final int _cursorIndexOfEcPincode = _cursor.getColumnIndexOrThrow("ec_pincode");
      final int _cursorIndexOfBatchType = _cursor.getColumnIndexOrThrow("batch_type");
      // An id that matches nothing gives an empty list; a pattern with % can give several rows.
      final List<BatchesTbl> _result = new ArrayList<BatchesTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BatchesTbl _item;
        _item = new BatchesTbl();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpAssessorId;
        _tmpAssessorId = _cursor.getString(_cursorIndexOfAssessorId);
        _item.assessorId = _tmpAssessorId;
        final String _tmpPartnerId;
        _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        _item.partnerId = _tmpPartnerId;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final String _tmpBatchid;
        _tmpBatchid = _cursor.getString(_cursorIndexOfBatchid);
        _item.batchid = _tmpBatchid;
        final String _tmpSscId;
        _tmpSscId = _cursor.getString(_cursorIndexOfSscId);
        _item.sscId = _tmpSscId;
        final String _tmpJobroleId;
        _tmpJobroleId = _cursor.getString(_cursorIndexOfJobroleId);
        _item.jobroleId = _tmpJobroleId;
        final String _tmpAssessmentId;
        _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.assessmentId = _tmpAssessmentId;
        final String _tmpExamcenterId;
        _tmpExamcenterId = _cursor.getString(_cursorIndexOfExamcenterId);
        _item.examcenterId = _tmpExamcenterId;
        final String _tmpStartdate;
        _tmpStartdate = _cursor.getString(_cursorIndexOfStartdate);
        _item.startdate = _tmpStartdate;
        final String _tmpNarration;
        _tmpNarration = _cursor.getString(_cursorIndexOfNarration);
        _item.narration = _tmpNarration;
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        _item.languageCode = _tmpLanguageCode;
        final String _tmpLanguageCode1;
        _tmpLanguageCode1 = _cursor.getString(_cursorIndexOfLanguageCode1);
        _item.languageCode1 = _tmpLanguageCode1;
        final String _tmpTheoryTime;
        _tmpTheoryTime = _cursor.getString(_cursorIndexOfTheoryTime);
        _item.theoryTime = _tmpTheoryTime;
        final String _tmpPracticalTime;
        _tmpPracticalTime = _cursor.getString(_cursorIndexOfPracticalTime);
        _item.practicalTime = _tmpPracticalTime;
        final String _tmpExam_status;
        _tmpExam_status = _cursor.getString(_cursorIndexOfExamStatus);
        _item.exam_status = _tmpExam_status;
        final String _tmpProctoringStatus;
        _tmpProctoringStatus = _cursor.getString(_cursorIndexOfProctoringStatus);
        _item.proctoringStatus = _tmpProctoringStatus;
        final String _tmpProctoringTime;
        _tmpProctoringTime = _cursor.getString(_cursorIndexOfProctoringTime);
        _item.proctoringTime = _tmpProctoringTime;
        final String _tmpProctoring_comparison;
        _tmpProctoring_comparison = _cursor.getString(_cursorIndexOfProctoringComparison);
        _item.proctoring_comparison = _tmpProctoring_comparison;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final String _tmpDataEntryTime;
        _tmpDataEntryTime = _cursor.getString(_cursorIndexOfDataEntryTime);
        _item.dataEntryTime = _tmpDataEntryTime;
        final String _tmpJobrolename;
        _tmpJobrolename = _cursor.getString(_cursorIndexOfJobrolename);
        _item.jobrolename = _tmpJobrolename;
        final String _tmpLanguage1;
        _tmpLanguage1 = _cursor.getString(_cursorIndexOfLanguage1);
        _item.language1 = _tmpLanguage1;
        final String _tmpLanguage2;
        _tmpLanguage2 = _cursor.getString(_cursorIndexOfLanguage2);
        _item.language2 = _tmpLanguage2;
        final String _tmpExamCenterName;
        _tmpExamCenterName = _cursor.getString(_cursorIndexOfExamCenterName);
        _item.examCenterName = _tmpExamCenterName;
        final String _tmpSpocName;
        _tmpSpocName = _cursor.getString(_cursorIndexOfSpocName);
        _item.spocName = _tmpSpocName;
        final String _tmpEcAddress1;
        _tmpEcAddress1 = _cursor.getString(_cursorIndexOfEcAddress1);
        _item.ecAddress1 = _tmpEcAddress1;
        final String _tmpEcAddress2;
        _tmpEcAddress2 = _cursor.getString(_cursorIndexOfEcAddress2);
        _item.ecAddress2 = _tmpEcAddress2;
        final String _tmpEcPincode;
        _tmpEcPincode = _cursor.getString(_cursorIndexOfEcPincode);
        _item.ecPincode = _tmpEcPincode;
        final String _tmpBatchType;
        _tmpBatchType = _cursor.getString(_cursorIndexOfBatchType);
        _item.batchType = _tmpBatchType;
        // Each row maps to a new entity, so changing one returned item does not affect the others
        // or the table until it is written back.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Freed in finally for the same reason as in getAllBatch, so a failed lookup does not leave
      // the cursor or the query held.
      _cursor.close();
      _statement.release();
    }
  }
}

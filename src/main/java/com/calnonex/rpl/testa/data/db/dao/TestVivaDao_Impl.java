/*
 * Moves TestVivaTbl rows between Java objects and a RoomDatabase using SQLite statements, and
 * implements the TestVivaDao interface. The constructor builds three reusable statements: an
 * insert that writes all 27 columns, a delete keyed on uid, and a delete that filters batch_id
 * with LIKE. Each write runs inside its own begin, mark-successful, end transaction, so a failure
 * rolls back the whole call. The two read methods bind their filters into a pooled query, copy
 * each cursor row into a new TestVivaTbl and return the list. The insert's column order must stay
 * in step with its bind indexes, and the readers' column names must match the table.
 */
package com.calnonex.rpl.testa.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnonex.rpl.testa.data.db.entity.TestVivaTbl;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TestVivaDao_Impl implements TestVivaDao {
  /**
   * The one database that all statements, queries and transactions here run against; the
   * constructor ties each adapter below to it.
   */
  private final RoomDatabase __db;

  /**
   * Set once in the constructor and reused by insertAll; it holds the INSERT text and the
   * per-entity binding.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTestVivaTbl;

  /**
   * Deletes by primary key only, so every field of the passed entity except uid is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTestVivaTbl;

  /**
   * Shared statement for deleteWith. Each acquire hands out a reusable statement that must be
   * released after use, which deleteWith does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWith;

  /**
   * The three anonymous subclasses below supply only the SQL text and binding code; the DAO
   * methods further down execute them.
   */
  public TestVivaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestVivaTbl = new EntityInsertionAdapter<TestVivaTbl>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a uid of 0 as NULL, so an entity whose uid was never set is stored
        // without an explicit 0; if uid is an integer primary key, SQLite picks the key. Any other
        // uid is written as given. OR ABORT makes a conflict, such as a duplicate uid, throw and
        // undo this statement instead of replacing the row. The 27 placeholders line up with the
        // column list: position 1 is uid, 2 is batch_id, and so on through 27 for system_time.
        return "INSERT OR ABORT INTO `TestVivaTbl`(`uid`,`batch_id`,`assessor_id`,`question_id`,`question_type_id`,`primary_question`,`secondary_question`,`question_image`,`primary_option1`,`secondary_option1`,`option1_image`,`primary_option2`,`secondary_option2`,`option2_image`,`primary_option3`,`secondary_option3`,`option3_image`,`primary_option4`,`secondary_option4`,`option4_image`,`primary_option5`,`secondary_option5`,`option5_image`,`selected_option`,`ques_status`,`left_time`,`system_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestVivaTbl value) {
        // Index 1 feeds the nullif placeholder, so a uid of 0 here becomes NULL in the row.
        stmt.bindLong(1, value.getUid());
        // Each nullable String field follows the same pattern. A null field is bound as SQL NULL,
        // because bindString takes only non-null text; otherwise the text is bound at the index of
        // its column in the INSERT list.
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
        if (value.questionId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.questionId);
        }
        if (value.questionTypeId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.questionTypeId);
        }
        if (value.primaryQuestion == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.primaryQuestion);
        }
        if (value.secondaryQuestion == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.secondaryQuestion);
        }
        // imageQuestion is written to the question_image column, so the field name and the column
        // name do not follow the same pattern.
        if (value.imageQuestion == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imageQuestion);
        }
        if (value.primaryOption1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.primaryOption1);
        }
        if (value.secondaryOption1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.secondaryOption1);
        }
        // Option images use optionN_image columns, so imageOption1 binds to option1_image at index
        // 11. Options 2 to 5 repeat the same three-column group at indexes 12-14, 15-17, 18-20 and
        // 21-23.
        if (value.imageOption1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.imageOption1);
        }
        if (value.primaryOption2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.primaryOption2);
        }
        if (value.secondaryOption2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.secondaryOption2);
        }
        if (value.imageOption2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.imageOption2);
        }
        if (value.primaryOption3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.primaryOption3);
        }
        if (value.secondaryOption3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.secondaryOption3);
        }
        if (value.imageOption3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.imageOption3);
        }
        if (value.primaryOption4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.primaryOption4);
        }
        if (value.secondaryOption4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.secondaryOption4);
        }
        if (value.imageOption4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.imageOption4);
        }
        if (value.primaryOption5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.primaryOption5);
        }
        if (value.secondaryOption5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.secondaryOption5);
        }
        if (value.imageOption5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.imageOption5);
        }
        // Indexes 24 to 27 close the list. Adding a column means adding its name to the INSERT
        // text, a placeholder, and a bind at the matching index, all in the same order.
        if (value.selectedOption == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.selectedOption);
        }
        if (value.quesStatus == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.quesStatus);
        }
        if (value.leftTime == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.leftTime);
        }
        if (value.systemTime == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.systemTime);
        }
      }
    };
    this.__deletionAdapterOfTestVivaTbl = new EntityDeletionOrUpdateAdapter<TestVivaTbl>(__db) {
      @Override
      public String createQuery() {
        // Only uid appears in the WHERE clause, so an entity whose uid matches no row deletes
        // nothing and raises no error.
        return "DELETE FROM `TestVivaTbl` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestVivaTbl value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteWith = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats the argument as a pattern: % and _ act as wildcards, so "B_1" also removes
        // rows for "BX1". SQLite also compares ASCII letters here without regard to case by
        // default.
        final String _query = "DELETE FROM TestVivaTbl WHERE batch_id LIKE ?";
        return _query;
      }
    };
  }

  /**
   * Inserts every given entity inside one transaction. If any row fails, for example when OR ABORT
   * meets a duplicate uid, the exception skips setTransactionSuccessful, and endTransaction rolls
   * back the rows already inserted in this call. An empty array just opens and commits an empty
   * transaction.
   */
  @Override
  public void insertAll(final TestVivaTbl... items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestVivaTbl.insert(items);
      // Must come after the insert succeeds, because endTransaction commits only when this flag
      // has been set.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the normal path and the exception path, so the transaction is never left
      // open.
      __db.endTransaction();
    }
  }

  /**
   * Removes the rows whose uid equals item's uid, inside a transaction. The row count that handle
   * returns is dropped, so callers cannot tell whether anything was deleted.
   */
  @Override
  public void deleteAll(final TestVivaTbl item) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTestVivaTbl.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose batch_id matches the given LIKE pattern, in one transaction. A null
   * argument is bound as NULL, and batch_id LIKE NULL is never true, so nothing is deleted.
   */
  @Override
  public void deleteWith(final String test_batch_id) {
    // The statement is acquired before the transaction begins and given back only after
    // endTransaction, so it stays held for the whole write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWith.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (test_batch_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, test_batch_id);
      }
      // executeUpdateDelete returns the number of deleted rows, which this method does not pass
      // on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWith.release(_stmt);
    }
  }

  /**
   * Returns every row whose batch_id matches the LIKE pattern. With no ORDER BY, row order is
   * whatever SQLite produces. No match gives an empty list, never null, and a null argument
   * matches nothing for the same reason as in deleteWith. No transaction is opened because only
   * one SELECT runs.
   */
  @Override
  public List<TestVivaTbl> getAll(final String test_batch_id) {
    final String _sql = "SELECT * FROM TestVivaTbl WHERE batch_id LIKE ?";
    // The 1 is the number of bind arguments. The query object comes from a shared pool, and
    // release in the finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (test_batch_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, test_batch_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once, before the loop, rather than per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a column, so a
      // renamed column fails here instead of yielding nulls.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
      final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
      final int _cursorIndexOfQuestionTypeId = _cursor.getColumnIndexOrThrow("question_type_id");
      final int _cursorIndexOfPrimaryQuestion = _cursor.getColumnIndexOrThrow("primary_question");
      final int _cursorIndexOfSecondaryQuestion = _cursor.getColumnIndexOrThrow("secondary_question");
      final int _cursorIndexOfImageQuestion = _cursor.getColumnIndexOrThrow("question_image");
      final int _cursorIndexOfPrimaryOption1 = _cursor.getColumnIndexOrThrow("primary_option1");
      final int _cursorIndexOfSecondaryOption1 = _cursor.getColumnIndexOrThrow("secondary_option1");
      final int _cursorIndexOfImageOption1 = _cursor.getColumnIndexOrThrow("option1_image");
      final int _cursorIndexOfPrimaryOption2 = _cursor.getColumnIndexOrThrow("primary_option2");
      final int _cursorIndexOfSecondaryOption2 = _cursor.getColumnIndexOrThrow("secondary_option2");
      final int _cursorIndexOfImageOption2 = _cursor.getColumnIndexOrThrow("option2_image");
      final int _cursorIndexOfPrimaryOption3 = _cursor.getColumnIndexOrThrow("primary_option3");
      final int _cursorIndexOfSecondaryOption3 = _cursor.getColumnIndexOrThrow("secondary_option3");
      final int _cursorIndexOfImageOption3 = _cursor.getColumnIndexOrThrow("option3_image");
      final int _cursorIndexOfPrimaryOption4 = _cursor.getColumnIndexOrThrow("primary_option4");
      final int _cursorIndexOfSecondaryOption4 = _cursor.getColumnIndexOrThrow("secondary_option4");
      final int _cursorIndexOfImageOption4 = _cursor.getColumnIndexOrThrow("option4_image");
      final int _cursorIndexOfPrimaryOption5 = _cursor.getColumnIndexOrThrow("primary_option5");
      final int _cursorIndexOfSecondaryOption5 = _cursor.getColumnIndexOrThrow("secondary_option5");
      final int _cursorIndexOfImageOption5 = _cursor.getColumnIndexOrThrow("option5_image");
      final int _cursorIndexOfSelectedOption = _cursor.getColumnIndexOrThrow("selected_option");
      final int _cursorIndexOfQuesStatus = _cursor.getColumnIndexOrThrow("ques_status");
      final int _cursorIndexOfLeftTime = _cursor.getColumnIndexOrThrow("left_time");
      final int _cursorIndexOfSystemTime = _cursor.getColumnIndexOrThrow("system_time");
      // getCount sizes the list to the row count up front, so adding rows does not regrow it.
      final List<TestVivaTbl> _result = new ArrayList<TestVivaTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TestVivaTbl _item;
        _item = new TestVivaTbl();
        final int _tmpUid;
        // uid is read as an int and set through setUid, while the String fields below are assigned
        // directly. getString yields null for a NULL column, so fields that insertAll wrote as
        // NULL come back as null.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        _item.batchId = _cursor.getString(_cursorIndexOfBatchId);
        _item.assessorId = _cursor.getString(_cursorIndexOfAssessorId);
        _item.questionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.questionTypeId = _cursor.getString(_cursorIndexOfQuestionTypeId);
        _item.primaryQuestion = _cursor.getString(_cursorIndexOfPrimaryQuestion);
        _item.secondaryQuestion = _cursor.getString(_cursorIndexOfSecondaryQuestion);
        // question_image reads into imageQuestion, and each optionN_image reads into imageOptionN,
        // mirroring the insert binding.
        _item.imageQuestion = _cursor.getString(_cursorIndexOfImageQuestion);
        _item.primaryOption1 = _cursor.getString(_cursorIndexOfPrimaryOption1);
        _item.secondaryOption1 = _cursor.getString(_cursorIndexOfSecondaryOption1);
        _item.imageOption1 = _cursor.getString(_cursorIndexOfImageOption1);
        _item.primaryOption2 = _cursor.getString(_cursorIndexOfPrimaryOption2);
        _item.secondaryOption2 = _cursor.getString(_cursorIndexOfSecondaryOption2);
        _item.imageOption2 = _cursor.getString(_cursorIndexOfImageOption2);
        _item.primaryOption3 = _cursor.getString(_cursorIndexOfPrimaryOption3);
        _item.secondaryOption3 = _cursor.getString(_cursorIndexOfSecondaryOption3);
        _item.imageOption3 = _cursor.getString(_cursorIndexOfImageOption3);
        _item.primaryOption4 = _cursor.getString(_cursorIndexOfPrimaryOption4);
        _item.secondaryOption4 = _cursor.getString(_cursorIndexOfSecondaryOption4);
        _item.imageOption4 = _cursor.getString(_cursorIndexOfImageOption4);
        _item.primaryOption5 = _cursor.getString(_cursorIndexOfPrimaryOption5);
        _item.secondaryOption5 = _cursor.getString(_cursorIndexOfSecondaryOption5);
        _item.imageOption5 = _cursor.getString(_cursorIndexOfImageOption5);
        _item.selectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
        _item.quesStatus = _cursor.getString(_cursorIndexOfQuesStatus);
        _item.leftTime = _cursor.getString(_cursorIndexOfLeftTime);
        _item.systemTime = _cursor.getString(_cursorIndexOfSystemTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws, so the pooled
      // query is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as getAll, narrowed to rows where both batch_id and question_id
   * match their LIKE patterns. A null for either argument makes the AND false for every row,
   * giving an empty list.
   */
  @Override
  public List<TestVivaTbl> getWith(final String test_batch_id, final String question_id) {
    final String _sql = "SELECT * FROM TestVivaTbl WHERE batch_id LIKE ? AND question_id LIKE ?";
    // Two bind arguments are reserved, one for each ? in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (test_batch_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, test_batch_id);
    }
    // The question_id pattern binds to the second placeholder; binding order must follow the order
    // of the ? marks in _sql.
    _argIndex = 2;
    if (question_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, question_id);
    }
    // The query runs on the calling thread and returns a cursor over every matching row before any
    // mapping starts.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
      final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
      final int _cursorIndexOfQuestionTypeId = _cursor.getColumnIndexOrThrow("question_type_id");
      final int _cursorIndexOfPrimaryQuestion = _cursor.getColumnIndexOrThrow("primary_question");
      final int _cursorIndexOfSecondaryQuestion = _cursor.getColumnIndexOrThrow("secondary_question");
      final int _cursorIndexOfImageQuestion = _cursor.getColumnIndexOrThrow("question_image");
      final int _cursorIndexOfPrimaryOption1 = _cursor.getColumnIndexOrThrow("primary_option1");
      final int _cursorIndexOfSecondaryOption1 = _cursor.getColumnIndexOrThrow("secondary_option1");
      final int _cursorIndexOfImageOption1 = _cursor.getColumnIndexOrThrow("option1_image");
      final int _cursorIndexOfPrimaryOption2 = _cursor.getColumnIndexOrThrow("primary_option2");
      final int _cursorIndexOfSecondaryOption2 = _cursor.getColumnIndexOrThrow("secondary_option2");
      final int _cursorIndexOfImageOption2 = _cursor.getColumnIndexOrThrow("option2_image");
      final int _cursorIndexOfPrimaryOption3 = _cursor.getColumnIndexOrThrow("primary_option3");
      final int _cursorIndexOfSecondaryOption3 = _cursor.getColumnIndexOrThrow("secondary_option3");
      final int _cursorIndexOfImageOption3 = _cursor.getColumnIndexOrThrow("option3_image");
      final int _cursorIndexOfPrimaryOption4 = _cursor.getColumnIndexOrThrow("primary_option4");
      final int _cursorIndexOfSecondaryOption4 = _cursor.getColumnIndexOrThrow("secondary_option4");
      final int _cursorIndexOfImageOption4 = _cursor.getColumnIndexOrThrow("option4_image");
      final int _cursorIndexOfPrimaryOption5 = _cursor.getColumnIndexOrThrow("primary_option5");
      final int _cursorIndexOfSecondaryOption5 = _cursor.getColumnIndexOrThrow("secondary_option5");
      final int _cursorIndexOfImageOption5 = _cursor.getColumnIndexOrThrow("option5_image");
      final int _cursorIndexOfSelectedOption = _cursor.getColumnIndexOrThrow("selected_option");
      final int _cursorIndexOfQuesStatus = _cursor.getColumnIndexOrThrow("ques_status");
      final int _cursorIndexOfLeftTime = _cursor.getColumnIndexOrThrow("left_time");
      final int _cursorIndexOfSystemTime = _cursor.getColumnIndexOrThrow("system_time");
      final List<TestVivaTbl> _result = new ArrayList<TestVivaTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TestVivaTbl _item;
        _item = new TestVivaTbl();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        _item.batchId = _cursor.getString(_cursorIndexOfBatchId);
        _item.assessorId = _cursor.getString(_cursorIndexOfAssessorId);
        _item.questionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.questionTypeId = _cursor.getString(_cursorIndexOfQuestionTypeId);
        _item.primaryQuestion = _cursor.getString(_cursorIndexOfPrimaryQuestion);
        _item.secondaryQuestion = _cursor.getString(_cursorIndexOfSecondaryQuestion);
        _item.imageQuestion = _cursor.getString(_cursorIndexOfImageQuestion);
        _item.primaryOption1 = _cursor.getString(_cursorIndexOfPrimaryOption1);
        _item.secondaryOption1 = _cursor.getString(_cursorIndexOfSecondaryOption1);
        _item.imageOption1 = _cursor.getString(_cursorIndexOfImageOption1);
        _item.primaryOption2 = _cursor.getString(_cursorIndexOfPrimaryOption2);
        _item.secondaryOption2 = _cursor.getString(_cursorIndexOfSecondaryOption2);
        _item.imageOption2 = _cursor.getString(_cursorIndexOfImageOption2);
        _item.primaryOption3 = _cursor.getString(_cursorIndexOfPrimaryOption3);
        _item.secondaryOption3 = _cursor.getString(_cursorIndexOfSecondaryOption3);
        _item.imageOption3 = _cursor.getString(_cursorIndexOfImageOption3);
        _item.primaryOption4 = _cursor.getString(_cursorIndexOfPrimaryOption4);
        _item.secondaryOption4 = _cursor.getString(_cursorIndexOfSecondaryOption4);
        _item.imageOption4 = _cursor.getString(_cursorIndexOfImageOption4);
        _item.primaryOption5 = _cursor.getString(_cursorIndexOfPrimaryOption5);
        _item.secondaryOption5 = _cursor.getString(_cursorIndexOfSecondaryOption5);
        _item.imageOption5 = _cursor.getString(_cursorIndexOfImageOption5);
        _item.selectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
        _item.quesStatus = _cursor.getString(_cursorIndexOfQuesStatus);
        _item.leftTime = _cursor.getString(_cursorIndexOfLeftTime);
        _item.systemTime = _cursor.getString(_cursorIndexOfSystemTime);
        _result.add(_item);
      }
      // Each entity in the list is a new object, so changing one does not touch the database until
      // it is passed back to insertAll or deleteAll.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

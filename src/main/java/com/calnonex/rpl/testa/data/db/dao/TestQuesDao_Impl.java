/*
 * Implements TestQuesDao on a Room database by mapping each TestQuesTbl to a 27-column row and
 * back. The constructor builds three reusable SQL helpers over one shared RoomDatabase: an insert
 * adapter, a delete-by-uid adapter and a shared delete-by-batch statement. All three write methods
 * run inside their own transaction, so a failure at any step rolls the whole call back. The read
 * methods run a pooled RoomSQLiteQuery and copy every cursor row into a new list. Batch and
 * question filters use LIKE, so they match patterns and not only exact text.
 */
package com.calnonex.rpl.testa.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnonex.rpl.testa.data.db.entity.TestQuesTbl;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestQuesDao_Impl implements TestQuesDao {
  // Every method and all three helpers below use this one database, and every transaction and
  // query goes through it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for one entity at a time; insertAll passes it the whole array,
  // which it walks element by element.
  private final EntityInsertionAdapter<TestQuesTbl> __insertionAdapterOfTestQuesTbl;

  // Removes rows by primary key only, since its bind reads nothing but uid.
  private final EntityDeletionOrUpdateAdapter<TestQuesTbl> __deletionAdapterOfTestQuesTbl;

  // Holds one compiled DELETE statement that deleteWith acquires and must release after each use,
  // so repeated calls can reuse it instead of compiling the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWith;

  // Only builds the helpers here; none of them compiles or runs SQL until a DAO method first uses
  // it.
  public TestQuesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestQuesTbl = new EntityInsertionAdapter<TestQuesTbl>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 27 placeholders must stay in the same order as the bind calls
        // below: placeholder 1 is uid, 2 is batch_id, and so on up to 27 for system_time.
        // nullif(?, 0) turns a uid of 0 into NULL, so when uid is the integer primary key a new
        // entity left at 0 gets a key chosen by SQLite, while a nonzero uid is stored as given. OR
        // ABORT makes a clash, such as a duplicate uid, stop the statement with an exception.
        return "INSERT OR ABORT INTO `TestQuesTbl`(`uid`,`batch_id`,`assessor_id`,`question_id`,`question_type_id`,`primary_question`,`secondary_question`,`question_image`,`primary_option1`,`secondary_option1`,`option1_image`,`primary_option2`,`secondary_option2`,`option2_image`,`primary_option3`,`secondary_option3`,`option3_image`,`primary_option4`,`secondary_option4`,`option4_image`,`primary_option5`,`secondary_option5`,`option5_image`,`selected_option`,`ques_status`,`left_time`,`system_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestQuesTbl value) {
        // uid is always bound as a number, including 0, because the nullif in the SQL is what
        // handles the 0 case.
        stmt.bindLong(1, value.getUid());
        // Each string field is bound as SQL NULL when it is null, so a missing value is stored as
        // NULL rather than passed to bindString; the same pattern repeats for all 26 text columns,
        // indices 2 through 27.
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
        // The binds continue in the same order as the column list, so adding a column means adding
        // a placeholder in the SQL, a bind here, and a cursor read in both getAll and getWith.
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
    this.__deletionAdapterOfTestQuesTbl = new EntityDeletionOrUpdateAdapter<TestQuesTbl>(__db) {
      @Override
      public String createQuery() {
        // Only uid identifies the row, so an entity whose other fields differ from the stored row
        // still deletes it; a uid that matches no row deletes nothing and raises no error.
        return "DELETE FROM `TestQuesTbl` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestQuesTbl value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    // LIKE makes batchID a pattern: % and _ inside it act as wildcards, and SQLite's default LIKE
    // ignores ASCII case, so "B1%" would also delete rows whose batch is "b10".
    this.__preparedStmtOfDeleteWith = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TestQuesTbl WHERE batch_id LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(TestQuesTbl... testQuesTbl) {
    // The transaction wraps the insertion of every entity in the array, so they commit together;
    // an empty array commits with no rows written.
    __db.beginTransaction();
    try {
      // Binds and executes once per array element, in order; if one row aborts, the exception
      // skips setTransactionSuccessful, and the rows inserted before it are rolled back too.
      __insertionAdapterOfTestQuesTbl.insert(testQuesTbl);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not an exception occurred, committing only if setTransactionSuccessful was
      // reached and otherwise rolling back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(TestQuesTbl testQuesTbl) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but this method drops it, so callers cannot
      // tell whether the uid existed.
      __deletionAdapterOfTestQuesTbl.handle(testQuesTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWith(String batchID) {
    // Acquired before the transaction and handed back in the finally block; if it were not
    // released, the next deleteWith would have to compile a fresh statement instead of reusing
    // this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWith.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null batchID binds NULL, and batch_id LIKE NULL is never true, so the call deletes
      // nothing.
      if (batchID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, batchID);
      }
      // executeUpdateDelete returns the count of deleted rows, which is not used here; zero
      // matches is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement in the finally block keeps it reusable even when the delete
      // throws.
      __preparedStmtOfDeleteWith.release(_stmt);
    }
  }

  @Override
  public List<TestQuesTbl> getAll(String batchID) {
    // An exact id with no % or _ matches that id while ignoring ASCII case; a pattern can pull
    // rows from several batches into one list.
    final String _sql = "SELECT * FROM TestQuesTbl WHERE batch_id LIKE ?";
    // The 1 is the number of bind arguments; the query object comes from Room's shared pool and
    // goes back to it through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in deleteWith, a null batchID matches no rows, so the result is an empty list rather than
    // null.
    if (batchID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter; a missing column throws IllegalArgumentException before any row
      // is read.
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
      // The list is sized to the row count up front; zero rows gives an empty list, never null.
      final List<TestQuesTbl> _result = new ArrayList<TestQuesTbl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TestQuesTbl _item;
        _item = new TestQuesTbl();
        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
        // getString returns null for a column stored as NULL, so every field the insert bound as
        // NULL comes back as null here.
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
      // Rows come back in the order SQLite returns them; with no ORDER BY, that order is not
      // guaranteed.
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed, even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TestQuesTbl> getWith(String batchID, String questionID) {
    // Both arguments are LIKE patterns, so a questionID of "1%" would return questions 1, 10, 11
    // and so on within the matching batches; an exact id returns every stored row with that id.
    final String _sql = "SELECT * FROM TestQuesTbl WHERE batch_id LIKE ? AND question_id LIKE ?";
    // There are two bind arguments: index 1 takes batchID and index 2 takes questionID, matching
    // the placeholder order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (batchID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchID);
    }
    // A null for either argument makes its LIKE false, so the whole WHERE fails and the list is
    // empty.
    _argIndex = 2;
    if (questionID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // From here on, the cursor-to-entity mapping is the same as in getAll, so any change to the
      // columns must be made in both methods.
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
      final List<TestQuesTbl> _result = new ArrayList<TestQuesTbl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TestQuesTbl _item;
        _item = new TestQuesTbl();
        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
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
      return _result;
    } finally {
      // The cleanup matches getAll: the cursor is closed and the query goes back to the pool in
      // every case.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Maps StudentsTbl objects to and from rows of the StudentsTbl table through a Room database.
 * Writes use two kinds of reusable statements built in the constructor. Entity adapters bind every
 * column of an object, and shared single-query statements bind method arguments to positional
 * placeholders. Each write acquires what it needs and runs inside its own transaction on the
 * shared database handle. It ends the transaction and releases the statement in a finally block,
 * so a thrown exception still reaches the caller without leaving either open. Each read builds a
 * pooled query, walks the cursor into new StudentsTbl objects, and closes the cursor and query
 * before returning the list.
 */
package com.calnonex.rpl.testa.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnonex.rpl.testa.data.db.entity.StudentsTbl;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and assigned once in the constructor, so one instance can serve repeated
 * calls against the database it was given; no other mutable state is kept between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StudentsDao_Impl implements StudentsDao {
  // The single database handle that every method begins and ends transactions on and runs read
  // queries through.
  private final RoomDatabase __db;

  // Holds the 19-column INSERT and the binding that copies a StudentsTbl object's fields into it;
  // insertAll runs it once per element of the array it is given.
  private final EntityInsertionAdapter<StudentsTbl> __insertionAdapterOfStudentsTbl;

  // Holds a DELETE keyed on uid alone; deleteAll hands it one object, whose uid is the only field
  // read.
  private final EntityDeletionOrUpdateAdapter<StudentsTbl> __deletionAdapterOfStudentsTbl;

  // Each UPDATE below has its own reusable statement, and each filters rows by the same pair of
  // batchid and user_name LIKE patterns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStuAtndc;

  // Reusable statement behind updateStuAtndc1, which rewrites the address column alone.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStuAtndc1;

  // Reusable statement behind updateStuExamStart, writing exam_started.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStuExamStart;

  // Reusable statement behind updateStuExamLock, writing result_status.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStuExamLock;

  // Reusable statement behind deleteWith, filtering on a batchid pattern with no user_name
  // condition.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWith;

  // Only defines the SQL text and bindings for each statement; no SQL is executed while the object
  // is being built.
  public StudentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudentsTbl = new EntityInsertionAdapter<StudentsTbl>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so a new object whose uid is still 0 is
        // inserted without an explicit uid value, while any other uid is written as given. OR
        // ABORT makes a constraint violation throw, which insertAll turns into a rollback of the
        // whole batch.
        return "INSERT OR ABORT INTO `StudentsTbl`(`uid`,`batchid`,`assessor_id`,`password`,`user_name`,`firstname`,`middlename`,`lastname`,`candidate_id`,`mobile`,`aadhar`,`attendence`,`exam_started`,`user_photo`,`lat`,`longt`,`address`,`device_id`,`result_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentsTbl value) {
        // Positions 1 to 19 follow the column list in createQuery one for one, so adding or
        // reordering a column means changing both together, or values land in the wrong columns.
        // uid has no null branch because it comes from getUid and is bound with bindLong.
        stmt.bindLong(1, value.getUid());
        // Each string field takes one of two branches: SQL NULL when the field is null, text
        // otherwise, so bindString is not handed a null value.
        if (value.batchid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.batchid);
        }
        if (value.assessorId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.assessorId);
        }
        if (value.password == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.password);
        }
        if (value.userName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.userName);
        }
        if (value.firstname == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.firstname);
        }
        if (value.middlename == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.middlename);
        }
        if (value.lastname == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.lastname);
        }
        if (value.candidateId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.candidateId);
        }
        if (value.mobile == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.mobile);
        }
        if (value.aadhar == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.aadhar);
        }
        if (value.attendence == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.attendence);
        }
        if (value.examStarted == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.examStarted);
        }
        if (value.userPhoto == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.userPhoto);
        }
        if (value.lat == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.lat);
        }
        if (value.longt == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.longt);
        }
        if (value.address == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.address);
        }
        if (value.deviceId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.deviceId);
        }
        // result_status is bound last, at 19, matching the last column named in the INSERT and the
        // last placeholder in VALUES.
        if (value.resultStatus == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.resultStatus);
        }
      }
    };
    this.__deletionAdapterOfStudentsTbl = new EntityDeletionOrUpdateAdapter<StudentsTbl>(__db) {
      @Override
      public String createQuery() {
        // Only uid is matched, so the other 18 fields of the passed object play no part in
        // choosing the row.
        return "DELETE FROM `StudentsTbl` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentsTbl value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__preparedStmtOfUpdateStuAtndc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The six SET placeholders come before the two WHERE placeholders, so positions 1 to 6
        // carry new values and 7 to 8 the row filter. LIKE is a pattern test, not plain equality:
        // a % or _ inside a batch or user name acts as a wildcard. SQLite's default LIKE also
        // ignores ASCII case, so 'ab' matches 'AB', and one call can change several rows.
        final String _query = "UPDATE StudentsTbl SET attendence = ?, device_id = ?, user_photo = ?, lat = ?, longt = ?, address = ? WHERE batchid LIKE ? AND user_name LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStuAtndc1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same two-pattern filter as the attendance update, but leaves every column
        // except address as it was.
        final String _query = "UPDATE StudentsTbl SET address = ? WHERE batchid LIKE ? AND user_name LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStuExamStart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes exam_started for the rows picked by the batchid and user_name patterns.
        final String _query = "UPDATE StudentsTbl SET exam_started = ? WHERE batchid LIKE ? AND user_name LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStuExamLock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes result_status for the rows picked by the same two patterns.
        final String _query = "UPDATE StudentsTbl SET result_status = ? WHERE batchid LIKE ? AND user_name LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWith = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the uid-keyed delete, this filter can remove many rows in one execution, one for
        // each row whose batchid matches.
        final String _query = "DELETE FROM StudentsTbl WHERE batchid LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(StudentsTbl... list) {
    // All rows in the varargs array are inserted under one transaction. If any insert throws,
    // setTransactionSuccessful is skipped, and endTransaction rolls back the rows already inserted
    // in this call. An empty array commits an empty transaction and changes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudentsTbl.insert(list);
      // Must stay the last step inside try: endTransaction commits only when this call was
      // reached, and otherwise rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not an exception was thrown, so the transaction is closed either way and
      // the exception still propagates to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(StudentsTbl studentsTbl) {
    // Removes at most one row, the one whose uid equals studentsTbl's uid. An unmatched uid deletes
    // nothing and does not throw.
    __db.beginTransaction();
    try {
      // handle binds the object's uid and executes the DELETE once, returning the number of rows
      // removed, which is not used here.
      __deletionAdapterOfStudentsTbl.handle(studentsTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // batch and userName come first in the signature but are bound last, at 7 and 8, because the
  // WHERE clause follows the SET list. For example, updateStuAtndc("B1", "u7", "P", ...) writes
  // attendence 'P' and the five other values to rows whose batchid matches B1 and whose user_name
  // matches u7.
  @Override
  public void updateStuAtndc(String batch, String userName, String att, String device,
      String imgString, String lat, String longt, String address) {
    // The shared statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it is handed back for reuse even if binding or executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStuAtndc.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument is written into its column as NULL, not skipped. A NULL attendence later
      // keeps the row out of getAllMarked, just as an empty string does.
      if (att == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, att);
      }
      _argIndex = 2;
      if (device == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, device);
      }
      _argIndex = 3;
      if (imgString == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, imgString);
      }
      _argIndex = 4;
      if (lat == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lat);
      }
      _argIndex = 5;
      if (longt == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, longt);
      }
      _argIndex = 6;
      if (address == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, address);
      }
      _argIndex = 7;
      // A null batch or user name is bound as NULL, and x LIKE NULL yields NULL rather than true,
      // so such a call updates no rows at all instead of every row.
      if (batch == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, batch);
      }
      _argIndex = 8;
      if (userName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userName);
      }
      // Returns the number of changed rows, which is discarded, so a call that matches no row
      // finishes without any sign of it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStuAtndc.release(_stmt);
    }
  }

  // Works like updateStuAtndc with three placeholders: address at 1, batch at 2 and userName at 3.
  // Passing a null address clears the stored address to NULL rather than leaving it unchanged.
  @Override
  public void updateStuAtndc1(String batch, String userName, String address) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStuAtndc1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (address == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, address);
      }
      _argIndex = 2;
      if (batch == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, batch);
      }
      _argIndex = 3;
      if (userName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userName);
      }
      // Zero matched rows is not an error; the transaction still commits with nothing changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStuAtndc1.release(_stmt);
    }
  }

  // Stores examStarted in exam_started exactly as given for every row matching both patterns; a
  // null value stores NULL.
  @Override
  public void updateStuExamStart(String batch, String userName, String examStarted) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStuExamStart.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The SET value comes first at position 1, ahead of the filter values at 2 and 3, matching
      // the order of placeholders in the query.
      if (examStarted == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, examStarted);
      }
      _argIndex = 2;
      if (batch == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, batch);
      }
      _argIndex = 3;
      if (userName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userName);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStuExamStart.release(_stmt);
    }
  }

  // Sets result_status for every row matching both patterns, binding resultStatus, then batch,
  // then userName, in the SET-then-WHERE order of the query text.
  @Override
  public void updateStuExamLock(String batch, String userName, String resultStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStuExamLock.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (resultStatus == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, resultStatus);
      }
      _argIndex = 2;
      if (batch == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, batch);
      }
      _argIndex = 3;
      if (userName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userName);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStuExamLock.release(_stmt);
    }
  }

  // Removes every row whose batchid matches the pattern, inside its own transaction. A null batch
  // matches no rows, while a pattern of '%' matches every row with a non-NULL batchid and so
  // empties almost the whole table.
  @Override
  public void deleteWith(String batch) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWith.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (batch == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, batch);
      }
      // The count of deleted rows is not returned; a caller that needs the removed rows must read
      // them with getAll(batch) first.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWith.release(_stmt);
    }
  }

  // Reads every row with no filter. Unlike the writes, the reads here open no transaction of their
  // own. Column positions are looked up by name once before the loop, so the mapping does not
  // depend on the order in which SELECT * returns columns.
  @Override
  public List<StudentsTbl> getAll() {
    final String _sql = "SELECT * FROM StudentsTbl";
    // 0 is the number of bind arguments; the query object comes from a shared pool and goes back
    // to it through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if a named column is missing from the result, so a renamed
      // column fails here, before any row is read.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
      final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
      final int _cursorIndexOfMiddlename = _cursor.getColumnIndexOrThrow("middlename");
      final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
      final int _cursorIndexOfCandidateId = _cursor.getColumnIndexOrThrow("candidate_id");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfAadhar = _cursor.getColumnIndexOrThrow("aadhar");
      final int _cursorIndexOfAttendence = _cursor.getColumnIndexOrThrow("attendence");
      final int _cursorIndexOfExamStarted = _cursor.getColumnIndexOrThrow("exam_started");
      final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("user_photo");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLongt = _cursor.getColumnIndexOrThrow("longt");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("device_id");
      final int _cursorIndexOfResultStatus = _cursor.getColumnIndexOrThrow("result_status");
      // getCount presizes the list; an empty table yields an empty list, never null.
      final List<StudentsTbl> _result = new ArrayList<StudentsTbl>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // ends when it returns false.
      while(_cursor.moveToNext()) {
        final StudentsTbl _item;
        // A new object per row; a column holding NULL comes back as null from getString and is
        // stored as null in the matching field.
        _item = new StudentsTbl();
        final int _tmpUid;
        // uid is read as an int and set through setUid, unlike the string columns, which are
        // assigned to fields directly.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpBatchid;
        _tmpBatchid = _cursor.getString(_cursorIndexOfBatchid);
        _item.batchid = _tmpBatchid;
        final String _tmpAssessorId;
        _tmpAssessorId = _cursor.getString(_cursorIndexOfAssessorId);
        _item.assessorId = _tmpAssessorId;
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.password = _tmpPassword;
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.userName = _tmpUserName;
        final String _tmpFirstname;
        _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        _item.firstname = _tmpFirstname;
        final String _tmpMiddlename;
        _tmpMiddlename = _cursor.getString(_cursorIndexOfMiddlename);
        _item.middlename = _tmpMiddlename;
        final String _tmpLastname;
        _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        _item.lastname = _tmpLastname;
        final String _tmpCandidateId;
        _tmpCandidateId = _cursor.getString(_cursorIndexOfCandidateId);
        _item.candidateId = _tmpCandidateId;
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.mobile = _tmpMobile;
        final String _tmpAadhar;
        _tmpAadhar = _cursor.getString(_cursorIndexOfAadhar);
        _item.aadhar = _tmpAadhar;
        final String _tmpAttendence;
        _tmpAttendence = _cursor.getString(_cursorIndexOfAttendence);
        _item.attendence = _tmpAttendence;
        final String _tmpExamStarted;
        _tmpExamStarted = _cursor.getString(_cursorIndexOfExamStarted);
        _item.examStarted = _tmpExamStarted;
        final String _tmpUserPhoto;
        _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
        _item.userPhoto = _tmpUserPhoto;
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.lat = _tmpLat;
        final String _tmpLongt;
        _tmpLongt = _cursor.getString(_cursorIndexOfLongt);
        _item.longt = _tmpLongt;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.address = _tmpAddress;
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.deviceId = _tmpDeviceId;
        final String _tmpResultStatus;
        _tmpResultStatus = _cursor.getString(_cursorIndexOfResultStatus);
        _item.resultStatus = _tmpResultStatus;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if mapping
      // a row throws. In that case the caller gets the exception and no partial list.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows in the given batch whose attendence is a non-empty string. The != '' test also
  // drops rows with a NULL attendence, since NULL != '' evaluates to NULL rather than true. A row
  // with 'P' is returned, while rows with '' or NULL are not.
  @Override
  public List<StudentsTbl> getAllMarked(String id) {
    final String _sql = "SELECT * FROM StudentsTbl WHERE batchid LIKE ? AND attendence != ''";
    // One placeholder, the batch pattern, bound at position 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches nothing under LIKE, so the result is an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
      final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
      final int _cursorIndexOfMiddlename = _cursor.getColumnIndexOrThrow("middlename");
      final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
      final int _cursorIndexOfCandidateId = _cursor.getColumnIndexOrThrow("candidate_id");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfAadhar = _cursor.getColumnIndexOrThrow("aadhar");
      final int _cursorIndexOfAttendence = _cursor.getColumnIndexOrThrow("attendence");
      final int _cursorIndexOfExamStarted = _cursor.getColumnIndexOrThrow("exam_started");
      final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("user_photo");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLongt = _cursor.getColumnIndexOrThrow("longt");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("device_id");
      final int _cursorIndexOfResultStatus = _cursor.getColumnIndexOrThrow("result_status");
      // The per-row mapping below repeats getAll() column for column; a new table column has to be
      // added to each of the four read methods in the same way.
      final List<StudentsTbl> _result = new ArrayList<StudentsTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentsTbl _item;
        _item = new StudentsTbl();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpBatchid;
        _tmpBatchid = _cursor.getString(_cursorIndexOfBatchid);
        _item.batchid = _tmpBatchid;
        final String _tmpAssessorId;
        _tmpAssessorId = _cursor.getString(_cursorIndexOfAssessorId);
        _item.assessorId = _tmpAssessorId;
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.password = _tmpPassword;
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.userName = _tmpUserName;
        final String _tmpFirstname;
        _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        _item.firstname = _tmpFirstname;
        final String _tmpMiddlename;
        _tmpMiddlename = _cursor.getString(_cursorIndexOfMiddlename);
        _item.middlename = _tmpMiddlename;
        final String _tmpLastname;
        _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        _item.lastname = _tmpLastname;
        final String _tmpCandidateId;
        _tmpCandidateId = _cursor.getString(_cursorIndexOfCandidateId);
        _item.candidateId = _tmpCandidateId;
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.mobile = _tmpMobile;
        final String _tmpAadhar;
        _tmpAadhar = _cursor.getString(_cursorIndexOfAadhar);
        _item.aadhar = _tmpAadhar;
        final String _tmpAttendence;
        _tmpAttendence = _cursor.getString(_cursorIndexOfAttendence);
        _item.attendence = _tmpAttendence;
        final String _tmpExamStarted;
        _tmpExamStarted = _cursor.getString(_cursorIndexOfExamStarted);
        _item.examStarted = _tmpExamStarted;
        final String _tmpUserPhoto;
        _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
        _item.userPhoto = _tmpUserPhoto;
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.lat = _tmpLat;
        final String _tmpLongt;
        _tmpLongt = _cursor.getString(_cursorIndexOfLongt);
        _item.longt = _tmpLongt;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.address = _tmpAddress;
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.deviceId = _tmpDeviceId;
        final String _tmpResultStatus;
        _tmpResultStatus = _cursor.getString(_cursorIndexOfResultStatus);
        _item.resultStatus = _tmpResultStatus;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as getAll(): cursor first, then the pooled query, both before the list
      // reaches the caller.
      _cursor.close();
      _statement.release();
    }
  }

  // Overload of getAll that keeps rows whose batchid matches the pattern. Unlike getAllMarked, it
  // returns rows whatever their attendence holds, including NULL or empty.
  @Override
  public List<StudentsTbl> getAll(String batch) {
    final String _sql = "SELECT * FROM StudentsTbl WHERE batchid LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the other readers, a null batch matches no row and gives an empty list.
    if (batch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batch);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
      final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
      final int _cursorIndexOfMiddlename = _cursor.getColumnIndexOrThrow("middlename");
      final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
      final int _cursorIndexOfCandidateId = _cursor.getColumnIndexOrThrow("candidate_id");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfAadhar = _cursor.getColumnIndexOrThrow("aadhar");
      final int _cursorIndexOfAttendence = _cursor.getColumnIndexOrThrow("attendence");
      final int _cursorIndexOfExamStarted = _cursor.getColumnIndexOrThrow("exam_started");
      final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("user_photo");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLongt = _cursor.getColumnIndexOrThrow("longt");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("device_id");
      final int _cursorIndexOfResultStatus = _cursor.getColumnIndexOrThrow("result_status");
      // Presized from the cursor's row count, exactly as the other readers do.
      final List<StudentsTbl> _result = new ArrayList<StudentsTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentsTbl _item;
        _item = new StudentsTbl();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpBatchid;
        _tmpBatchid = _cursor.getString(_cursorIndexOfBatchid);
        _item.batchid = _tmpBatchid;
        final String _tmpAssessorId;
        _tmpAssessorId = _cursor.getString(_cursorIndexOfAssessorId);
        _item.assessorId = _tmpAssessorId;
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.password = _tmpPassword;
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.userName = _tmpUserName;
        final String _tmpFirstname;
        _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        _item.firstname = _tmpFirstname;
        final String _tmpMiddlename;
        _tmpMiddlename = _cursor.getString(_cursorIndexOfMiddlename);
        _item.middlename = _tmpMiddlename;
        final String _tmpLastname;
        _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        _item.lastname = _tmpLastname;
        final String _tmpCandidateId;
        _tmpCandidateId = _cursor.getString(_cursorIndexOfCandidateId);
        _item.candidateId = _tmpCandidateId;
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.mobile = _tmpMobile;
        final String _tmpAadhar;
        _tmpAadhar = _cursor.getString(_cursorIndexOfAadhar);
        _item.aadhar = _tmpAadhar;
        final String _tmpAttendence;
        _tmpAttendence = _cursor.getString(_cursorIndexOfAttendence);
        _item.attendence = _tmpAttendence;
        final String _tmpExamStarted;
        _tmpExamStarted = _cursor.getString(_cursorIndexOfExamStarted);
        _item.examStarted = _tmpExamStarted;
        final String _tmpUserPhoto;
        _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
        _item.userPhoto = _tmpUserPhoto;
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.lat = _tmpLat;
        final String _tmpLongt;
        _tmpLongt = _cursor.getString(_cursorIndexOfLongt);
        _item.longt = _tmpLongt;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.address = _tmpAddress;
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.deviceId = _tmpDeviceId;
        final String _tmpResultStatus;
        _tmpResultStatus = _cursor.getString(_cursorIndexOfResultStatus);
        _item.resultStatus = _tmpResultStatus;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a list rather than one object because LIKE on both columns can match several rows. For
  // example, a user name pattern of 'u%' matches both 'u1' and 'u2' in one batch. studId is
  // matched against user_name, the same column the update methods filter on, not against
  // candidate_id.
  @Override
  public List<StudentsTbl> getWith(String batchId, String studId) {
    final String _sql = "SELECT * FROM StudentsTbl WHERE batchid LIKE ? AND user_name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    // The second placeholder carries the user name pattern; a null here also yields an empty list.
    _argIndex = 2;
    if (studId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
      final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
      final int _cursorIndexOfMiddlename = _cursor.getColumnIndexOrThrow("middlename");
      final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
      final int _cursorIndexOfCandidateId = _cursor.getColumnIndexOrThrow("candidate_id");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfAadhar = _cursor.getColumnIndexOrThrow("aadhar");
      final int _cursorIndexOfAttendence = _cursor.getColumnIndexOrThrow("attendence");
      final int _cursorIndexOfExamStarted = _cursor.getColumnIndexOrThrow("exam_started");
      final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("user_photo");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLongt = _cursor.getColumnIndexOrThrow("longt");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("device_id");
      final int _cursorIndexOfResultStatus = _cursor.getColumnIndexOrThrow("result_status");
      // Same presized list and row-by-row mapping as the other readers; an unmatched pair of
      // patterns returns an empty list.
      final List<StudentsTbl> _result = new ArrayList<StudentsTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentsTbl _item;
        _item = new StudentsTbl();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpBatchid;
        _tmpBatchid = _cursor.getString(_cursorIndexOfBatchid);
        _item.batchid = _tmpBatchid;
        final String _tmpAssessorId;
        _tmpAssessorId = _cursor.getString(_cursorIndexOfAssessorId);
        _item.assessorId = _tmpAssessorId;
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.password = _tmpPassword;
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.userName = _tmpUserName;
        final String _tmpFirstname;
        _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        _item.firstname = _tmpFirstname;
        final String _tmpMiddlename;
        _tmpMiddlename = _cursor.getString(_cursorIndexOfMiddlename);
        _item.middlename = _tmpMiddlename;
        final String _tmpLastname;
        _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        _item.lastname = _tmpLastname;
        final String _tmpCandidateId;
        _tmpCandidateId = _cursor.getString(_cursorIndexOfCandidateId);
        _item.candidateId = _tmpCandidateId;
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.mobile = _tmpMobile;
        final String _tmpAadhar;
        _tmpAadhar = _cursor.getString(_cursorIndexOfAadhar);
        _item.aadhar = _tmpAadhar;
        final String _tmpAttendence;
        _tmpAttendence = _cursor.getString(_cursorIndexOfAttendence);
        _item.attendence = _tmpAttendence;
        final String _tmpExamStarted;
        _tmpExamStarted = _cursor.getString(_cursorIndexOfExamStarted);
        _item.examStarted = _tmpExamStarted;
        final String _tmpUserPhoto;
        _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
        _item.userPhoto = _tmpUserPhoto;
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.lat = _tmpLat;
        final String _tmpLongt;
        _tmpLongt = _cursor.getString(_cursorIndexOfLongt);
        _item.longt = _tmpLongt;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.address = _tmpAddress;
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.deviceId = _tmpDeviceId;
        final String _tmpResultStatus;
        _tmpResultStatus = _cursor.getString(_cursorIndexOfResultStatus);
        _item.resultStatus = _tmpResultStatus;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors the other readers, so the pooled query is returned even when reading a row
      // fails.
      _cursor.close();
      _statement.release();
    }
  }
}

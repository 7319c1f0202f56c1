/*
 * Stores and reads rows of ExamResultTbl, whose twelve columns run from uid through exam_status,
 * in a Room database. The constructor prepares one insertion adapter and six reusable write
 * statements. Each write method acquires its statement, binds arguments in placeholder order, runs
 * it inside a transaction and releases it in a finally block. Each read method binds into a pooled
 * RoomSQLiteQuery, walks the cursor into new ExamResultTbl objects, and closes the cursor and
 * releases the query even when mapping throws. Every filter compares with LIKE, so a null argument
 * matches no row, and % or _ inside an argument act as wildcards.
 */
package com.calnonex.rpl.testa.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;

import java.util.ArrayList;
import java.util.List;

/**
 * The insertion adapter field is declared with the raw EntityInsertionAdapter type, so its insert
 * call is unchecked; the annotation silences that warning for the whole class.
 */
@SuppressWarnings("unchecked")
public final class ExamResultDao_Impl implements ExamResultDao {
	/**
	 * Every transaction, statement and query in this class runs against this one database, so all
	 * writes here share its transaction rules.
	 */
	private final RoomDatabase db;

	/**
	 * Holds the INSERT for ExamResultTbl and binds one entity per execution; insertAll is its only
	 * caller.
	 */
	private final EntityInsertionAdapter insertionAdapter;

	/**
	 * Reusable UPDATE that writes selected_option and ques_status for rows matching batch, exam
	 * type, student and question.
	 */
	private final SharedSQLiteStatement updateExamResultsStatement;

	/**
	 * Reusable UPDATE that sets exam_status on every row of one batch and student pair.
	 */
	private final SharedSQLiteStatement updateStuExamStatusStatement;

	/**
	 * Reusable DELETE for every row of one batch and student pair, whatever their exam_status.
	 */
	private final SharedSQLiteStatement deleteWithStatement;

	/**
	 * Reusable DELETE for rows of one batch whose exam_status is non-empty; rows with NULL or ''
	 * there are kept.
	 */
	private final SharedSQLiteStatement deleteWithExamStatusStatement;

	/**
	 * Reusable DELETE like the one above but across all batches, with no arguments to bind.
	 */
	private final SharedSQLiteStatement deleteAllExamOverStatement;

	/**
	 * Reusable DELETE with no WHERE clause, so it empties the table.
	 */
	private final SharedSQLiteStatement deleteAllStatement;

	/**
	 * Only builds the statement holders; Room compiles each SQL string when its statement is first
	 * acquired, and acquire compiles a fresh copy if the cached one is still in use by another
	 * caller.
	 */
	public ExamResultDao_Impl(RoomDatabase db) {
		this.db = db;
		this.insertionAdapter = new EntityInsertionAdapter<ExamResultTbl>(db) {
			@Override
			public String createQuery() {
				// Column order here fixes bind indices 1 to 12 below, so adding or moving a column
				// means changing both together. nullif(?, 0) turns a uid of 0 into NULL, which
				// lets SQLite pick the key when uid is an integer primary key. OR ABORT makes a
				// constraint conflict throw instead of replacing the row.
				return "INSERT OR ABORT INTO `ExamResultTbl`(`uid`,`batch_id`,`assessor_id`,`student_id`,`exam_type`,`question_id`,`selected_option`,`ques_status`,`left_time`,`system_time`,`answered_time`,`exam_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, ExamResultTbl value) {
				// uid is a primitive and is bound as a long, never as NULL; getUid() returning 0
				// becomes NULL through nullif, while 17 is stored as 17.
				stmt.bindLong(1, value.getUid());
				// Each string field gets bindNull when null because the Android statement's
				// bindString throws on a null value; the same pattern repeats for all eleven
				// string columns.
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
				// Index 4 must stay student_id to match the fourth column named in the INSERT.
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
				if (value.questionId == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.questionId);
				}
				if (value.selectedOption == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.selectedOption);
				}
				if (value.quesStatus == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.quesStatus);
				}
				if (value.leftTime == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, value.leftTime);
				}
				if (value.systemTime == null) {
					stmt.bindNull(10);
				} else {
					stmt.bindString(10, value.systemTime);
				}
				if (value.answeredTime == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, value.answeredTime);
				}
				// Index 12 is the last placeholder; exam_status stored as NULL is later treated
				// like an unfinished row by every != '' filter.
				if (value.examStatus == null) {
					stmt.bindNull(12);
				} else {
					stmt.bindString(12, value.examStatus);
				}
			}
		};
		// Placeholders 1 and 2 are the SET values and 3 to 6 the WHERE values; updateExamResults
		// binds in this order, not in its own parameter order.
		this.updateExamResultsStatement = new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				final String query = "UPDATE ExamResultTbl SET selected_option = ?, ques_status = ? WHERE batch_id LIKE ? AND exam_type LIKE ? AND student_id LIKE ? AND question_id LIKE ?";
				return query;
			}
		};
		// Placeholder 1 is the new exam_status, 2 the batch pattern and 3 the student pattern.
		this.updateStuExamStatusStatement = new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				final String query = "UPDATE ExamResultTbl SET exam_status = ? WHERE batch_id LIKE ? AND student_id LIKE ?";
				return query;
			}
		};
		// Two placeholders: batch pattern, then student pattern.
		this.deleteWithStatement = new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				final String query =
						"DELETE FROM ExamResultTbl WHERE batch_id LIKE ? AND student_id LIKE ?";
				return query;
			}
		};
		this.deleteWithExamStatusStatement = new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				// In SQL, NULL != '' yields NULL rather than true, so rows whose exam_status is
				// NULL are not deleted here.
				final String query =
						"DELETE FROM ExamResultTbl WHERE batch_id LIKE ? AND exam_status != ''";
				return query;
			}
		};
		this.deleteAllExamOverStatement = new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				// Not limited to any batch; removes every row with a non-empty exam_status, and
				// NULL rows survive for the same reason as above.
				final String query = "DELETE FROM ExamResultTbl WHERE exam_status != ''";
				return query;
			}
		};
		this.deleteAllStatement = new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				// No placeholders, so deleteAll binds nothing before executing.
				final String query = "DELETE FROM ExamResultTbl";
				return query;
			}
		};
	}

	/**
	 * All entities go into one transaction, so they are stored together or not at all. With three
	 * entities where the second breaks a constraint, OR ABORT throws, setTransactionSuccessful is
	 * skipped and endTransaction rolls back the first one too. An empty call opens and commits a
	 * transaction that writes nothing.
	 */
	@Override
	public void insertAll(ExamResultTbl... examResultTbls) {
		db.beginTransaction();
		try {
			// Inserts the entities in array order, reusing one compiled statement for all of them.
			insertionAdapter.insert(examResultTbls);
			// Reached only when every insert returned without throwing; this is what lets
			// endTransaction commit.
			db.setTransactionSuccessful();
		} finally {
			// Commits when marked successful, otherwise rolls back, and runs on both paths so the
			// transaction is never left open.
			db.endTransaction();
		}
	}

	/**
	 * Parameters arrive as batch, exam type, student, question, option, status, yet selectedOption
	 * and quesStatus are bound first because the SET clause comes before the WHERE clause. Calling
	 * with ("B1", "T", "S9", "Q4", "A", "done") binds A, done, B1, T, S9, Q4 to indices 1 to 6.
	 */
	@Override
	public void updateExamResults(String batchId, String examType, String studId, String quesId,
			String selectedOption, String quesStatus) {
		// The statement is acquired before the transaction opens and released only after it ends,
		// so it is held for the whole write.
		final SupportSQLiteStatement _stmt = updateExamResultsStatement.acquire();
		db.beginTransaction();
		try {
			int _argIndex = 1;
			if (selectedOption == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, selectedOption);
			}
			_argIndex = 2;
			if (quesStatus == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, quesStatus);
			}
			_argIndex = 3;
			// A null key binds NULL, and batch_id LIKE NULL is never true, so the update then
			// changes no row.
			if (batchId == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, batchId);
			}
			_argIndex = 4;
			if (examType == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, examType);
			}
			_argIndex = 5;
			if (studId == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, studId);
			}
			_argIndex = 6;
			if (quesId == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, quesId);
			}
			// Zero matched rows is not an error; the affected count is dropped and the caller
			// cannot tell whether anything changed.
			_stmt.executeUpdateDelete();
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			// Releasing after endTransaction puts the statement back for reuse; skipping it would
			// make later calls compile new copies.
			updateExamResultsStatement.release(_stmt);
		}
	}

	/**
	 * Sets one exam_status for every question row of a batch and student. Bind order is status,
	 * batch, student, following the SQL rather than the parameter list.
	 */
	@Override
	public void updateStuExamStatus(String batchId, String studId, String examStatus) {
		final SupportSQLiteStatement _stmt = updateStuExamStatusStatement.acquire();
		db.beginTransaction();
		try {
			int _argIndex = 1;
			// A null examStatus stores NULL, which getAllExamOver and the exam-over deletes then
			// treat as not finished.
			if (examStatus == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, examStatus);
			}
			_argIndex = 2;
			if (batchId == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, batchId);
			}
			_argIndex = 3;
			if (studId == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, studId);
			}
			_stmt.executeUpdateDelete();
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			updateStuExamStatusStatement.release(_stmt);
		}
	}

	/**
	 * Removes a student's rows in one batch regardless of exam_status; the same two patterns in
	 * getAll(batchId, studId) return exactly the rows this deletes.
	 */
	@Override
	public void deleteWith(String batchId, String studId) {
		final SupportSQLiteStatement _stmt = deleteWithStatement.acquire();
		db.beginTransaction();
		try {
			int _argIndex = 1;
			if (batchId == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, batchId);
			}
			_argIndex = 2;
			if (studId == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, studId);
			}
			_stmt.executeUpdateDelete();
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			deleteWithStatement.release(_stmt);
		}
	}

	/**
	 * Despite sharing the name deleteWith, this overload uses the exam-status statement: with
	 * batch "B1", rows whose exam_status is "done" go, while rows holding '' or NULL stay.
	 */
	@Override
	public void deleteWith(String batchId) {
		final SupportSQLiteStatement _stmt = deleteWithExamStatusStatement.acquire();
		db.beginTransaction();
		try {
			int _argIndex = 1;
			if (batchId == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, batchId);
			}
			_stmt.executeUpdateDelete();
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			deleteWithExamStatusStatement.release(_stmt);
		}
	}

	/**
	 * Clears rows with a non-empty exam_status across all batches inside its own transaction.
	 */
	@Override
	public void deleteAllExamOver() {
		final SupportSQLiteStatement _stmt = deleteAllExamOverStatement.acquire();
		db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			deleteAllExamOverStatement.release(_stmt);
		}
	}

	/**
	 * Empties the table in one transaction; the finally block still releases the statement if the
	 * delete throws.
	 */
	@Override
	public void deleteAll() {
		final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
		db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			deleteAllStatement.release(_stmt);
		}
	}

	/**
	 * Returns every column of rows whose batch_id matches the pattern. SQLite's LIKE ignores ASCII
	 * case by default, so "b1" also matches "B1", and "B%" matches every batch starting with B.
	 */
	@Override
	public List<ExamResultTbl> getAll(String batchId) {
		final String _sql = "SELECT * FROM ExamResultTbl WHERE batch_id LIKE ?";
		// The pooled query is acquired with one argument slot, which must equal the number of ? in
		// the SQL.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (batchId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, batchId);
		}
		// Runs synchronously on the calling thread; Room rejects this call on the main thread
		// unless the database was built to allow it.
		final Cursor _cursor = db.query(_statement);
		try {
			// Column positions are resolved once per query rather than per row; a missing column
			// throws IllegalArgumentException before any row is read.
			final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
			final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
			final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
			final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
			final int _cursorIndexOfExamType = _cursor.getColumnIndexOrThrow("exam_type");
			final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
			final int _cursorIndexOfSelectedOption =
					_cursor.getColumnIndexOrThrow("selected_option");
			final int _cursorIndexOfQuesStatus = _cursor.getColumnIndexOrThrow("ques_status");
			final int _cursorIndexOfLeftTime = _cursor.getColumnIndexOrThrow("left_time");
			final int _cursorIndexOfSystemTime = _cursor.getColumnIndexOrThrow("system_time");
			final int _cursorIndexOfAnsweredTime = _cursor.getColumnIndexOrThrow("answered_time");
			final int _cursorIndexOfExamStatus = _cursor.getColumnIndexOrThrow("exam_status");
			// getCount only sizes the list. No matching rows gives an empty list, never null.
			final List<ExamResultTbl> _result = new ArrayList<ExamResultTbl>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final ExamResultTbl _item;
				_item = new ExamResultTbl();
				final int _tmpUid;
				// uid is read with getInt, so a stored value outside the int range would be cut to
				// 32 bits.
				_tmpUid = _cursor.getInt(_cursorIndexOfUid);
				_item.setUid(_tmpUid);
				final String _tmpBatchId;
				// getString returns null for a NULL column, so database nulls pass into the entity
				// fields unchanged.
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
				final String _tmpQuestionId;
				_tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
				_item.questionId = _tmpQuestionId;
				final String _tmpSelectedOption;
				_tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
				_item.selectedOption = _tmpSelectedOption;
				final String _tmpQuesStatus;
				_tmpQuesStatus = _cursor.getString(_cursorIndexOfQuesStatus);
				_item.quesStatus = _tmpQuesStatus;
				final String _tmpLeftTime;
				_tmpLeftTime = _cursor.getString(_cursorIndexOfLeftTime);
				_item.leftTime = _tmpLeftTime;
				final String _tmpSystemTime;
				_tmpSystemTime = _cursor.getString(_cursorIndexOfSystemTime);
				_item.systemTime = _tmpSystemTime;
				final String _tmpAnsweredTime;
				_tmpAnsweredTime = _cursor.getString(_cursorIndexOfAnsweredTime);
				_item.answeredTime = _tmpAnsweredTime;
				final String _tmpExamStatus;
				_tmpExamStatus = _cursor.getString(_cursorIndexOfExamStatus);
				_item.examStatus = _tmpExamStatus;
				_result.add(_item);
			}
			return _result;
		} finally {
			// Closing the cursor and releasing the query happen even if mapping throws, returning
			// the query object to Room's pool.
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Keeps only rows where both exam_status and selected_option are non-empty. A row with
	 * exam_status "done" but selected_option '' is left out, and so is any row with NULL in either
	 * column.
	 */
	@Override
	public List<ExamResultTbl> getAllExamOver() {
		final String _sql =
				"SELECT * FROM ExamResultTbl WHERE exam_status != '' AND selected_option != ''";
		// Zero argument slots, since this SQL has no placeholders.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Cursor _cursor = db.query(_statement);
		try {
			final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
			final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
			final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
			final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
			final int _cursorIndexOfExamType = _cursor.getColumnIndexOrThrow("exam_type");
			final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
			final int _cursorIndexOfSelectedOption =
					_cursor.getColumnIndexOrThrow("selected_option");
			final int _cursorIndexOfQuesStatus = _cursor.getColumnIndexOrThrow("ques_status");
			final int _cursorIndexOfLeftTime = _cursor.getColumnIndexOrThrow("left_time");
			final int _cursorIndexOfSystemTime = _cursor.getColumnIndexOrThrow("system_time");
			final int _cursorIndexOfAnsweredTime = _cursor.getColumnIndexOrThrow("answered_time");
			final int _cursorIndexOfExamStatus = _cursor.getColumnIndexOrThrow("exam_status");
			// Same row-to-entity mapping as getAll, so all twelve fields are filled from the row.
			final List<ExamResultTbl> _result = new ArrayList<ExamResultTbl>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final ExamResultTbl _item;
				_item = new ExamResultTbl();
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
				final String _tmpQuestionId;
				_tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
				_item.questionId = _tmpQuestionId;
				final String _tmpSelectedOption;
				_tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
				_item.selectedOption = _tmpSelectedOption;
				final String _tmpQuesStatus;
				_tmpQuesStatus = _cursor.getString(_cursorIndexOfQuesStatus);
				_item.quesStatus = _tmpQuesStatus;
				final String _tmpLeftTime;
				_tmpLeftTime = _cursor.getString(_cursorIndexOfLeftTime);
				_item.leftTime = _tmpLeftTime;
				final String _tmpSystemTime;
				_tmpSystemTime = _cursor.getString(_cursorIndexOfSystemTime);
				_item.systemTime = _tmpSystemTime;
				final String _tmpAnsweredTime;
				_tmpAnsweredTime = _cursor.getString(_cursorIndexOfAnsweredTime);
				_item.answeredTime = _tmpAnsweredTime;
				final String _tmpExamStatus;
				_tmpExamStatus = _cursor.getString(_cursorIndexOfExamStatus);
				_item.examStatus = _tmpExamStatus;
				_result.add(_item);
			}
			return _result;
		} finally {
			// Cleanup matches the other readers: cursor closed first, then the query released.
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Reads the whole table with no filter, so the list size equals the row count.
	 */
	@Override
	public List<ExamResultTbl> getAllData() {
		final String _sql = "SELECT * FROM ExamResultTbl";
		// No placeholders, so nothing is bound before the query runs.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Cursor _cursor = db.query(_statement);
		try {
			final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
			final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
			final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
			final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
			final int _cursorIndexOfExamType = _cursor.getColumnIndexOrThrow("exam_type");
			final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
			final int _cursorIndexOfSelectedOption =
					_cursor.getColumnIndexOrThrow("selected_option");
			final int _cursorIndexOfQuesStatus = _cursor.getColumnIndexOrThrow("ques_status");
			final int _cursorIndexOfLeftTime = _cursor.getColumnIndexOrThrow("left_time");
			final int _cursorIndexOfSystemTime = _cursor.getColumnIndexOrThrow("system_time");
			final int _cursorIndexOfAnsweredTime = _cursor.getColumnIndexOrThrow("answered_time");
			final int _cursorIndexOfExamStatus = _cursor.getColumnIndexOrThrow("exam_status");
			final List<ExamResultTbl> _result = new ArrayList<ExamResultTbl>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final ExamResultTbl _item;
				_item = new ExamResultTbl();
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
				final String _tmpQuestionId;
				_tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
				_item.questionId = _tmpQuestionId;
				final String _tmpSelectedOption;
				_tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
				_item.selectedOption = _tmpSelectedOption;
				final String _tmpQuesStatus;
				_tmpQuesStatus = _cursor.getString(_cursorIndexOfQuesStatus);
				_item.quesStatus = _tmpQuesStatus;
				final String _tmpLeftTime;
				_tmpLeftTime = _cursor.getString(_cursorIndexOfLeftTime);
				_item.leftTime = _tmpLeftTime;
				final String _tmpSystemTime;
				_tmpSystemTime = _cursor.getString(_cursorIndexOfSystemTime);
				_item.systemTime = _tmpSystemTime;
				final String _tmpAnsweredTime;
				_tmpAnsweredTime = _cursor.getString(_cursorIndexOfAnsweredTime);
				_item.answeredTime = _tmpAnsweredTime;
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
	 * Same two non-empty checks as getAllExamOver(), narrowed to batch_id matching the pattern; a
	 * null batchId returns an empty list.
	 */
	@Override
	public List<ExamResultTbl> getAllExamOver(String batchId) {
		final String _sql =
				"SELECT * FROM ExamResultTbl WHERE batch_id LIKE ? AND exam_status != '' AND selected_option != ''";
		// One slot for the single batch placeholder.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (batchId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, batchId);
		}
		final Cursor _cursor = db.query(_statement);
		try {
			final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
			final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
			final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
			final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
			final int _cursorIndexOfExamType = _cursor.getColumnIndexOrThrow("exam_type");
			final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
			final int _cursorIndexOfSelectedOption =
					_cursor.getColumnIndexOrThrow("selected_option");
			final int _cursorIndexOfQuesStatus = _cursor.getColumnIndexOrThrow("ques_status");
			final int _cursorIndexOfLeftTime = _cursor.getColumnIndexOrThrow("left_time");
			final int _cursorIndexOfSystemTime = _cursor.getColumnIndexOrThrow("system_time");
			final int _cursorIndexOfAnsweredTime = _cursor.getColumnIndexOrThrow("answered_time");
			final int _cursorIndexOfExamStatus = _cursor.getColumnIndexOrThrow("exam_status");
			final List<ExamResultTbl> _result = new ArrayList<ExamResultTbl>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final ExamResultTbl _item;
				_item = new ExamResultTbl();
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
				final String _tmpQuestionId;
				_tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
				_item.questionId = _tmpQuestionId;
				final String _tmpSelectedOption;
				_tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
				_item.selectedOption = _tmpSelectedOption;
				final String _tmpQuesStatus;
				_tmpQuesStatus = _cursor.getString(_cursorIndexOfQuesStatus);
				_item.quesStatus = _tmpQuesStatus;
				final String _tmpLeftTime;
				_tmpLeftTime = _cursor.getString(_cursorIndexOfLeftTime);
				_item.leftTime = _tmpLeftTime;
				final String _tmpSystemTime;
				_tmpSystemTime = _cursor.getString(_cursorIndexOfSystemTime);
				_item.systemTime = _tmpSystemTime;
				final String _tmpAnsweredTime;
				_tmpAnsweredTime = _cursor.getString(_cursorIndexOfAnsweredTime);
				_item.answeredTime = _tmpAnsweredTime;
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
	 * Rows of one student in one batch; a null in either argument yields an empty list.
	 */
	@Override
	public List<ExamResultTbl> getAll(String batchId, String studId) {
		final String _sql =
				"SELECT * FROM ExamResultTbl WHERE batch_id LIKE ? AND student_id LIKE ?";
		// Two slots, batch then student, matching the placeholder order.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		if (batchId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, batchId);
		}
		_argIndex = 2;
		if (studId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, studId);
		}
		final Cursor _cursor = db.query(_statement);
		try {
			final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
			final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
			final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
			final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
			final int _cursorIndexOfExamType = _cursor.getColumnIndexOrThrow("exam_type");
			final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
			final int _cursorIndexOfSelectedOption =
					_cursor.getColumnIndexOrThrow("selected_option");
			final int _cursorIndexOfQuesStatus = _cursor.getColumnIndexOrThrow("ques_status");
			final int _cursorIndexOfLeftTime = _cursor.getColumnIndexOrThrow("left_time");
			final int _cursorIndexOfSystemTime = _cursor.getColumnIndexOrThrow("system_time");
			final int _cursorIndexOfAnsweredTime = _cursor.getColumnIndexOrThrow("answered_time");
			final int _cursorIndexOfExamStatus = _cursor.getColumnIndexOrThrow("exam_status");
			final List<ExamResultTbl> _result = new ArrayList<ExamResultTbl>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final ExamResultTbl _item;
				_item = new ExamResultTbl();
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
				final String _tmpQuestionId;
				_tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
				_item.questionId = _tmpQuestionId;
				final String _tmpSelectedOption;
				_tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
				_item.selectedOption = _tmpSelectedOption;
				final String _tmpQuesStatus;
				_tmpQuesStatus = _cursor.getString(_cursorIndexOfQuesStatus);
				_item.quesStatus = _tmpQuesStatus;
				final String _tmpLeftTime;
				_tmpLeftTime = _cursor.getString(_cursorIndexOfLeftTime);
				_item.leftTime = _tmpLeftTime;
				final String _tmpSystemTime;
				_tmpSystemTime = _cursor.getString(_cursorIndexOfSystemTime);
				_item.systemTime = _tmpSystemTime;
				final String _tmpAnsweredTime;
				_tmpAnsweredTime = _cursor.getString(_cursorIndexOfAnsweredTime);
				_item.answeredTime = _tmpAnsweredTime;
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
	 * Filters by batch and exam type only, so rows from every student in that batch come back.
	 */
	@Override
	public List<ExamResultTbl> getWith(String batchId, String examType) {
		final String _sql =
				"SELECT * FROM ExamResultTbl WHERE batch_id LIKE ? AND exam_type LIKE ?";
		// Two slots: batch pattern, then exam type pattern.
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
		final Cursor _cursor = db.query(_statement);
		try {
			final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
			final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
			final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
			final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
			final int _cursorIndexOfExamType = _cursor.getColumnIndexOrThrow("exam_type");
			final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
			final int _cursorIndexOfSelectedOption =
					_cursor.getColumnIndexOrThrow("selected_option");
			final int _cursorIndexOfQuesStatus = _cursor.getColumnIndexOrThrow("ques_status");
			final int _cursorIndexOfLeftTime = _cursor.getColumnIndexOrThrow("left_time");
			final int _cursorIndexOfSystemTime = _cursor.getColumnIndexOrThrow("system_time");
			final int _cursorIndexOfAnsweredTime = _cursor.getColumnIndexOrThrow("answered_time");
			final int _cursorIndexOfExamStatus = _cursor.getColumnIndexOrThrow("exam_status");
			final List<ExamResultTbl> _result = new ArrayList<ExamResultTbl>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final ExamResultTbl _item;
				_item = new ExamResultTbl();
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
				final String _tmpQuestionId;
				_tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
				_item.questionId = _tmpQuestionId;
				final String _tmpSelectedOption;
				_tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
				_item.selectedOption = _tmpSelectedOption;
				final String _tmpQuesStatus;
				_tmpQuesStatus = _cursor.getString(_cursorIndexOfQuesStatus);
				_item.quesStatus = _tmpQuesStatus;
				final String _tmpLeftTime;
				_tmpLeftTime = _cursor.getString(_cursorIndexOfLeftTime);
				_item.leftTime = _tmpLeftTime;
				final String _tmpSystemTime;
				_tmpSystemTime = _cursor.getString(_cursorIndexOfSystemTime);
				_item.systemTime = _tmpSystemTime;
				final String _tmpAnsweredTime;
				_tmpAnsweredTime = _cursor.getString(_cursorIndexOfAnsweredTime);
				_item.answeredTime = _tmpAnsweredTime;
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
	 * Adds the student filter to getWith(batchId, examType); all three patterns must match.
	 */
	@Override
	public List<ExamResultTbl> getWith(String batchId, String examType, String studId) {
		final String _sql =
				"SELECT * FROM ExamResultTbl WHERE batch_id LIKE ? AND exam_type LIKE ? AND student_id LIKE ?";
		// Three slots, bound in SQL order: batch, exam type, student.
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
		if (studId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, studId);
		}
		final Cursor _cursor = db.query(_statement);
		try {
			final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
			final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
			final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
			final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
			final int _cursorIndexOfExamType = _cursor.getColumnIndexOrThrow("exam_type");
			final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
			final int _cursorIndexOfSelectedOption =
					_cursor.getColumnIndexOrThrow("selected_option");
			final int _cursorIndexOfQuesStatus = _cursor.getColumnIndexOrThrow("ques_status");
			final int _cursorIndexOfLeftTime = _cursor.getColumnIndexOrThrow("left_time");
			final int _cursorIndexOfSystemTime = _cursor.getColumnIndexOrThrow("system_time");
			final int _cursorIndexOfAnsweredTime = _cursor.getColumnIndexOrThrow("answered_time");
			final int _cursorIndexOfExamStatus = _cursor.getColumnIndexOrThrow("exam_status");
			final List<ExamResultTbl> _result = new ArrayList<ExamResultTbl>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final ExamResultTbl _item;
				_item = new ExamResultTbl();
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
				final String _tmpQuestionId;
				_tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
				_item.questionId = _tmpQuestionId;
				final String _tmpSelectedOption;
				_tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
				_item.selectedOption = _tmpSelectedOption;
				final String _tmpQuesStatus;
				_tmpQuesStatus = _cursor.getString(_cursorIndexOfQuesStatus);
				_item.quesStatus = _tmpQuesStatus;
				final String _tmpLeftTime;
				_tmpLeftTime = _cursor.getString(_cursorIndexOfLeftTime);
				_item.leftTime = _tmpLeftTime;
				final String _tmpSystemTime;
				_tmpSystemTime = _cursor.getString(_cursorIndexOfSystemTime);
				_item.systemTime = _tmpSystemTime;
				final String _tmpAnsweredTime;
				_tmpAnsweredTime = _cursor.getString(_cursorIndexOfAnsweredTime);
				_item.answeredTime = _tmpAnsweredTime;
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
	 * Uses the same four LIKE filters as the WHERE clause of updateExamResults, so with equal
	 * arguments it returns exactly the rows that update would change.
	 */
	@Override
	public List<ExamResultTbl> getWith(String batchId, String examType, String studId,
			String quesId) {
		final String _sql =
				"SELECT * FROM ExamResultTbl WHERE batch_id LIKE ? AND exam_type LIKE ? AND student_id LIKE ? AND question_id LIKE ?";
		// Four slots; indices 1 to 4 must follow the placeholder order in the SQL above.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
		if (studId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, studId);
		}
		_argIndex = 4;
		if (quesId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, quesId);
		}
		// Wildcards in quesId widen the match; with "Q1%" the rows for "Q1", "Q10" and "Q12" all
		// come back.
		final Cursor _cursor = db.query(_statement);
		try {
			final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
			final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
			final int _cursorIndexOfAssessorId = _cursor.getColumnIndexOrThrow("assessor_id");
			final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
			final int _cursorIndexOfExamType = _cursor.getColumnIndexOrThrow("exam_type");
			final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
			final int _cursorIndexOfSelectedOption =
					_cursor.getColumnIndexOrThrow("selected_option");
			final int _cursorIndexOfQuesStatus = _cursor.getColumnIndexOrThrow("ques_status");
			final int _cursorIndexOfLeftTime = _cursor.getColumnIndexOrThrow("left_time");
			final int _cursorIndexOfSystemTime = _cursor.getColumnIndexOrThrow("system_time");
			final int _cursorIndexOfAnsweredTime = _cursor.getColumnIndexOrThrow("answered_time");
			final int _cursorIndexOfExamStatus = _cursor.getColumnIndexOrThrow("exam_status");
			final List<ExamResultTbl> _result = new ArrayList<ExamResultTbl>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final ExamResultTbl _item;
				_item = new ExamResultTbl();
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
				final String _tmpQuestionId;
				_tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
				_item.questionId = _tmpQuestionId;
				final String _tmpSelectedOption;
				_tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
				_item.selectedOption = _tmpSelectedOption;
				final String _tmpQuesStatus;
				_tmpQuesStatus = _cursor.getString(_cursorIndexOfQuesStatus);
				_item.quesStatus = _tmpQuesStatus;
				final String _tmpLeftTime;
				_tmpLeftTime = _cursor.getString(_cursorIndexOfLeftTime);
				_item.leftTime = _tmpLeftTime;
				final String _tmpSystemTime;
				_tmpSystemTime = _cursor.getString(_cursorIndexOfSystemTime);
				_item.systemTime = _tmpSystemTime;
				final String _tmpAnsweredTime;
				_tmpAnsweredTime = _cursor.getString(_cursorIndexOfAnsweredTime);
				_item.answeredTime = _tmpAnsweredTime;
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
	 * Selects only uid, question_id, selected_option, student_id and answered_time for one batch
	 * and student, so the returned entities hold just those fields.
	 */
	@Override
	public List<ExamResultTbl> getWithstuId(String batchId, String studId) {
		// Only these five columns exist in the cursor, so looking up any other column here would
		// throw.
		final String _sql =
				"SELECT uid,question_id, selected_option,student_id,answered_time FROM ExamResultTbl WHERE batch_id LIKE ? AND student_id LIKE ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		if (batchId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, batchId);
		}
		_argIndex = 2;
		if (studId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, studId);
		}
		final Cursor _cursor = db.query(_statement);
		try {
			// Five index lookups, one per selected column, matching the SELECT list above.
			final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
			final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
			final int _cursorIndexOfSelectedOption =
					_cursor.getColumnIndexOrThrow("selected_option");
			final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
			final int _cursorIndexOfAnsweredTime = _cursor.getColumnIndexOrThrow("answered_time");
			final List<ExamResultTbl> _result = new ArrayList<ExamResultTbl>(_cursor.getCount());
			// Batch, assessor, exam type, question status, times other than answered_time, and
			// exam status are not read from the row; each entity keeps whatever ExamResultTbl sets
			// for them at construction.
			while (_cursor.moveToNext()) {
				final ExamResultTbl _item;
				_item = new ExamResultTbl();
				final int _tmpUid;
				_tmpUid = _cursor.getInt(_cursorIndexOfUid);
				_item.setUid(_tmpUid);
				final String _tmpQuestionId;
				_tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
				_item.questionId = _tmpQuestionId;
				final String _tmpSelectedOption;
				_tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
				_item.selectedOption = _tmpSelectedOption;
				final String _tmpStudentId;
				_tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
				_item.studentId = _tmpStudentId;
				final String _tmpAnsweredTime;
				_tmpAnsweredTime = _cursor.getString(_cursorIndexOfAnsweredTime);
				_item.answeredTime = _tmpAnsweredTime;
				_result.add(_item);
			}
			// Like the other readers, returns an empty list, never null, when nothing matches.
			return _result;
		} finally {
			// Closes the cursor and releases the pooled query on every path, including a failed
			// column lookup.
			_cursor.close();
			_statement.release();
		}
	}
}

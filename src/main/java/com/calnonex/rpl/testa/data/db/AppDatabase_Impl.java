/*
 * Defines the SQLite schema for nine tables and hands out one data-access object per table, on top
 * of the Room persistence library. On first open the delegate creates every table and writes the
 * schema hash row. On later opens it checks each table against the expected layout after
 * migrations. createOpenHelper wires that delegate into the open helper that Room drives. Each DAO
 * accessor builds its object lazily and then caches it in a volatile field. clearAllTables empties
 * every table in one transaction, then checkpoints the write-ahead log and compacts the file.
 */
package com.calnonex.rpl.testa.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calnonex.rpl.testa.data.db.dao.AssessorDao;
import com.calnonex.rpl.testa.data.db.dao.AssessorDao_Impl;
import com.calnonex.rpl.testa.data.db.dao.BatchesDao;
import com.calnonex.rpl.testa.data.db.dao.BatchesDao_Impl;
import com.calnonex.rpl.testa.data.db.dao.BatchesModeDao;
import com.calnonex.rpl.testa.data.db.dao.BatchesModeDao_Impl;
import com.calnonex.rpl.testa.data.db.dao.ExamResultDao;
import com.calnonex.rpl.testa.data.db.dao.ExamResultDao_Impl;
import com.calnonex.rpl.testa.data.db.dao.ExamResultPhotosDao;
import com.calnonex.rpl.testa.data.db.dao.ExamResultPhotosDao_Impl;
import com.calnonex.rpl.testa.data.db.dao.ScreenshotDao;
import com.calnonex.rpl.testa.data.db.dao.ScreenshotDao_Impl;
import com.calnonex.rpl.testa.data.db.dao.StudentsDao;
import com.calnonex.rpl.testa.data.db.dao.StudentsDao_Impl;
import com.calnonex.rpl.testa.data.db.dao.TestQuesDao;
import com.calnonex.rpl.testa.data.db.dao.TestQuesDao_Impl;
import com.calnonex.rpl.testa.data.db.dao.TestVivaDao;
import com.calnonex.rpl.testa.data.db.dao.TestVivaDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database whose abstract accessors and hooks come from AppDatabase. Room's base class
 * calls createOpenHelper and createInvalidationTracker during initialisation, before any DAO runs
 * a query. The DAO fields below stay null until their accessor is first called.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for batchesDao(). It is volatile so the unsynchronised null check in the accessor sees a
  // fully constructed object once another thread has published it.
  private volatile BatchesDao _batchesDao;

  // Cache for assessorDao(), filled lazily under the same double-checked lock as every other DAO
  // field.
  private volatile AssessorDao _assessorDao;

  // Cache for studentsDao(); it stays null until the first call.
  private volatile StudentsDao _studentsDao;

  // Cache for questionDao(). The accessor name differs from the field and type names, so search by
  // type when tracing uses.
  private volatile TestQuesDao _testQuesDao;

  // Cache for vivaDao(), which returns a TestVivaDao built over the same database instance.
  private volatile TestVivaDao _testVivaDao;

  // Cache for examResultDao(); it is created at most once for each database instance.
  private volatile ExamResultDao _examResultDao;

  // Cache for examResultPhotosDao(); it is created at most once for each database instance.
  private volatile ExamResultPhotosDao _examResultPhotosDao;

  // Cache for screenshotDao(); it is created at most once for each database instance.
  private volatile ScreenshotDao _screenshotDao;

  // Cache for batchesModeDao(); it is created at most once for each database instance.
  private volatile BatchesModeDao _batchesModeDao;

  // Builds the open helper that owns the physical database file. The RoomOpenHelper callback sits
  // between SQLite's create, upgrade and open events and the delegate below. It decides whether to
  // create tables, run migrations and validate them, or drop and recreate.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version. RoomOpenHelper compares it with the file's stored user_version
    // to choose between create and migration paths. The two strings passed after the delegate are
    // the identity hashes it matches against room_master_table on open. A schema change without a
    // matching hash and version update makes opening fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table follows the same shape: an AUTOINCREMENT integer uid as the only key and NOT
        // NULL column, and all other columns nullable TEXT. Counts, times, coordinates and
        // statuses are therefore stored and compared as strings. A column or type change here must
        // be mirrored in validateMigration, or validation throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BatchesTbl` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assessor_id` TEXT, `partner_id` TEXT, `name` TEXT, `batchid` TEXT, `ssc_id` TEXT, `jobrole_id` TEXT, `assessment_id` TEXT, `examcenter_id` TEXT, `startdate` TEXT, `narration` TEXT, `language_code` TEXT, `language_code1` TEXT, `theory_time` TEXT, `practical_time` TEXT, `exam_status` TEXT, `proctoring_status` TEXT, `proctoring_time` TEXT, `proctoring_comparison` TEXT, `status` TEXT, `data_entry_time` TEXT, `jobrolename` TEXT, `language1` TEXT, `language2` TEXT, `exam_center_name` TEXT, `spoc_name` TEXT, `ec_address1` TEXT, `ec_address2` TEXT, `ec_pincode` TEXT, `batch_type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StudentsTbl` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `batchid` TEXT, `assessor_id` TEXT, `password` TEXT, `user_name` TEXT, `firstname` TEXT, `middlename` TEXT, `lastname` TEXT, `candidate_id` TEXT, `mobile` TEXT, `aadhar` TEXT, `attendence` TEXT, `exam_started` TEXT, `user_photo` TEXT, `lat` TEXT, `longt` TEXT, `address` TEXT, `device_id` TEXT, `result_status` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestQuesTbl` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `batch_id` TEXT, `assessor_id` TEXT, `question_id` TEXT, `question_type_id` TEXT, `primary_question` TEXT, `secondary_question` TEXT, `question_image` TEXT, `primary_option1` TEXT, `secondary_option1` TEXT, `option1_image` TEXT, `primary_option2` TEXT, `secondary_option2` TEXT, `option2_image` TEXT, `primary_option3` TEXT, `secondary_option3` TEXT, `option3_image` TEXT, `primary_option4` TEXT, `secondary_option4` TEXT, `option4_image` TEXT, `primary_option5` TEXT, `secondary_option5` TEXT, `option5_image` TEXT, `selected_option` TEXT, `ques_status` TEXT, `left_time` TEXT, `system_time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestVivaTbl` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `batch_id` TEXT, `assessor_id` TEXT, `question_id` TEXT, `question_type_id` TEXT, `primary_question` TEXT, `secondary_question` TEXT, `question_image` TEXT, `primary_option1` TEXT, `secondary_option1` TEXT, `option1_image` TEXT, `primary_option2` TEXT, `secondary_option2` TEXT, `option2_image` TEXT, `primary_option3` TEXT, `secondary_option3` TEXT, `option3_image` TEXT, `primary_option4` TEXT, `secondary_option4` TEXT, `option4_image` TEXT, `primary_option5` TEXT, `secondary_option5` TEXT, `option5_image` TEXT, `selected_option` TEXT, `ques_status` TEXT, `left_time` TEXT, `system_time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExamResultTbl` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `batch_id` TEXT, `assessor_id` TEXT, `student_id` TEXT, `exam_type` TEXT, `question_id` TEXT, `selected_option` TEXT, `ques_status` TEXT, `left_time` TEXT, `system_time` TEXT, `answered_time` TEXT, `exam_status` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExamResultPhotosTbl` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `batch_id` TEXT, `assessor_id` TEXT, `student_id` TEXT, `exam_type` TEXT, `photos_url` TEXT, `photos_count` TEXT, `status` TEXT, `exam_status` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScreenshotTbl` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_name` TEXT, `screen_image` TEXT, `user_type` TEXT, `device_id` TEXT, `batch_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssessorTbl` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_name` TEXT, `password` TEXT, `device_id` TEXT, `batchid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BatchesModeTbl` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `batchid` TEXT, `exam_mode` TEXT, `batch_type` TEXT)");
        // Bookkeeping table Room reads on each open to confirm the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 combined with INSERT OR REPLACE keeps exactly one row, so a rebuild
        // overwrites the old hash. The hash must equal the first string given to the
        // RoomOpenHelper constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4d17e6b3a938d22c1a90b9ae02605f6f\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BatchesTbl`");
        _db.execSQL("DROP TABLE IF EXISTS `StudentsTbl`");
        _db.execSQL("DROP TABLE IF EXISTS `TestQuesTbl`");
        _db.execSQL("DROP TABLE IF EXISTS `TestVivaTbl`");
        _db.execSQL("DROP TABLE IF EXISTS `ExamResultTbl`");
        _db.execSQL("DROP TABLE IF EXISTS `ExamResultPhotosTbl`");
        _db.execSQL("DROP TABLE IF EXISTS `ScreenshotTbl`");
        _db.execSQL("DROP TABLE IF EXISTS `AssessorTbl`");
        _db.execSQL("DROP TABLE IF EXISTS `BatchesModeTbl`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle is stored before the invalidation tracker and the user callbacks
        // run, so they can already issue queries through this instance.
        mDatabase = _db;
        // Prepares change tracking on this connection, so writes to the tables listed in
        // createInvalidationTracker can notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity is the column count: 30 entries follow for BatchesTbl.
        final HashMap<String, TableInfo.Column> _columnsBatchesTbl = new HashMap<String, TableInfo.Column>(30);
        // Arguments are name, type, notNull and primary key position. For uid, true and 1 mean NOT
        // NULL and first key column, matching INTEGER PRIMARY KEY NOT NULL. Every other column
        // passes false and 0, meaning nullable and not part of the key.
        _columnsBatchesTbl.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsBatchesTbl.put("assessor_id", new TableInfo.Column("assessor_id", "TEXT", false, 0));
        _columnsBatchesTbl.put("partner_id", new TableInfo.Column("partner_id", "TEXT", false, 0));
        _columnsBatchesTbl.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsBatchesTbl.put("batchid", new TableInfo.Column("batchid", "TEXT", false, 0));
        _columnsBatchesTbl.put("ssc_id", new TableInfo.Column("ssc_id", "TEXT", false, 0));
        _columnsBatchesTbl.put("jobrole_id", new TableInfo.Column("jobrole_id", "TEXT", false, 0));
        _columnsBatchesTbl.put("assessment_id", new TableInfo.Column("assessment_id", "TEXT", false, 0));
        _columnsBatchesTbl.put("examcenter_id", new TableInfo.Column("examcenter_id", "TEXT", false, 0));
        _columnsBatchesTbl.put("startdate", new TableInfo.Column("startdate", "TEXT", false, 0));
        _columnsBatchesTbl.put("narration", new TableInfo.Column("narration", "TEXT", false, 0));
        _columnsBatchesTbl.put("language_code", new TableInfo.Column("language_code", "TEXT", false, 0));
        _columnsBatchesTbl.put("language_code1", new TableInfo.Column("language_code1", "TEXT", false, 0));
        _columnsBatchesTbl.put("theory_time", new TableInfo.Column("theory_time", "TEXT", false, 0));
        _columnsBatchesTbl.put("practical_time", new TableInfo.Column("practical_time", "TEXT", false, 0));
        _columnsBatchesTbl.put("exam_status", new TableInfo.Column("exam_status", "TEXT", false, 0));
        _columnsBatchesTbl.put("proctoring_status", new TableInfo.Column("proctoring_status", "TEXT", false, 0));
        _columnsBatchesTbl.put("proctoring_time", new TableInfo.Column("proctoring_time", "TEXT", false, 0));
        _columnsBatchesTbl.put("proctoring_comparison", new TableInfo.Column("proctoring_comparison", "TEXT", false, 0));
        _columnsBatchesTbl.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsBatchesTbl.put("data_entry_time", new TableInfo.Column("data_entry_time", "TEXT", false, 0));
        _columnsBatchesTbl.put("jobrolename", new TableInfo.Column("jobrolename", "TEXT", false, 0));
        _columnsBatchesTbl.put("language1", new TableInfo.Column("language1", "TEXT", false, 0));
        _columnsBatchesTbl.put("language2", new TableInfo.Column("language2", "TEXT", false, 0));
        _columnsBatchesTbl.put("exam_center_name", new TableInfo.Column("exam_center_name", "TEXT", false, 0));
        _columnsBatchesTbl.put("spoc_name", new TableInfo.Column("spoc_name", "TEXT", false, 0));
        _columnsBatchesTbl.put("ec_address1", new TableInfo.Column("ec_address1", "TEXT", false, 0));
        _columnsBatchesTbl.put("ec_address2", new TableInfo.Column("ec_address2", "TEXT", false, 0));
        _columnsBatchesTbl.put("ec_pincode", new TableInfo.Column("ec_pincode", "TEXT", false, 0));
        _columnsBatchesTbl.put("batch_type", new TableInfo.Column("batch_type", "TEXT", false, 0));
        // No foreign keys or indices are expected. If the schema gains an index in createAllTables
        // but not in this set, validation fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatchesTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatchesTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatchesTbl = new TableInfo("BatchesTbl", _columnsBatchesTbl, _foreignKeysBatchesTbl, _indicesBatchesTbl);
        // Reads the actual column, foreign key and index layout from the open file. A missing
        // table yields an empty column set, which then fails the comparison.
        final TableInfo _existingBatchesTbl = TableInfo.read(_db, "BatchesTbl");
        // Equality here is structural, so column order in the map or in the CREATE statement does
        // not matter. Only the set of column definitions counts.
        if (! _infoBatchesTbl.equals(_existingBatchesTbl)) {
          throw new IllegalStateException("Migration didn't properly handle BatchesTbl(com.calnonex.rpl.testa.data.db.entity.BatchesTbl).\n"
                  + " Expected:\n" + _infoBatchesTbl + "\n"
                  + " Found:\n" + _existingBatchesTbl);
        }
        // 19 columns for StudentsTbl: uid plus 18 nullable text columns.
        final HashMap<String, TableInfo.Column> _columnsStudentsTbl = new HashMap<String, TableInfo.Column>(19);
        _columnsStudentsTbl.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsStudentsTbl.put("batchid", new TableInfo.Column("batchid", "TEXT", false, 0));
        _columnsStudentsTbl.put("assessor_id", new TableInfo.Column("assessor_id", "TEXT", false, 0));
        _columnsStudentsTbl.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsStudentsTbl.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsStudentsTbl.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0));
        _columnsStudentsTbl.put("middlename", new TableInfo.Column("middlename", "TEXT", false, 0));
        _columnsStudentsTbl.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0));
        _columnsStudentsTbl.put("candidate_id", new TableInfo.Column("candidate_id", "TEXT", false, 0));
        _columnsStudentsTbl.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsStudentsTbl.put("aadhar", new TableInfo.Column("aadhar", "TEXT", false, 0));
        _columnsStudentsTbl.put("attendence", new TableInfo.Column("attendence", "TEXT", false, 0));
        _columnsStudentsTbl.put("exam_started", new TableInfo.Column("exam_started", "TEXT", false, 0));
        _columnsStudentsTbl.put("user_photo", new TableInfo.Column("user_photo", "TEXT", false, 0));
        _columnsStudentsTbl.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsStudentsTbl.put("longt", new TableInfo.Column("longt", "TEXT", false, 0));
        _columnsStudentsTbl.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsStudentsTbl.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0));
        _columnsStudentsTbl.put("result_status", new TableInfo.Column("result_status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentsTbl = new TableInfo("StudentsTbl", _columnsStudentsTbl, _foreignKeysStudentsTbl, _indicesStudentsTbl);
        final TableInfo _existingStudentsTbl = TableInfo.read(_db, "StudentsTbl");
        // A mismatch message prints both the expected and the found layout. Comparing the two
        // blocks shows which column a migration got wrong.
        if (! _infoStudentsTbl.equals(_existingStudentsTbl)) {
          throw new IllegalStateException("Migration didn't properly handle StudentsTbl(com.calnonex.rpl.testa.data.db.entity.StudentsTbl).\n"
                  + " Expected:\n" + _infoStudentsTbl + "\n"
                  + " Found:\n" + _existingStudentsTbl);
        }
        // 27 columns for TestQuesTbl: uid, identifiers, question text and image, five options each
        // with primary and secondary text and an image, then answer state and timing.
        final HashMap<String, TableInfo.Column> _columnsTestQuesTbl = new HashMap<String, TableInfo.Column>(27);
        _columnsTestQuesTbl.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsTestQuesTbl.put("batch_id", new TableInfo.Column("batch_id", "TEXT", false, 0));
        _columnsTestQuesTbl.put("assessor_id", new TableInfo.Column("assessor_id", "TEXT", false, 0));
        _columnsTestQuesTbl.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0));
        _columnsTestQuesTbl.put("question_type_id", new TableInfo.Column("question_type_id", "TEXT", false, 0));
        _columnsTestQuesTbl.put("primary_question", new TableInfo.Column("primary_question", "TEXT", false, 0));
        _columnsTestQuesTbl.put("secondary_question", new TableInfo.Column("secondary_question", "TEXT", false, 0));
        _columnsTestQuesTbl.put("question_image", new TableInfo.Column("question_image", "TEXT", false, 0));
        _columnsTestQuesTbl.put("primary_option1", new TableInfo.Column("primary_option1", "TEXT", false, 0));
        _columnsTestQuesTbl.put("secondary_option1", new TableInfo.Column("secondary_option1", "TEXT", false, 0));
        _columnsTestQuesTbl.put("option1_image", new TableInfo.Column("option1_image", "TEXT", false, 0));
        _columnsTestQuesTbl.put("primary_option2", new TableInfo.Column("primary_option2", "TEXT", false, 0));
        _columnsTestQuesTbl.put("secondary_option2", new TableInfo.Column("secondary_option2", "TEXT", false, 0));
        _columnsTestQuesTbl.put("option2_image", new TableInfo.Column("option2_image", "TEXT", false, 0));
        _columnsTestQuesTbl.put("primary_option3", new TableInfo.Column("primary_option3", "TEXT", false, 0));
        _columnsTestQuesTbl.put("secondary_option3", new TableInfo.Column("secondary_option3", "TEXT", false, 0));
        _columnsTestQuesTbl.put("option3_image", new TableInfo.Column("option3_image", "TEXT", false, 0));
        _columnsTestQuesTbl.put("primary_option4", new TableInfo.Column("primary_option4", "TEXT", false, 0));
        _columnsTestQuesTbl.put("secondary_option4", new TableInfo.Column("secondary_option4", "TEXT", false, 0));
        _columnsTestQuesTbl.put("option4_image", new TableInfo.Column("option4_image", "TEXT", false, 0));
        _columnsTestQuesTbl.put("primary_option5", new TableInfo.Column("primary_option5", "TEXT", false, 0));
        _columnsTestQuesTbl.put("secondary_option5", new TableInfo.Column("secondary_option5", "TEXT", false, 0));
        _columnsTestQuesTbl.put("option5_image", new TableInfo.Column("option5_image", "TEXT", false, 0));
        _columnsTestQuesTbl.put("selected_option", new TableInfo.Column("selected_option", "TEXT", false, 0));
        _columnsTestQuesTbl.put("ques_status", new TableInfo.Column("ques_status", "TEXT", false, 0));
        _columnsTestQuesTbl.put("left_time", new TableInfo.Column("left_time", "TEXT", false, 0));
        _columnsTestQuesTbl.put("system_time", new TableInfo.Column("system_time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestQuesTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestQuesTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestQuesTbl = new TableInfo("TestQuesTbl", _columnsTestQuesTbl, _foreignKeysTestQuesTbl, _indicesTestQuesTbl);
        final TableInfo _existingTestQuesTbl = TableInfo.read(_db, "TestQuesTbl");
        if (! _infoTestQuesTbl.equals(_existingTestQuesTbl)) {
          throw new IllegalStateException("Migration didn't properly handle TestQuesTbl(com.calnonex.rpl.testa.data.db.entity.TestQuesTbl).\n"
                  + " Expected:\n" + _infoTestQuesTbl + "\n"
                  + " Found:\n" + _existingTestQuesTbl);
        }
        // TestVivaTbl has exactly the same 27-column layout as TestQuesTbl but is a separate
        // table. A change to one layout has to be made in both the CREATE statement and this check
        // for the table that changes.
        final HashMap<String, TableInfo.Column> _columnsTestVivaTbl = new HashMap<String, TableInfo.Column>(27);
        _columnsTestVivaTbl.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsTestVivaTbl.put("batch_id", new TableInfo.Column("batch_id", "TEXT", false, 0));
        _columnsTestVivaTbl.put("assessor_id", new TableInfo.Column("assessor_id", "TEXT", false, 0));
        _columnsTestVivaTbl.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0));
        _columnsTestVivaTbl.put("question_type_id", new TableInfo.Column("question_type_id", "TEXT", false, 0));
        _columnsTestVivaTbl.put("primary_question", new TableInfo.Column("primary_question", "TEXT", false, 0));
        _columnsTestVivaTbl.put("secondary_question", new TableInfo.Column("secondary_question", "TEXT", false, 0));
        _columnsTestVivaTbl.put("question_image", new TableInfo.Column("question_image", "TEXT", false, 0));
        _columnsTestVivaTbl.put("primary_option1", new TableInfo.Column("primary_option1", "TEXT", false, 0));
        _columnsTestVivaTbl.put("secondary_option1", new TableInfo.Column("secondary_option1", "TEXT", false, 0));
        _columnsTestVivaTbl.put("option1_image", new TableInfo.Column("option1_image", "TEXT", false, 0));
        _columnsTestVivaTbl.put("primary_option2", new TableInfo.Column("primary_option2", "TEXT", false, 0));
        _columnsTestVivaTbl.put("secondary_option2", new TableInfo.Column("secondary_option2", "TEXT", false, 0));
        _columnsTestVivaTbl.put("option2_image", new TableInfo.Column("option2_image", "TEXT", false, 0));
        _columnsTestVivaTbl.put("primary_option3", new TableInfo.Column("primary_option3", "TEXT", false, 0));
        _columnsTestVivaTbl.put("secondary_option3", new TableInfo.Column("secondary_option3", "TEXT", false, 0));
        _columnsTestVivaTbl.put("option3_image", new TableInfo.Column("option3_image", "TEXT", false, 0));
        _columnsTestVivaTbl.put("primary_option4", new TableInfo.Column("primary_option4", "TEXT", false, 0));
        _columnsTestVivaTbl.put("secondary_option4", new TableInfo.Column("secondary_option4", "TEXT", false, 0));
        _columnsTestVivaTbl.put("option4_image", new TableInfo.Column("option4_image", "TEXT", false, 0));
        _columnsTestVivaTbl.put("primary_option5", new TableInfo.Column("primary_option5", "TEXT", false, 0));
        _columnsTestVivaTbl.put("secondary_option5", new TableInfo.Column("secondary_option5", "TEXT", false, 0));
        _columnsTestVivaTbl.put("option5_image", new TableInfo.Column("option5_image", "TEXT", false, 0));
        _columnsTestVivaTbl.put("selected_option", new TableInfo.Column("selected_option", "TEXT", false, 0));
        _columnsTestVivaTbl.put("ques_status", new TableInfo.Column("ques_status", "TEXT", false, 0));
        _columnsTestVivaTbl.put("left_time", new TableInfo.Column("left_time", "TEXT", false, 0));
        _columnsTestVivaTbl.put("system_time", new TableInfo.Column("system_time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestVivaTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestVivaTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestVivaTbl = new TableInfo("TestVivaTbl", _columnsTestVivaTbl, _foreignKeysTestVivaTbl, _indicesTestVivaTbl);
        final TableInfo _existingTestVivaTbl = TableInfo.read(_db, "TestVivaTbl");
        if (! _infoTestVivaTbl.equals(_existingTestVivaTbl)) {
          throw new IllegalStateException("Migration didn't properly handle TestVivaTbl(com.calnonex.rpl.testa.data.db.entity.TestVivaTbl).\n"
                  + " Expected:\n" + _infoTestVivaTbl + "\n"
                  + " Found:\n" + _existingTestVivaTbl);
        }
        // 12 columns for ExamResultTbl.
        final HashMap<String, TableInfo.Column> _columnsExamResultTbl = new HashMap<String, TableInfo.Column>(12);
        _columnsExamResultTbl.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsExamResultTbl.put("batch_id", new TableInfo.Column("batch_id", "TEXT", false, 0));
        _columnsExamResultTbl.put("assessor_id", new TableInfo.Column("assessor_id", "TEXT", false, 0));
        _columnsExamResultTbl.put("student_id", new TableInfo.Column("student_id", "TEXT", false, 0));
        _columnsExamResultTbl.put("exam_type", new TableInfo.Column("exam_type", "TEXT", false, 0));
        _columnsExamResultTbl.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0));
        _columnsExamResultTbl.put("selected_option", new TableInfo.Column("selected_option", "TEXT", false, 0));
        _columnsExamResultTbl.put("ques_status", new TableInfo.Column("ques_status", "TEXT", false, 0));
        _columnsExamResultTbl.put("left_time", new TableInfo.Column("left_time", "TEXT", false, 0));
        _columnsExamResultTbl.put("system_time", new TableInfo.Column("system_time", "TEXT", false, 0));
        _columnsExamResultTbl.put("answered_time", new TableInfo.Column("answered_time", "TEXT", false, 0));
        _columnsExamResultTbl.put("exam_status", new TableInfo.Column("exam_status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamResultTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamResultTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamResultTbl = new TableInfo("ExamResultTbl", _columnsExamResultTbl, _foreignKeysExamResultTbl, _indicesExamResultTbl);
        final TableInfo _existingExamResultTbl = TableInfo.read(_db, "ExamResultTbl");
        if (! _infoExamResultTbl.equals(_existingExamResultTbl)) {
          throw new IllegalStateException("Migration didn't properly handle ExamResultTbl(com.calnonex.rpl.testa.data.db.entity.ExamResultTbl).\n"
                  + " Expected:\n" + _infoExamResultTbl + "\n"
                  + " Found:\n" + _existingExamResultTbl);
        }
        // 9 columns for ExamResultPhotosTbl; photos_count is text, not an integer, like the other
        // non-key columns.
        final HashMap<String, TableInfo.Column> _columnsExamResultPhotosTbl = new HashMap<String, TableInfo.Column>(9);
        _columnsExamResultPhotosTbl.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsExamResultPhotosTbl.put("batch_id", new TableInfo.Column("batch_id", "TEXT", false, 0));
        _columnsExamResultPhotosTbl.put("assessor_id", new TableInfo.Column("assessor_id", "TEXT", false, 0));
        _columnsExamResultPhotosTbl.put("student_id", new TableInfo.Column("student_id", "TEXT", false, 0));
        _columnsExamResultPhotosTbl.put("exam_type", new TableInfo.Column("exam_type", "TEXT", false, 0));
        _columnsExamResultPhotosTbl.put("photos_url", new TableInfo.Column("photos_url", "TEXT", false, 0));
        _columnsExamResultPhotosTbl.put("photos_count", new TableInfo.Column("photos_count", "TEXT", false, 0));
        _columnsExamResultPhotosTbl.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsExamResultPhotosTbl.put("exam_status", new TableInfo.Column("exam_status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamResultPhotosTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamResultPhotosTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamResultPhotosTbl = new TableInfo("ExamResultPhotosTbl", _columnsExamResultPhotosTbl, _foreignKeysExamResultPhotosTbl, _indicesExamResultPhotosTbl);
        final TableInfo _existingExamResultPhotosTbl = TableInfo.read(_db, "ExamResultPhotosTbl");
        if (! _infoExamResultPhotosTbl.equals(_existingExamResultPhotosTbl)) {
          throw new IllegalStateException("Migration didn't properly handle ExamResultPhotosTbl(com.calnonex.rpl.testa.data.db.entity.ExamResultPhotosTbl).\n"
                  + " Expected:\n" + _infoExamResultPhotosTbl + "\n"
                  + " Found:\n" + _existingExamResultPhotosTbl);
        }
        // 6 columns for ScreenshotTbl.
        final HashMap<String, TableInfo.Column> _columnsScreenshotTbl = new HashMap<String, TableInfo.Column>(6);
        _columnsScreenshotTbl.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsScreenshotTbl.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsScreenshotTbl.put("screen_image", new TableInfo.Column("screen_image", "TEXT", false, 0));
        _columnsScreenshotTbl.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0));
        _columnsScreenshotTbl.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0));
        _columnsScreenshotTbl.put("batch_id", new TableInfo.Column("batch_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreenshotTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreenshotTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreenshotTbl = new TableInfo("ScreenshotTbl", _columnsScreenshotTbl, _foreignKeysScreenshotTbl, _indicesScreenshotTbl);
        final TableInfo _existingScreenshotTbl = TableInfo.read(_db, "ScreenshotTbl");
        if (! _infoScreenshotTbl.equals(_existingScreenshotTbl)) {
          throw new IllegalStateException("Migration didn't properly handle ScreenshotTbl(com.calnonex.rpl.testa.data.db.entity.ScreenshotTbl).\n"
                  + " Expected:\n" + _infoScreenshotTbl + "\n"
                  + " Found:\n" + _existingScreenshotTbl);
        }
        // 5 columns for AssessorTbl.
        final HashMap<String, TableInfo.Column> _columnsAssessorTbl = new HashMap<String, TableInfo.Column>(5);
        _columnsAssessorTbl.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsAssessorTbl.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsAssessorTbl.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsAssessorTbl.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0));
        _columnsAssessorTbl.put("batchid", new TableInfo.Column("batchid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssessorTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssessorTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssessorTbl = new TableInfo("AssessorTbl", _columnsAssessorTbl, _foreignKeysAssessorTbl, _indicesAssessorTbl);
        final TableInfo _existingAssessorTbl = TableInfo.read(_db, "AssessorTbl");
        if (! _infoAssessorTbl.equals(_existingAssessorTbl)) {
          throw new IllegalStateException("Migration didn't properly handle AssessorTbl(com.calnonex.rpl.testa.data.db.entity.AssessorTbl).\n"
                  + " Expected:\n" + _infoAssessorTbl + "\n"
                  + " Found:\n" + _existingAssessorTbl);
        }
        // 4 columns for BatchesModeTbl, the last table checked; if it passes, the migrated file is
        // accepted.
        final HashMap<String, TableInfo.Column> _columnsBatchesModeTbl = new HashMap<String, TableInfo.Column>(4);
        _columnsBatchesModeTbl.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsBatchesModeTbl.put("batchid", new TableInfo.Column("batchid", "TEXT", false, 0));
        _columnsBatchesModeTbl.put("exam_mode", new TableInfo.Column("exam_mode", "TEXT", false, 0));
        _columnsBatchesModeTbl.put("batch_type", new TableInfo.Column("batch_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatchesModeTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatchesModeTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatchesModeTbl = new TableInfo("BatchesModeTbl", _columnsBatchesModeTbl, _foreignKeysBatchesModeTbl, _indicesBatchesModeTbl);
        final TableInfo _existingBatchesModeTbl = TableInfo.read(_db, "BatchesModeTbl");
        if (! _infoBatchesModeTbl.equals(_existingBatchesModeTbl)) {
          throw new IllegalStateException("Migration didn't properly handle BatchesModeTbl(com.calnonex.rpl.testa.data.db.entity.BatchesModeTbl).\n"
                  + " Expected:\n" + _infoBatchesModeTbl + "\n"
                  + " Found:\n" + _existingBatchesModeTbl);
        }
      }
    }, "4d17e6b3a938d22c1a90b9ae02605f6f", "1951cb0203dd4b09f39d3e44c5d7a969");
    // Names the file from the builder configuration. A null name gives an in-memory database that
    // disappears when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder. It decides which SQLite implementation backs the helper,
    // and the callback above is invoked on whatever the factory creates.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "BatchesTbl","StudentsTbl","TestQuesTbl","TestVivaTbl","ExamResultTbl","ExamResultPhotosTbl","ScreenshotTbl","AssessorTbl","BatchesModeTbl");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM can take a long time.
    super.assertNotMainThread();
    // Obtaining the writable database may open the file first, which can run onCreate or
    // migrations before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Running all nine deletes in one transaction means a failure part way rolls them all back,
      // with no half-cleared state.
      super.beginTransaction();
      // DELETE keeps each table's AUTOINCREMENT counter. If the highest uid in BatchesTbl was 57,
      // the first row inserted after clearing gets 58, not 1.
      _db.execSQL("DELETE FROM `BatchesTbl`");
      _db.execSQL("DELETE FROM `StudentsTbl`");
      _db.execSQL("DELETE FROM `TestQuesTbl`");
      _db.execSQL("DELETE FROM `TestVivaTbl`");
      _db.execSQL("DELETE FROM `ExamResultTbl`");
      _db.execSQL("DELETE FROM `ExamResultPhotosTbl`");
      _db.execSQL("DELETE FROM `ScreenshotTbl`");
      _db.execSQL("DELETE FROM `AssessorTbl`");
      _db.execSQL("DELETE FROM `BatchesModeTbl`");
      // Marks the transaction for commit. Without this call, endTransaction would roll back every
      // delete.
      super.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed; it commits only if
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // Copies pending write-ahead-log pages into the main file before compacting. The returned
      // cursor must be closed so it does not hold the connection. This also runs after a rollback.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller's outer transaction is
      // still open. Otherwise it rebuilds the file to release the pages freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BatchesDao batchesDao() {
    if (_batchesDao != null) {
      return _batchesDao;
    } else {
      synchronized(this) {
        if(_batchesDao == null) {
          _batchesDao = new BatchesDao_Impl(this);
        }
        return _batchesDao;
      }
    }
  }

  @Override
  public AssessorDao assessorDao() {
    if (_assessorDao != null) {
      return _assessorDao;
    } else {
      synchronized(this) {
        if(_assessorDao == null) {
          _assessorDao = new AssessorDao_Impl(this);
        }
        return _assessorDao;
      }
    }
  }

  @Override
  public StudentsDao studentsDao() {
    if (_studentsDao != null) {
      return _studentsDao;
    } else {
      synchronized(this) {
        if(_studentsDao == null) {
          _studentsDao = new StudentsDao_Impl(this);
        }
        return _studentsDao;
      }
    }
  }

  @Override
  public TestQuesDao questionDao() {
    if (_testQuesDao != null) {
      return _testQuesDao;
    } else {
      synchronized(this) {
        if(_testQuesDao == null) {
          _testQuesDao = new TestQuesDao_Impl(this);
        }
        return _testQuesDao;
      }
    }
  }

  @Override
  public TestVivaDao vivaDao() {
    if (_testVivaDao != null) {
      return _testVivaDao;
    } else {
      synchronized(this) {
        if(_testVivaDao == null) {
          _testVivaDao = new TestVivaDao_Impl(this);
        }
        return _testVivaDao;
      }
    }
  }

  @Override
  public ExamResultDao examResultDao() {
    if (_examResultDao != null) {
      return _examResultDao;
    } else {
      synchronized(this) {
        if(_examResultDao == null) {
          _examResultDao = new ExamResultDao_Impl(this);
        }
        return _examResultDao;
      }
    }
  }

  @Override
  public ExamResultPhotosDao examResultPhotosDao() {
    if (_examResultPhotosDao != null) {
      return _examResultPhotosDao;
    } else {
      synchronized(this) {
        if(_examResultPhotosDao == null) {
          _examResultPhotosDao = new ExamResultPhotosDao_Impl(this);
        }
        return _examResultPhotosDao;
      }
    }
  }

  @Override
  public ScreenshotDao screenshotDao() {
    if (_screenshotDao != null) {
      return _screenshotDao;
    } else {
      synchronized(this) {
        if(_screenshotDao == null) {
          _screenshotDao = new ScreenshotDao_Impl(this);
        }
        return _screenshotDao;
      }
    }
  }

  @Override
  public BatchesModeDao batchesModeDao() {
    if (_batchesModeDao != null) {
      return _batchesModeDao;
    } else {
      synchronized(this) {
        if(_batchesModeDao == null) {
          _batchesModeDao = new BatchesModeDao_Impl(this);
        }
        return _batchesModeDao;
      }
    }
  }
}

/*
 * Declares the Room database over nine entity tables and hands out one shared instance, from which
 * callers get the nine DAO accessors. The instance is built lazily on the first getInstance call
 * and reused afterwards, so every DAO obtained through it works on the same database file.
 */
package com.calnonex.rpl.testa.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calnonex.rpl.testa.data.db.dao.AssessorDao;
import com.calnonex.rpl.testa.data.db.dao.BatchesDao;
import com.calnonex.rpl.testa.data.db.dao.BatchesModeDao;
import com.calnonex.rpl.testa.data.db.dao.ExamResultDao;
import com.calnonex.rpl.testa.data.db.dao.ExamResultPhotosDao;
import com.calnonex.rpl.testa.data.db.dao.ScreenshotDao;
import com.calnonex.rpl.testa.data.db.dao.StudentsDao;
import com.calnonex.rpl.testa.data.db.dao.TestQuesDao;
import com.calnonex.rpl.testa.data.db.dao.TestVivaDao;
import com.calnonex.rpl.testa.data.db.entity.AssessorTbl;
import com.calnonex.rpl.testa.data.db.entity.BatchesModeTbl;
import com.calnonex.rpl.testa.data.db.entity.BatchesTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultPhotosTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;
import com.calnonex.rpl.testa.data.db.entity.ScreenshotTbl;
import com.calnonex.rpl.testa.data.db.entity.StudentsTbl;
import com.calnonex.rpl.testa.data.db.entity.TestQuesTbl;
import com.calnonex.rpl.testa.data.db.entity.TestVivaTbl;

/**
 * Version 1 with exportSchema off means no schema file is written. Changing any listed entity
 * requires raising this version, and the destructive fallback below then drops the existing tables
 * instead of migrating them.
 */
@Database(entities = {AssessorTbl.class, BatchesTbl.class, StudentsTbl.class, TestQuesTbl.class, TestVivaTbl.class, ExamResultTbl.class, ExamResultPhotosTbl.class, ScreenshotTbl.class, BatchesModeTbl.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract BatchesDao batchesDao();
    public abstract ScreenshotDao screenshotDao();
    public abstract BatchesModeDao batchesModeDao();
    public abstract AssessorDao assessorDao();
    public abstract StudentsDao studentsDao();
    public abstract TestQuesDao questionDao();
    public abstract TestVivaDao vivaDao();
    public abstract ExamResultDao examResultDao();
    public abstract ExamResultPhotosDao examResultPhotosDao();
    private static AppDatabase appDatabase;

    public static AppDatabase getInstance(Context context){
        if(appDatabase == null){
            // Using the application context keeps the static field from holding on to an activity.
            // Because allowMainThreadQueries is not set, synchronous DAO calls must run off the
            // main thread.
            appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "dbTesta").fallbackToDestructiveMigration().build();
        }
        return appDatabase;
    }

}

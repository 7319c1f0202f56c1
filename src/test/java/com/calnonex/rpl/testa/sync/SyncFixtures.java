package com.calnonex.rpl.testa.sync;

import android.content.Context;
import android.os.AsyncTask;

import com.calnonex.rpl.testa.data.db.AppDatabase;
import com.calnonex.rpl.testa.data.db.Service.serviceImpl.UserServiceImpl;
import com.calnonex.rpl.testa.data.db.entity.BatchesTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultPhotosTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;
import com.calnonex.rpl.testa.data.db.entity.StudentsTbl;
import com.calnonex.rpl.testa.portal.PortalServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/** A downloaded batch BT1001 with one answered question and one proctoring photo of stu1001. */
final class SyncFixtures {
    static final String BATCH = "BT1001";

    static UserServiceImpl db() throws Exception {
        PortalServer.start();
        PortalServer.reset();
        Field f = AppDatabase.class.getDeclaredField("appDatabase"); // a fresh database in this test's files
        f.setAccessible(true);
        f.set(null, null);
        return new UserServiceImpl(RuntimeEnvironment.getApplication());
    }

    /** Room refuses the main thread. */
    static <T> T off(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    static BatchesTbl batch(String id) {
        BatchesTbl b = new BatchesTbl();
        b.batchid = id;
        b.batchType = "Regular";
        return b;
    }

    /** Inserts the batch, its student, an answer (question_id may be blank) and a photo; gives the photo. */
    static File seed(UserServiceImpl db, String questionId) throws Exception {
        File photo = new File(Files.createTempDirectory("syncphotos").toFile(), "p1.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        off(() -> {
            db.insertBatch(batch(BATCH));
            StudentsTbl s = new StudentsTbl();
            s.batchid = BATCH;
            s.userName = "stu1001";
            s.attendence = "1";
            db.insertStudent(s);
            ExamResultTbl r = new ExamResultTbl();
            r.batchId = BATCH;
            r.studentId = "stu1001";
            r.examType = "theory";
            r.questionId = questionId;
            r.selectedOption = "B";
            r.examStatus = "over";
            db.insertExamResults(r);
            ExamResultPhotosTbl p = new ExamResultPhotosTbl();
            p.batchId = BATCH;
            p.studentId = "stu1001";
            p.examType = "theory";
            p.photosUrl = "{\"saved_photo_paths\":\"[{\\\"photo_url\\\":\\\"" + photo.getPath() + "\\\"}]\"}";
            p.photosCount = "1";
            p.examStatus = "over";
            db.insertExamResultPhotos(p);
            return null;
        });
        return photo;
    }

    interface Check {
        boolean ok() throws Exception;
    }

    /** Runs the main looper (and its delayed posts) until the check holds, for up to 20 s. */
    static void await(Check check) throws Exception {
        for (int i = 0; i < 200 && !check.ok(); i++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    /** AsyncTasks run one after another: a task queued behind them ends after them. */
    static void asyncTasksDone() throws Exception {
        FutureTask<Void> last = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(last);
        last.get();
        ShadowLooper.idleMainLooper();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}

package com.calnonex.rpl.testa.data.db.Service;

import com.calnonex.rpl.testa.data.db.entity.AssessorTbl;
import com.calnonex.rpl.testa.data.db.entity.BatchesModeTbl;
import com.calnonex.rpl.testa.data.db.entity.BatchesTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultPhotosTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;
import com.calnonex.rpl.testa.data.db.entity.ScreenshotTbl;
import com.calnonex.rpl.testa.data.db.entity.StudentsTbl;
import com.calnonex.rpl.testa.data.db.entity.TestQuesTbl;
import com.calnonex.rpl.testa.data.db.entity.TestVivaTbl;

import java.util.List;

/**
 * Data-access facade with one group of methods per table. Every query returns a plain List, so
 * each call blocks until the database answers.
 */
public interface UserService {
    List<BatchesTbl> getAllBatches();
    List<String> getDistinctBatchData();
    List<String> getDistinctBatchPhoto();
    List<BatchesTbl> getAllBatchesFrom(String batch);
    void insertBatch(BatchesTbl... batches);
    void deleteBatchWith(String batch);
    /**
     * Takes one row from each of six tables in a single call. What gets removed is decided by the
     * DAO, not by this signature.
     */
    void deleteAllBatch(BatchesTbl batchesTbl, StudentsTbl studentsTbl,
                        TestQuesTbl testQuesTbl, TestVivaTbl testVivaTbl,
                        ExamResultTbl examResultTbl, ExamResultPhotosTbl examResultPhotosTbl);
    /**
     * Like deleteAllBatch, but with no StudentsTbl argument.
     */
    void deleteAllTbl(BatchesTbl batchesTbl, TestQuesTbl testQuesTbl, TestVivaTbl testVivaTbl, ExamResultTbl examResultTbl,ExamResultPhotosTbl examResultPhotosTbl);
    List<AssessorTbl> getAllAssesor();
    List<AssessorTbl> getAssesorWith(String login_code);
    void insertAssesor(AssessorTbl... assesorTbls);
    /**
     * Implementations receive arguments by position only. Parameter names here and in
     * UserServiceImpl differ for several methods, so match callers against the order declared
     * here.
     */
    void updateAssesor(String login_code, String ado_app_version, String app_version);
    void deleteAssesorWith(String login_code);
    void deleteAllAssesor();
    List<StudentsTbl> getAllStudents();
    List<StudentsTbl> getAllStudentsMark(String batch);
    List<StudentsTbl> getAllStudents(String batch);
    List<StudentsTbl> getAllStudentsWith(String batch, String stuId);
    void insertStudent(StudentsTbl... studenstTbl);
    /**
     * Unlike updateStuAtndc1, this takes no student or batch id. Which row changes is left
     * entirely to the DAO query.
     */
    void updateStuAtndc(String atndc, String stuImg, String stuIris, String nic, String img, String firstfingure, String time, String date);
    void updateStuAtndc1(String atndc, String stuId, String batch_id);
    void updateStuExamStart(String examStart, String stuId, String batch_id);
    void updateStuExamLock(String examLock, String stuId, String batch_id);
    void deleteStudentsWith(String batch);
    void deleteAllStudents(StudentsTbl studentsTbl);
    List<TestQuesTbl> getAllQuestions(String batch);
    List<TestQuesTbl> getAllQuestionsWith(String batch, String vivaId);
    void insertQuestion(TestQuesTbl... testQuesTbls);
    void deleteQuestionsWith(String batch);
    void deleteAllQuestions(TestQuesTbl testQuesTbls);
    List<TestVivaTbl> getAllViva(String batch);
    List<TestVivaTbl> getAllVivaWith(String batch, String stuId);
    void insertViva(TestVivaTbl... testVivaTbls);
    void deleteVivaWith(String batch);
    void deleteAllViva(TestVivaTbl testVivaTbls);
    /**
     * Overloads of getAllFromExamResults differ only in how many Strings they take. Passing one
     * argument too few or too many still compiles and silently runs a different query.
     */
    List<ExamResultTbl> getAllFromExamResults(String batch);
    List<ExamResultTbl> getAllExamOverResults();
    List<ExamResultTbl> getAllExamOverResults(String batch);
    List<ExamResultTbl> getAllFromExamResults();
    List<ExamResultTbl> getAllFromExamResults(String ip, String batch);
    List<ExamResultTbl> getAllFromExamResults(String ip, String batch, String stuId);
    List<ExamResultTbl> getAllFromExamResults(String ip, String batch, String stuId, String module);
    List<ExamResultTbl> getWithstuId(String ip, String batch);
    void insertExamResults(ExamResultTbl... examResultTbls);
    void updateExamResults(String ip, String batch, String stu_Id, String mark, String time, String date);
    void updateStuExamOver(String status, String stuId, String batch_id);
    void deleteExamResults(String stuId, String batch);
    void deleteExamResults(String batch);
    void deleteAllExamResults();
    List<ExamResultPhotosTbl> getAllExamResultPhotos(String batch);
    List<ExamResultPhotosTbl> getAllExamOverResultPhotos();
    List<ExamResultPhotosTbl> getAllExamOverResultPhotos(String batch);
    List<ExamResultPhotosTbl> getAllExamResultPhotosWith(String batch, String stuId, String ip);
    List<ExamResultPhotosTbl> getAllExamResultPhotosWith(String batch, String stuId);
    void updateExamResultsPhotos(String ip, String batch, String stu_Id, String mark, String time, String date);
    void updateStuExamPhotosStatus(String status, String stuId, String batch);
    void insertExamResultPhotos(ExamResultPhotosTbl... examResultPhotosTbls);
    void deleteExamResultPhotosWith(String batch);
    void deleteExamResultPhotosWith(String batch, String stuId, String vivaId);
    void deleteAllExamResultPhotos(ExamResultPhotosTbl examResultPhotosTbls);
    /**
     * Takes a single row, while the other insert methods take varargs.
     */
    void insertScreenshots(ScreenshotTbl screenshotTbls);
    List<ScreenshotTbl> getAllScreenshots(String batch);
    List<BatchesModeTbl> getAllBatchesMode();
    List<String> getDistinctBatchModeData();
    List<BatchesModeTbl> getAllBatchesModeFrom(String batch);
    void insertBatchMode(BatchesModeTbl... batchesModeTbls);
    void updateExamMode(String status, String localId, String batch);
    void deleteBatchModeWith(String batch);
}

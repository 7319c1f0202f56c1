/*
 * Defines the data-access contract the app codes against: queries, inserts, updates and deletes
 * for batches, assessors, students, test and viva questions, exam results, result photos,
 * screenshots and batch modes. Rows are picked by String keys, mostly a batch identifier combined
 * with a student id, exam type or question id. Every update also takes its new values as Strings.
 * Read methods return lists, so even a lookup by a full key set yields a List rather than a single
 * row.
 */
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

public interface UserService {
    List<BatchesTbl> getAllBatches();
    List<String> getDistinctBatchData();
    List<String> getDistinctBatchPhoto();
    List<BatchesTbl> getAllBatchesFrom(String batch);
    void insertBatch(BatchesTbl... batches);
    void deleteBatchWith(String batch);
    /**
     * Takes one entity of each of six kinds. deleteAllTbl below differs only in leaving out the
     * StudentsTbl argument.
     */
    void deleteAllBatch(BatchesTbl batchesTbl, StudentsTbl studentsTbl,
                        TestQuesTbl testQuesTbl, TestVivaTbl testVivaTbl,
                        ExamResultTbl examResultTbl, ExamResultPhotosTbl examResultPhotosTbl);
    void deleteAllTbl(BatchesTbl batchesTbl, TestQuesTbl testQuesTbl, TestVivaTbl testVivaTbl, ExamResultTbl examResultTbl,ExamResultPhotosTbl examResultPhotosTbl);
    List<AssessorTbl> getAllAssesor();
    List<AssessorTbl> getAssesorWith(String userName);
    void insertAssesor(AssessorTbl... assesorTbls);
    void updateAssesor(String userName, String password, String deviceId);
    void deleteAssesorWith(String userName);
    void deleteAllAssesor();
    List<StudentsTbl> getAllStudents();
    List<StudentsTbl> getAllStudentsMark(String batch);
    List<StudentsTbl> getAllStudents(String batch);
    List<StudentsTbl> getAllStudentsWith(String batch, String stuId);
    /**
     * Insert methods accept varargs so several rows can be stored in one call. insertScreenshots
     * is the only insert that takes a single entity.
     */
    void insertStudent(StudentsTbl... studentsTbl);
    /**
     * Every argument is a String, coordinates included, so the compiler cannot catch two values
     * passed in swapped positions.
     */
    void updateStuAtndc(String batch, String stuId, String atndc, String deviceId, String userPhoto, String lat, String longt, String address);
    void updateStuAtndc1(String batch, String stuId, String address);
    void updateStuExamStart(String batch, String stuId, String examStart);
    void updateStuExamLock(String batch, String stuId, String examLock);
    void deleteStudentsWith(String batch);
    void deleteAllStudents(StudentsTbl studentsTbl);
    List<TestQuesTbl> getAllQuestions(String batch);
    List<TestQuesTbl> getAllQuestionsWith(String batch, String questionId);
    void insertQuestion(TestQuesTbl... testQuesTbls);
    void deleteQuestionsWith(String batch);
    void deleteAllQuestions(TestQuesTbl testQuesTbls);
    List<TestVivaTbl> getAllViva(String batch);
    List<TestVivaTbl> getAllVivaWith(String batch, String questionId);
    void insertViva(TestVivaTbl... testVivaTbls);
    void deleteVivaWith(String batch);
    void deleteAllViva(TestVivaTbl testVivaTbls);
    /**
     * Exam result reads are overloaded by how many String keys are passed: none, batch, then exam
     * type, student id and question id added in that fixed order.
     */
    List<ExamResultTbl> getAllFromExamResults(String batch);
    List<ExamResultTbl> getAllExamOverResults();
    List<ExamResultTbl> getAllExamOverResults(String batch);
    List<ExamResultTbl> getAllFromExamResults();
    List<ExamResultTbl> getAllFromExamResults(String batch, String examType);
    List<ExamResultTbl> getAllFromExamResults(String batch, String examType, String stuId);
    List<ExamResultTbl> getAllFromExamResults(String batch, String examType, String stuId, String questionId);
    List<ExamResultTbl> getWithstuId(String batch, String stuId);
    void insertExamResults(ExamResultTbl... examResultTbls);
    void updateExamResults(String batch, String examType, String stuId, String questionId, String selectedOption, String quesStatus);
    void updateStuExamOver(String batch, String stuId, String status);
    void deleteExamResults(String batch, String stuId);
    void deleteExamResults(String batch);
    void deleteAllExamResults();
    List<ExamResultPhotosTbl> getAllExamResultPhotos(String batch);
    List<ExamResultPhotosTbl> getAllExamOverResultPhotos();
    List<ExamResultPhotosTbl> getAllExamOverResultPhotos(String batch);
    /**
     * This lookup orders its keys batch, exam type, student id. The three-key
     * deleteExamResultPhotosWith below takes batch, student id, exam type, so keep the two orders
     * apart when calling either.
     */
    List<ExamResultPhotosTbl> getAllExamResultPhotosWith(String batch, String examType, String stuId);
    List<ExamResultPhotosTbl> getAllExamResultPhotosWith(String batch, String examType);
    void updateExamResultsPhotos(String batch, String examType, String stuId, String photosUrl, String status, String photosCount);
    void updateStuExamPhotosStatus(String batch, String stuId, String status);
    void insertExamResultPhotos(ExamResultPhotosTbl... examResultPhotosTbls);
    void deleteExamResultPhotosWith(String batch);
    void deleteExamResultPhotosWith(String batch, String stuId, String examType);
    void deleteAllExamResultPhotos(ExamResultPhotosTbl examResultPhotosTbls);
    /**
     * Screenshots are written one entity at a time and read back by user name rather than by
     * batch.
     */
    void insertScreenshots(ScreenshotTbl screenshotTbl);
    List<ScreenshotTbl> getAllScreenshots(String userName);
    List<BatchesModeTbl> getAllBatchesMode();
    List<String> getDistinctBatchModeData();
    List<BatchesModeTbl> getAllBatchesModeFrom(String batch);
    void insertBatchMode(BatchesModeTbl... batchesModeTbls);
    void updateExamMode(String batch, String examMode, String batchType);
    void deleteBatchModeWith(String batch);
}

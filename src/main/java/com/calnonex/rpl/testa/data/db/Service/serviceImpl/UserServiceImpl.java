/*
 * Implements the data-access contract by forwarding each call to one Room DAO obtained from the
 * shared database. The constructor fetches all nine DAOs up front. Each public method then passes
 * its arguments, unchanged and in the same order, to a single DAO method and returns that result
 * directly, so query filtering and conflict handling live in the DAOs. Because the calls are
 * synchronous and the database builder does not allow main-thread queries, callers must invoke
 * these methods from a background thread.
 */
package com.calnonex.rpl.testa.data.db.Service.serviceImpl;

import android.content.Context;

import com.calnonex.rpl.testa.data.db.AppDatabase;
import com.calnonex.rpl.testa.data.db.Service.UserService;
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

import java.util.List;

public class UserServiceImpl implements UserService {

    /**
     * Each DAO is assigned once in the constructor and never reassigned here. All nine come from
     * the same database instance.
     */
    private AssessorDao assessorDao;
    private BatchesDao batchesDao;
    private BatchesModeDao batchesModeDao;
    private StudentsDao studentsDao;
    private TestQuesDao questionDao;
    private TestVivaDao vivaDao;
    private ExamResultDao examResultDao;
    private ExamResultPhotosDao examResultPhotosDao;
    private ScreenshotDao screenshotDao;

    /**
     * getInstance is called nine times, but at most the first call builds the database; later
     * calls return the cached instance, so the DAOs share one database. Any context works here
     * because only its application context is kept.
     */
    public UserServiceImpl(Context context){
        batchesDao = AppDatabase.getInstance(context).batchesDao();
        assessorDao = AppDatabase.getInstance(context).assessorDao();
        studentsDao = AppDatabase.getInstance(context).studentsDao();
        questionDao = AppDatabase.getInstance(context).questionDao();
        vivaDao = AppDatabase.getInstance(context).vivaDao();
        examResultDao = AppDatabase.getInstance(context).examResultDao();
        examResultPhotosDao = AppDatabase.getInstance(context).examResultPhotosDao();
        screenshotDao = AppDatabase.getInstance(context).screenshotDao();
        batchesModeDao = AppDatabase.getInstance(context).batchesModeDao();
    }

    @Override
    public List<BatchesTbl> getAllBatches() {
        return batchesDao.getAllBatch();
    }

    /**
     * Both distinct reads return Strings, not BatchesTbl rows, and each comes from its own
     * batchesDao query.
     */
    @Override
    public List<String> getDistinctBatchData() {
        return batchesDao.getDistinctBatchData();
    }

    @Override
    public List<String> getDistinctBatchPhoto() {
        return batchesDao.getDistinctBatchPhoto();
    }

    @Override
    public List<BatchesTbl> getAllBatchesFrom(String batch) {
        return batchesDao.getAllFromBatch(batch);
    }

    @Override
    public void insertBatch(BatchesTbl... batches) {
        batchesDao.insertAll(batches);
    }

    @Override
    public void deleteBatchWith(String batch) {
        batchesDao.deleteWith(batch);
    }

    /**
     * All six entities go to batchesDao in one call, so this multi-table delete is handled by the
     * batches DAO, not by the student or question DAOs.
     */
    @Override
    public void deleteAllBatch(BatchesTbl batchesTbl, StudentsTbl studentsTbl,
                               TestQuesTbl testQuesTbl, TestVivaTbl testVivaTbl,
                               ExamResultTbl examResultTbl, ExamResultPhotosTbl examResultPhotosTbl) {
        batchesDao.deleteAll(batchesTbl, studentsTbl, testQuesTbl, testVivaTbl, examResultTbl, examResultPhotosTbl);
    }

    /**
     * Resolves to the five-argument batchesDao.deleteAll overload, with no StudentsTbl. The
     * console line prints only after that call returns; if it throws, nothing is printed.
     */
    @Override
    public void deleteAllTbl(BatchesTbl batchesTbl, TestQuesTbl testQuesTbl,
                             TestVivaTbl testVivaTbl, ExamResultTbl examResultTbl,ExamResultPhotosTbl examResultPhotosTbl) {
        batchesDao.deleteAll(batchesTbl, testQuesTbl, testVivaTbl, examResultTbl, examResultPhotosTbl);
        System.out.println("batch deleted");
    }

    @Override
    public List<AssessorTbl> getAllAssesor() {
        return assessorDao.getAll();
    }

    @Override
    public List<AssessorTbl> getAssesorWith(String userName) {
        return assessorDao.getWith(userName);
    }

    @Override
    public void insertAssesor(AssessorTbl... assesorTbls) {
        assessorDao.insertAll(assesorTbls);
    }

    /**
     * Three Strings are forwarded in the order user name, password, device id, and the user name
     * is the only key passed.
     */
    @Override
    public void updateAssesor(String userName, String password, String deviceId) {
        assessorDao.updateAssesor(userName, password, deviceId);
    }

    @Override
    public void deleteAssesorWith(String userName) {
        assessorDao.deleteWith(userName);
    }

    @Override
    public void deleteAllAssesor() {
        assessorDao.deleteAll();
    }

    /**
     * The no-argument form calls studentsDao.getAll() and the batch form below calls
     * getAll(batch), so the two overloads map one-to-one onto the DAO overloads.
     */
    @Override
    public List<StudentsTbl> getAllStudents() {
        return studentsDao.getAll();
    }

    /**
     * Forwards to getAllMarked, so the filter behind the name is defined by that DAO query.
     */
    @Override
    public List<StudentsTbl> getAllStudentsMark(String batch) {
        return studentsDao.getAllMarked(batch);
    }

    @Override
    public List<StudentsTbl> getAllStudents(String batch) {
        return studentsDao.getAll(batch);
    }

    @Override
    public List<StudentsTbl> getAllStudentsWith(String batch, String stuId) {
        return studentsDao.getWith(batch, stuId);
    }

    @Override
    public void insertStudent(StudentsTbl... studentsTbl) {
        studentsDao.insertAll(studentsTbl);
    }

    /**
     * All eight values are Strings forwarded by position. Swapping lat and longt, or deviceId and
     * userPhoto, still compiles and writes the wrong columns.
     */
    @Override
    public void updateStuAtndc(String batch, String stuId, String atndc, String deviceId, String userPhoto, String lat, String longt, String address) {
        studentsDao.updateStuAtndc(batch, stuId, atndc, deviceId, userPhoto, lat, longt, address);
    }

    /**
     * Unlike updateStuAtndc, only the batch, student id and address reach the DAO.
     */
    @Override
    public void updateStuAtndc1(String batch, String stuId, String address) {
        studentsDao.updateStuAtndc1(batch, stuId, address);
    }

    @Override
    public void updateStuExamStart(String batch, String stuId, String examStart) {
        studentsDao.updateStuExamStart(batch, stuId, examStart);
    }

    @Override
    public void updateStuExamLock(String batch, String stuId, String examLock) {
        studentsDao.updateStuExamLock(batch, stuId, examLock);
    }

    @Override
    public void deleteStudentsWith(String batch) {
        studentsDao.deleteWith(batch);
    }

    @Override
    public void deleteAllStudents(StudentsTbl studentsTbl) {
        studentsDao.deleteAll(studentsTbl);
    }

    @Override
    public List<TestQuesTbl> getAllQuestions(String batch) {
        return questionDao.getAll(batch);
    }

    @Override
    public List<TestQuesTbl> getAllQuestionsWith(String batch, String questionId) {
        return questionDao.getWith(batch, questionId);
    }

    @Override
    public void insertQuestion(TestQuesTbl... testQuesTbls) {
        questionDao.insertAll(testQuesTbls);
    }

    @Override
    public void deleteQuestionsWith(String batch) {
        questionDao.deleteWith(batch);
    }

    @Override
    public void deleteAllQuestions(TestQuesTbl testQuesTbls) {
        questionDao.deleteAll(testQuesTbls);
    }

    @Override
    public List<TestVivaTbl> getAllViva(String batch) {
        return vivaDao.getAll(batch);
    }

    @Override
    public List<TestVivaTbl> getAllVivaWith(String batch, String questionId) {
        return vivaDao.getWith(batch, questionId);
    }

    @Override
    public void insertViva(TestVivaTbl... testVivaTbls) {
        vivaDao.insertAll(testVivaTbls);
    }

    @Override
    public void deleteVivaWith(String batch) {
        vivaDao.deleteWith(batch);
    }

    @Override
    public void deleteAllViva(TestVivaTbl testVivaTbls) {
        vivaDao.deleteAll(testVivaTbls);
    }

    /**
     * The five exam result reads route by argument count: batch alone goes to getAll, no argument
     * to getAllData, and two to four keys to the matching getWith overload.
     */
    @Override
    public List<ExamResultTbl> getAllFromExamResults(String batch) {
        return examResultDao.getAll(batch);
    }

    @Override
    public List<ExamResultTbl> getAllExamOverResults() {
        return examResultDao.getAllExamOver();
    }

    @Override
    public List<ExamResultTbl> getAllExamOverResults(String batch) {
        return examResultDao.getAllExamOver(batch);
    }

    @Override
    public List<ExamResultTbl> getAllFromExamResults() {
        return examResultDao.getAllData();
    }

    @Override
    public List<ExamResultTbl> getAllFromExamResults(String batch, String examType) {
        return examResultDao.getWith(batch, examType);
    }

    @Override
    public List<ExamResultTbl> getAllFromExamResults(String batch, String examType, String stuId) {
        return examResultDao.getWith(batch, examType, stuId);
    }

    @Override
    public List<ExamResultTbl> getAllFromExamResults(String batch, String examType, String stuId, String questionId) {
        return examResultDao.getWith(batch, examType, stuId, questionId);
    }

    @Override
    public List<ExamResultTbl> getWithstuId(String batch, String stuId) {
        return examResultDao.getWithstuId(batch, stuId);
    }

    @Override
    public void insertExamResults(ExamResultTbl... examResultTbls) {
        examResultDao.insertAll(examResultTbls);
    }

    @Override
    public void updateExamResults(String batch, String examType, String stuId, String questionId, String selectedOption, String quesStatus) {
        examResultDao.updateExamResults(batch, examType, stuId, questionId, selectedOption, quesStatus);
    }

    /**
     * The status written comes from the caller, and the call maps onto
     * examResultDao.updateStuExamStatus.
     */
    @Override
    public void updateStuExamOver(String batch, String stuId, String status) {
        examResultDao.updateStuExamStatus(batch, stuId, status);
    }

    /**
     * Two overloads: batch with student id goes to deleteWith(batch, stuId), and batch alone goes
     * to deleteWith(batch).
     */
    @Override
    public void deleteExamResults(String batch, String stuId) {
        examResultDao.deleteWith(batch, stuId);
    }

    @Override
    public void deleteExamResults(String batch) {
        examResultDao.deleteWith(batch);
    }

    /**
     * Takes no key and calls deleteAllExamOver, so which rows are removed is decided entirely by
     * that DAO query.
     */
    @Override
    public void deleteAllExamResults() {
        examResultDao.deleteAllExamOver();
    }

    @Override
    public List<ExamResultPhotosTbl> getAllExamResultPhotos(String batch) {
        return examResultPhotosDao.getAll(batch);
    }

    /**
     * The exam-over photo reads mirror the exam result ones: either no argument or a batch, both
     * through getAllExamOver.
     */
    @Override
    public List<ExamResultPhotosTbl> getAllExamOverResultPhotos() {
        return examResultPhotosDao.getAllExamOver();
    }

    @Override
    public List<ExamResultPhotosTbl> getAllExamOverResultPhotos(String batch) {
        return examResultPhotosDao.getAllExamOver(batch);
    }

    /**
     * Keys go through as batch, exam type, student id. The three-key delete further down expects
     * batch, student id, exam type, so the same variables must be reordered between the two calls.
     */
    @Override
    public List<ExamResultPhotosTbl> getAllExamResultPhotosWith(String batch, String examType, String stuId) {
        return examResultPhotosDao.getWith(batch, examType, stuId);
    }

    @Override
    public List<ExamResultPhotosTbl> getAllExamResultPhotosWith(String batch, String examType) {
        return examResultPhotosDao.getWith(batch, examType);
    }

    /**
     * Photo URL, status and count are all Strings, so a numeric count has to be converted by the
     * caller before it gets here.
     */
    @Override
    public void updateExamResultsPhotos(String batch, String examType, String stuId, String photosUrl, String status, String photosCount) {
        examResultPhotosDao.updateExamResultsPhotos(batch, examType, stuId, photosUrl, status, photosCount);
    }

    /**
     * This lives on examResultPhotosDao even though the name mirrors updateStuExamOver, which uses
     * examResultDao.
     */
    @Override
    public void updateStuExamPhotosStatus(String batch, String stuId, String status) {
        examResultPhotosDao.updateStuExamPhotosStatus(batch, stuId, status);
    }

    @Override
    public void insertExamResultPhotos(ExamResultPhotosTbl... examResultPhotosTbls) {
        examResultPhotosDao.insertAll(examResultPhotosTbls);
    }

    @Override
    public void deleteExamResultPhotosWith(String batch) {
        examResultPhotosDao.deleteWith(batch);
    }

    /**
     * The argument order here is batch, student id, exam type, passed unchanged to the DAO.
     */
    @Override
    public void deleteExamResultPhotosWith(String batch, String stuId, String examType) {
        examResultPhotosDao.deleteWith(batch, stuId, examType);
    }

    @Override
    public void deleteAllExamResultPhotos(ExamResultPhotosTbl examResultPhotosTbls) {
        examResultPhotosDao.deleteAll(examResultPhotosTbls);
    }

    /**
     * Only one screenshot is stored per call, so callers with several rows must loop.
     */
    @Override
    public void insertScreenshots(ScreenshotTbl screenshotTbl) {
        screenshotDao.insertAll(screenshotTbl);
    }

    /**
     * None of the batch-keyed deletes in this class call screenshotDao, and rows here are fetched
     * only by user name.
     */
    @Override
    public List<ScreenshotTbl> getAllScreenshots(String userName) {
        return screenshotDao.getAll(userName);
    }

    /**
     * The batch mode reads reuse the batches method names (getAllBatch, getDistinctBatchData,
     * getAllFromBatch) but go to batchesModeDao, so they return BatchesModeTbl rows.
     */
    @Override
    public List<BatchesModeTbl> getAllBatchesMode() {
        return batchesModeDao.getAllBatch();
    }

    @Override
    public List<String> getDistinctBatchModeData() {
        return batchesModeDao.getDistinctBatchData();
    }

    @Override
    public List<BatchesModeTbl> getAllBatchesModeFrom(String batch) {
        return batchesModeDao.getAllFromBatch(batch);
    }

    @Override
    public void insertBatchMode(BatchesModeTbl... batchesModeTbl) {
        batchesModeDao.insertAll(batchesModeTbl);
    }

    /**
     * Positional pass-through of batch id, exam mode and batch type to the exam-mode update.
     */
    @Override
    public void updateExamMode(String batch, String examMode, String batchType) {
        batchesModeDao.updateExamMode(batch, examMode, batchType);
    }

    /**
     * Only batchesModeDao is called here. deleteBatchWith above goes to batchesDao, so neither
     * method clears the other DAO's rows through this class.
     */
    @Override
    public void deleteBatchModeWith(String batch) {
        batchesModeDao.deleteWith(batch);
    }
}

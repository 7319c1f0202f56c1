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

/**
 * Thin pass-through to the Room DAOs. The builder in AppDatabase does not allow main-thread
 * queries, so Room throws IllegalStateException if any method here runs on the UI thread. Call it
 * from a background thread.
 */
public class UserServiceImpl implements UserService {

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
     * The context is used only to reach AppDatabase.getInstance and is not stored. Creating
     * several UserServiceImpl objects is cheap, because they all share one cached database.
     */
    public UserServiceImpl(Context context){
        // Each getInstance call after the first returns the same AppDatabase, so all nine DAOs
        // below come from one Room instance.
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
        List<BatchesTbl> batchesTblList = batchesDao.getAllBatch();
        return batchesTblList;
    }

    @Override
    public List<String> getDistinctBatchData() {
        List<String> batchesTblList = batchesDao.getDistinctBatchData();
        return batchesTblList;
    }

    @Override
    public List<String> getDistinctBatchPhoto() {
        List<String> batchesTblList = batchesDao.getDistinctBatchPhoto();
        return batchesTblList;
    }

    @Override
    public List<BatchesTbl> getAllBatchesFrom(String batch) {
        List<BatchesTbl> batchesTblList = batchesDao.getAllFromBatch(batch);
        return batchesTblList;
    }

    @Override
    public void insertBatch(BatchesTbl... batches) {
        batchesDao.insertAll(batches);
    }

    @Override
    public void deleteBatchWith(String batch) {
        batchesDao.deleteWith(batch);
    }

    @Override
    public void deleteAllBatch(BatchesTbl batchesTbl, StudentsTbl studentsTbl,
                               TestQuesTbl testQuesTbl, TestVivaTbl testVivaTbl,
                               ExamResultTbl examResultTbl, ExamResultPhotosTbl examResultPhotosTbl) {
        // Six-argument deleteAll overload on BatchesDao, which also takes a StudentsTbl row.
        batchesDao.deleteAll(batchesTbl, studentsTbl, testQuesTbl, testVivaTbl, examResultTbl, examResultPhotosTbl);
    }

    @Override
    public void deleteAllTbl(BatchesTbl batchesTbl, TestQuesTbl testQuesTbl,
                             TestVivaTbl testVivaTbl, ExamResultTbl examResultTbl,ExamResultPhotosTbl examResultPhotosTbl) {
        // Five-argument deleteAll overload with no StudentsTbl. The two overloads are told apart
        // only by their parameter types.
        batchesDao.deleteAll(batchesTbl, testQuesTbl, testVivaTbl, examResultTbl, examResultPhotosTbl);
        // On Android, System.out goes to logcat under the tag System.out.
        System.out.println("batch deleted");
    }

    @Override
    public List<AssessorTbl> getAllAssesor() {
        List<AssessorTbl> list = assessorDao.getAll();
        return list;
    }

    @Override
    public List<AssessorTbl> getAssesorWith(String userName) {
        List<AssessorTbl> assesorList = assessorDao.getWith(userName);
        return assesorList;
    }

    @Override
    public void insertAssesor(AssessorTbl... assesorTbls) {
        assessorDao.insertAll(assesorTbls);
    }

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

    @Override
    public List<StudentsTbl> getAllStudents() {
        List<StudentsTbl> stuList = studentsDao.getAll();
        return stuList;
    }

    @Override
    public List<StudentsTbl> getAllStudentsMark(String batch) {
        List<StudentsTbl> stuList = studentsDao.getAllMarked(batch);
        return stuList;
    }

    @Override
    public List<StudentsTbl> getAllStudents(String batch) {
        List<StudentsTbl> stuList = studentsDao.getAll(batch);
        return stuList;
    }

    @Override
    public List<StudentsTbl> getAllStudentsWith(String batch, String stuId) {
        List<StudentsTbl> stuList = studentsDao.getWith(batch, stuId);
        return stuList;
    }

    @Override
    public void insertStudent(StudentsTbl... studentsTbl) {
        studentsDao.insertAll(studentsTbl);
    }

    @Override
    public void updateStuAtndc(String batch, String stuId, String atndc, String deviceId, String userPhoto, String lat, String longt, String address) {
        studentsDao.updateStuAtndc(batch, stuId, atndc, deviceId, userPhoto, lat, longt, address);
    }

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
        List<TestQuesTbl> quesList = questionDao.getAll(batch);
        return quesList;
    }

    @Override
    public List<TestQuesTbl> getAllQuestionsWith(String batch, String questionId) {
        List<TestQuesTbl> quesList = questionDao.getWith(batch, questionId);
        return quesList;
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
        List<TestVivaTbl> vivaList = vivaDao.getAll(batch);
        return vivaList;
    }

    @Override
    public List<TestVivaTbl> getAllVivaWith(String batch, String questionId) {
        List<TestVivaTbl> vivaList = vivaDao.getWith(batch, questionId);
        return vivaList;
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
     * The one-argument overload maps to getAll. The no-argument overload below maps to getAllData,
     * and the two- to four-argument overloads map to getWith.
     */
    @Override
    public List<ExamResultTbl> getAllFromExamResults(String batch) {
        List<ExamResultTbl> examResList = examResultDao.getAll(batch);
        return examResList;
    }

    @Override
    public List<ExamResultTbl> getAllExamOverResults() {
        List<ExamResultTbl> examResList = examResultDao.getAllExamOver();
        return examResList;
    }

    @Override
    public List<ExamResultTbl> getAllExamOverResults(String batch) {
        List<ExamResultTbl> examResList = examResultDao.getAllExamOver(batch);
        return examResList;
    }

    @Override
    public List<ExamResultTbl> getAllFromExamResults() {
        List<ExamResultTbl> examResList = examResultDao.getAllData();
        return examResList;
    }

    @Override
    public List<ExamResultTbl> getAllFromExamResults(String batch, String examType) {
        List<ExamResultTbl> examResList = examResultDao.getWith(batch, examType);
        return examResList;
    }

    @Override
    public List<ExamResultTbl> getAllFromExamResults(String batch, String examType, String stuId) {
        List<ExamResultTbl> examResList = examResultDao.getWith(batch, examType, stuId);
        return examResList;
    }

    @Override
    public List<ExamResultTbl> getAllFromExamResults(String batch, String examType, String stuId, String questionId) {
        List<ExamResultTbl> examResList = examResultDao.getWith(batch, examType, stuId, questionId);
        return examResList;
    }

    @Override
    public List<ExamResultTbl> getWithstuId(String batch, String stuId) {
        List<ExamResultTbl> examResList = examResultDao.getWithstuId(batch, stuId);
        return examResList;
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
     * Maps to the DAO's updateStuExamStatus, not to a method of the same name.
     */
    @Override
    public void updateStuExamOver(String batch, String stuId, String status) {
        examResultDao.updateStuExamStatus(batch, stuId, status);
    }

    @Override
    public void deleteExamResults(String batch, String stuId) {
        examResultDao.deleteWith(batch, stuId);
    }

    @Override
    public void deleteExamResults(String batch) {
        examResultDao.deleteWith(batch);
    }

    @Override
    public void deleteAllExamResults() {
        // Delegates to deleteAllExamOver, so the rows removed are whatever that query selects, not
        // necessarily the whole table.
        examResultDao.deleteAllExamOver();
    }

    @Override
    public List<ExamResultPhotosTbl> getAllExamResultPhotos(String batch) {
        List<ExamResultPhotosTbl> photosList = examResultPhotosDao.getAll(batch);
        return photosList;
    }

    @Override
    public List<ExamResultPhotosTbl> getAllExamOverResultPhotos() {
        List<ExamResultPhotosTbl> photosList = examResultPhotosDao.getAllExamOver();
        return photosList;
    }

    @Override
    public List<ExamResultPhotosTbl> getAllExamOverResultPhotos(String batch) {
        List<ExamResultPhotosTbl> photosList = examResultPhotosDao.getAllExamOver(batch);
        return photosList;
    }

    @Override
    public List<ExamResultPhotosTbl> getAllExamResultPhotosWith(String batch, String examType, String stuId) {
        List<ExamResultPhotosTbl> photosList = examResultPhotosDao.getWith(batch, examType, stuId);
        return photosList;
    }

    @Override
    public List<ExamResultPhotosTbl> getAllExamResultPhotosWith(String batch, String examType) {
        List<ExamResultPhotosTbl> photosList = examResultPhotosDao.getWith(batch, examType);
        return photosList;
    }

    @Override
    public void updateExamResultsPhotos(String batch, String examType, String stuId, String photosUrl, String status, String photosCount) {
        examResultPhotosDao.updateExamResultsPhotos(batch, examType, stuId, photosUrl, status, photosCount);
    }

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

    @Override
    public void deleteExamResultPhotosWith(String batch, String stuId, String examType) {
        examResultPhotosDao.deleteWith(batch, stuId, examType);
    }

    @Override
    public void deleteAllExamResultPhotos(ExamResultPhotosTbl examResultPhotosTbls) {
        examResultPhotosDao.deleteAll(examResultPhotosTbls);
    }

    @Override
    public void insertScreenshots(ScreenshotTbl screenshotTbl) {
        // One row per call. The interface offers no varargs form for screenshots.
        screenshotDao.insertAll(screenshotTbl);
    }

    @Override
    public List<ScreenshotTbl> getAllScreenshots(String userName) {
        List<ScreenshotTbl> photoList = screenshotDao.getAll(userName);
        return photoList;
    }

    @Override
    public List<BatchesModeTbl> getAllBatchesMode() {
        List<BatchesModeTbl> batchesTblList = batchesModeDao.getAllBatch();
        return batchesTblList;
    }

    @Override
    public List<String> getDistinctBatchModeData() {
        List<String> batchesTblList = batchesModeDao.getDistinctBatchData();
        return batchesTblList;
    }

    @Override
    public List<BatchesModeTbl> getAllBatchesModeFrom(String batch) {
        List<BatchesModeTbl> batchesTblList = batchesModeDao.getAllFromBatch(batch);
        return batchesTblList;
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

    @Override
    public void deleteBatchModeWith(String batch) {
        batchesModeDao.deleteWith(batch);
    }
}

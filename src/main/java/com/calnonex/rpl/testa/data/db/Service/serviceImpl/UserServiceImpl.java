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

    /**
     * The interface names this argument batch. It is passed unchanged to getAllFromBatch.
     */
    @Override
    public List<BatchesTbl> getAllBatchesFrom(String ip) {
        List<BatchesTbl> batchesTblList = batchesDao.getAllFromBatch(ip);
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
    public List<AssessorTbl> getAssesorWith(String ado_id) {
        List<AssessorTbl> assesorList = assessorDao.getWith(ado_id);
        return assesorList;
    }

    @Override
    public void insertAssesor(AssessorTbl... assesorTbls) {
        assessorDao.insertAll(assesorTbls);
    }

    /**
     * The interface declares these as login_code, ado_app_version and app_version. They are
     * forwarded in the same order, whatever they are named here.
     */
    @Override
    public void updateAssesor(String ado_id, String mark, String time) {
        assessorDao.updateAssesor(ado_id, mark, time);
    }

    @Override
    public void deleteAssesorWith(String ado_id) {
        assessorDao.deleteWith(ado_id);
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
    public List<StudentsTbl> getAllStudentsMark(String ip) {
        List<StudentsTbl> stuList = studentsDao.getAllMarked(ip);
        return stuList;
    }

    @Override
    public List<StudentsTbl> getAllStudents(String ip) {
        List<StudentsTbl> stuList = studentsDao.getAll(ip);
        return stuList;
    }

    /**
     * The interface declares the order as (batch, stuId). The first argument goes first to
     * studentsDao.getWith, whatever its name here.
     */
    @Override
    public List<StudentsTbl> getAllStudentsWith(String stuId, String batch) {
        List<StudentsTbl> stuList = studentsDao.getWith(stuId, batch);
        return stuList;
    }

    @Override
    public void insertStudent(StudentsTbl... studentsTbl) {
        studentsDao.insertAll(studentsTbl);
    }

    @Override
    public void updateStuAtndc(String atndc, String stuImg, String stuIris, String nic, String img, String firstfingure, String time, String date) {
        studentsDao.updateStuAtndc(atndc, stuImg, stuIris, nic, img, firstfingure, time, date);
    }

    @Override
    public void updateStuAtndc1(String atndc, String stuId, String batchId) {
        studentsDao.updateStuAtndc1(atndc, stuId, batchId);
    }

    /**
     * The interface declares (examStart, stuId, batch_id). The three values go to the DAO in the
     * order received.
     */
    @Override
    public void updateStuExamStart(String ip, String batch, String stuId) {
        studentsDao.updateStuExamStart(ip, batch, stuId);
    }

    /**
     * Forwarded positionally. The interface order is (examLock, stuId, batch_id).
     */
    @Override
    public void updateStuExamLock(String ip, String stuId, String batch) {
        studentsDao.updateStuExamLock(ip, stuId, batch);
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
    public List<TestQuesTbl> getAllQuestions(String ip) {
        List<TestQuesTbl> quesList = questionDao.getAll(ip);
        return quesList;
    }

    @Override
    public List<TestQuesTbl> getAllQuestionsWith(String ip, String ansType) {
        List<TestQuesTbl> quesList = questionDao.getWith(ip, ansType);
        return quesList;
    }

    @Override
    public void insertQuestion(TestQuesTbl... testQuesTbls) {
        questionDao.insertAll(testQuesTbls);
    }

    @Override
    public void deleteQuestionsWith(String ip) {
        questionDao.deleteWith(ip);
    }

    @Override
    public void deleteAllQuestions(TestQuesTbl testQuesTbls) {
        questionDao.deleteAll(testQuesTbls);
    }

    @Override
    public List<TestVivaTbl> getAllViva(String ip) {
        List<TestVivaTbl> vivaList = vivaDao.getAll(ip);
        return vivaList;
    }

    @Override
    public List<TestVivaTbl> getAllVivaWith(String ip, String stuId) {
        List<TestVivaTbl> vivaList = vivaDao.getWith(ip, stuId);
        return vivaList;
    }

    @Override
    public void insertViva(TestVivaTbl... testVivaTbls) {
        vivaDao.insertAll(testVivaTbls);
    }

    @Override
    public void deleteVivaWith(String ip) {
        vivaDao.deleteWith(ip);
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
    public List<ExamResultTbl> getAllFromExamResults(String ip) {
        List<ExamResultTbl> examResList = examResultDao.getAll(ip);
        return examResList;
    }

    @Override
    public List<ExamResultTbl> getAllExamOverResults() {
        List<ExamResultTbl> examResList = examResultDao.getAllExamOver();
        return examResList;
    }

    @Override
    public List<ExamResultTbl> getAllExamOverResults(String ip) {
        List<ExamResultTbl> examResList = examResultDao.getAllExamOver(ip);
        return examResList;
    }

    @Override
    public List<ExamResultTbl> getAllFromExamResults() {
        List<ExamResultTbl> examResList = examResultDao.getAllData();
        return examResList;
    }

    @Override
    public List<ExamResultTbl> getAllFromExamResults(String lc, String ip) {
        List<ExamResultTbl> examResList = examResultDao.getWith(lc, ip);
        return examResList;
    }

    @Override
    public List<ExamResultTbl> getAllFromExamResults(String lc, String ip, String stu_id) {
        List<ExamResultTbl> examResList = examResultDao.getWith(lc, ip, stu_id);
        return examResList;
    }

    @Override
    public List<ExamResultTbl> getAllFromExamResults(String lc, String ip, String stu_id, String ans_type) {
        List<ExamResultTbl> examResList = examResultDao.getWith(lc, ip, stu_id, ans_type);
        return examResList;
    }

    /**
     * The interface names these (ip, batch). Both are handed to getWithstuId in the order
     * received.
     */
    @Override
    public List<ExamResultTbl> getWithstuId(String stuId, String login_code) {
        List<ExamResultTbl> json = examResultDao.getWithstuId(stuId, login_code);
        return json;
    }

    @Override
    public void insertExamResults(ExamResultTbl... examResultTbls) {
        examResultDao.insertAll(examResultTbls);
    }

    /**
     * The six values pass straight through. Their meaning comes from the interface order: ip,
     * batch, stu_Id, mark, time, date.
     */
    @Override
    public void updateExamResults(String module, String ip, String batch, String stuId, String ans, String ans_no) {
        examResultDao.updateExamResults(module, ip, batch, stuId, ans, ans_no);
    }

    /**
     * Maps to the DAO's updateStuExamStatus, not to a method of the same name.
     */
    @Override
    public void updateStuExamOver(String ip, String batch, String stuId) {
        examResultDao.updateStuExamStatus(ip, batch, stuId);
    }

    @Override
    public void deleteExamResults(String lc, String ip) {
        examResultDao.deleteWith(lc, ip);
    }

    @Override
    public void deleteExamResults(String lc) {
        examResultDao.deleteWith(lc);
    }

    @Override
    public void deleteAllExamResults() {
        // Delegates to deleteAllExamOver, so the rows removed are whatever that query selects, not
        // necessarily the whole table.
        examResultDao.deleteAllExamOver();
    }

    @Override
    public List<ExamResultPhotosTbl> getAllExamResultPhotos(String ip) {
        List<ExamResultPhotosTbl> photosList = examResultPhotosDao.getAll(ip);
        return photosList;
    }

    @Override
    public List<ExamResultPhotosTbl> getAllExamOverResultPhotos() {
        List<ExamResultPhotosTbl> photosList = examResultPhotosDao.getAllExamOver();
        return photosList;
    }

    @Override
    public List<ExamResultPhotosTbl> getAllExamOverResultPhotos(String ip) {
        List<ExamResultPhotosTbl> photosList = examResultPhotosDao.getAllExamOver(ip);
        return photosList;
    }

    @Override
    public List<ExamResultPhotosTbl> getAllExamResultPhotosWith(String lc, String ip, String stu_id) {
        List<ExamResultPhotosTbl> photosList = examResultPhotosDao.getWith(lc, ip, stu_id);
        return photosList;
    }

    @Override
    public List<ExamResultPhotosTbl> getAllExamResultPhotosWith(String lc, String ip) {
        List<ExamResultPhotosTbl> photosList = examResultPhotosDao.getWith(lc, ip);
        return photosList;
    }

    @Override
    public void updateExamResultsPhotos(String module, String ip, String batch, String stuId, String ans, String ans_no) {
        examResultPhotosDao.updateExamResultsPhotos(module, ip, batch, stuId, ans, ans_no);
    }

    @Override
    public void updateStuExamPhotosStatus(String ip, String batch, String stuId) {
        examResultPhotosDao.updateStuExamPhotosStatus(ip, batch, stuId);
    }

    @Override
    public void insertExamResultPhotos(ExamResultPhotosTbl... examResultPhotosTbls) {
        examResultPhotosDao.insertAll(examResultPhotosTbls);
    }

    @Override
    public void deleteExamResultPhotosWith(String lc) {
        examResultPhotosDao.deleteWith(lc);
    }

    /**
     * The interface declares (batch, stuId, vivaId). The third argument is forwarded as given.
     */
    @Override
    public void deleteExamResultPhotosWith(String lc, String ip, String s) {
        examResultPhotosDao.deleteWith(lc, ip, s);
    }

    @Override
    public void deleteAllExamResultPhotos(ExamResultPhotosTbl examResultPhotosTbls) {
        examResultPhotosDao.deleteAll(examResultPhotosTbls);
    }

    @Override
    public void insertScreenshots(ScreenshotTbl json) {
        // One row per call. The interface offers no varargs form for screenshots.
        screenshotDao.insertAll(json);
    }

    @Override
    public List<ScreenshotTbl> getAllScreenshots(String lc) {
        List<ScreenshotTbl> photoList = screenshotDao.getAll(lc);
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
    public List<BatchesModeTbl> getAllBatchesModeFrom(String ip) {
        List<BatchesModeTbl> batchesTblList = batchesModeDao.getAllFromBatch(ip);
        return batchesTblList;
    }

    @Override
    public void insertBatchMode(BatchesModeTbl... batchesModeTbl) {
        batchesModeDao.insertAll(batchesModeTbl);
    }

    /**
     * Positional pass-through of status, localId and batch id to the exam-mode update.
     */
    @Override
    public void updateExamMode(String status, String localId, String batchId) {
        batchesModeDao.updateExamMode(status, localId, batchId);
    }

    @Override
    public void deleteBatchModeWith(String batch) {
        batchesModeDao.deleteWith(batch);
    }
}

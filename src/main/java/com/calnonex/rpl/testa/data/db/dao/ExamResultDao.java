package com.calnonex.rpl.testa.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;

import java.util.List;

/**
 * Room DAO for ExamResultTbl. Filters on batchid, exam_mode, stuid and exam_status use LIKE, so
 * they ignore ASCII case and treat '%' and '_' as wildcards. A null argument matches nothing. The
 * 'over' queries use =, which is case-sensitive, so a status stored as "Over" matches the LIKE
 * filters but not those queries.
 */
@Dao
public interface ExamResultDao {
    /**
     * get Exam Result From Batch
     *
     */
    @Query("SELECT * FROM ExamResultTbl where batchid LIKE (:batchId)")
    List<ExamResultTbl> getAll( String batchId);

    /**
     * get Exam Result From All Table
     *
     */
    @Query("SELECT * FROM ExamResultTbl ")
    List<ExamResultTbl> getAllData();

    /**
     * get Exam Result From Batch
     *
     */
    @Query("SELECT * FROM ExamResultTbl where batchid LIKE (:batchId) and exam_mode LIKE (:examMode)")
    List<ExamResultTbl> getAll( String batchId, String examMode);

    /**
     * get Exam Result From Batch
     *
     */
    @Query("SELECT * FROM ExamResultTbl where batchid LIKE (:batchId) and exam_mode LIKE (:examMode) and stuid LIKE (:stuId)")
    List<ExamResultTbl> getWith(String batchId, String examMode, String stuId);

    /**
     * get Exam Result From Batch
     *
     */
    @Query("SELECT * FROM ExamResultTbl where batchid LIKE (:batchId) and exam_mode LIKE (:examMode) and stuid LIKE (:stuId) and exam_status LIKE (:examStatus)")
    List<ExamResultTbl> getWith(String batchId, String examMode, String stuId,String examStatus);

    /**
     * get Exam Result From Batch
     *
     */
    @Query("SELECT * FROM ExamResultTbl where batchid LIKE (:batchId) and exam_mode LIKE (:examMode)")
    List<ExamResultTbl> getWith(String batchId, String examMode);

    /**
     * get Exam Result From Student data
     *
     */
    @Query("SELECT * FROM ExamResultTbl where stuid LIKE (:stuId) and batchid LIKE (:batchId)")
    List<ExamResultTbl> getWithstuId(String stuId, String batchId);

    /**
     * Insert
     *
     * @param result
     */
    @Insert
    void insertAll(ExamResultTbl... result);

    /**
     * get All Exam Over
     *
     */
    @Query("SELECT * FROM ExamResultTbl WHERE exam_status = 'over' ")
    List<ExamResultTbl> getAllExamOver();

    /**
     * get  Exam Over Data With Batch
     *
     */
    @Query("SELECT * FROM ExamResultTbl WHERE exam_status = 'over' AND batchid LIKE (:batchId)")
    List<ExamResultTbl> getAllExamOver(String batchId);

    /**
     * update ExamResults
     *
     * @param batch
     * @param stuId
     * @param mode
     * @param examStatus
     * @param result
     * @param remark
     */
    @Query("UPDATE ExamResultTbl SET exam_status = (:examStatus),result = (:result),remark=(:remark) WHERE stuid LIKE (:stuId) AND batchid LIKE (:batch) AND exam_mode LIKE (:mode) ")
    void updateExamResults(String batch, String stuId, String mode, String examStatus,String result,String remark);

    /**
     * Update Student Over and Pending Status
     *
     * @param stuid
     * @param batchid
     * @param exam_status
     */
    @Query("UPDATE ExamResultTbl SET exam_status = (:exam_status) WHERE stuid LIKE (:stuid) and batchid LIKE (:batchid) ")
    void updateStuExamStatus(String stuid, String batchid, String exam_status);

    /**
     * Removes only rows whose exam_status is exactly 'over'. Rows with any other status remain.
     */
    @Query("DELETE FROM ExamResultTbl WHERE exam_status = 'over' ")
    void deleteAllExamOver();

    /**
     * There is no WHERE clause, so every result row of every batch is removed.
     */
    @Query("DELETE FROM ExamResultTbl ")
    void deleteAll();


    @Query("DELETE FROM ExamResultTbl WHERE batchid LIKE (:batchId)")
    void deleteWith(String batchId);

    /**
     * Narrower than deleteWith(batchId): rows of other exam modes in the same batch survive.
     */
    @Query("DELETE FROM ExamResultTbl WHERE batchid LIKE (:batchId) and  exam_mode LIKE (:mode)")
    void deleteWith(String batchId,String mode);
}

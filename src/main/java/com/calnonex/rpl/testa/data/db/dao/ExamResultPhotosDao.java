package com.calnonex.rpl.testa.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.calnonex.rpl.testa.data.db.entity.ExamResultPhotosTbl;

import java.util.List;

/**
 * Room DAO for ExamResultPhotosTbl. Like ExamResultDao, its LIKE filters ignore ASCII case and
 * treat '%' and '_' as wildcards, and a null argument matches no row. The 'over' queries compare
 * exactly with =, so case and surrounding spaces must match.
 */
@Dao
public interface ExamResultPhotosDao {
    /**
     * get Exam Result From Batch
     *
     */
    @Query("SELECT * FROM ExamResultPhotosTbl where batchid LIKE (:batchId)")
    List<ExamResultPhotosTbl> getAll(String batchId);

    /**
     * get Exam Result From Batch
     *
     */
    @Query("SELECT * FROM ExamResultPhotosTbl where batchid LIKE (:batchId) and stuid LIKE (:stuId)")
    List<ExamResultPhotosTbl> getWith(String batchId, String stuId);

    /**
     * get Exam Result From Batch
     *
     */
    @Query("SELECT * FROM ExamResultPhotosTbl where batchid LIKE (:batchId) and stuid LIKE (:stuId) and exam_status LIKE (:examStatus)")
    List<ExamResultPhotosTbl> getWith(String batchId, String stuId, String examStatus);

    /**
     * Insert
     *
     * @param result
     */
    @Insert
    void insertAll(ExamResultPhotosTbl... result);

    /**
     * delete Result Photos table From Batch
     *
     * @param batchId
     * @param stuId
     * @param examStatus
     */
    @Query("DELETE FROM ExamResultPhotosTbl where batchid LIKE (:batchId) and stuid LIKE (:stuId) and exam_status LIKE (:examStatus)")
    void deleteWith(String batchId, String stuId, String examStatus);

    /**
     * delete Result Photos table From Batch
     *
     * @param batchId
     */
    @Query("DELETE FROM ExamResultPhotosTbl where batchid LIKE (:batchId)")
    void deleteWith(String batchId);

    /**
     * get All Exam Over
     *
     */
    @Query("SELECT * FROM ExamResultPhotosTbl WHERE exam_status = 'over' ")
    List<ExamResultPhotosTbl> getAllExamOver();

    /**
     * get Exam Over Data With Batch
     *
     */
    @Query("SELECT * FROM ExamResultPhotosTbl WHERE exam_status = 'over' AND batchid LIKE (:batchId)")
    List<ExamResultPhotosTbl> getAllExamOver(String batchId);

    /**
     * Deletes by uid only, so just the one row whose uid equals that of examResultPhotos is
     * removed. No other field is compared, and an unknown uid removes nothing.
     */
    @Delete
    /**
     * Delete Exam Result Photos table
     * @param examResultPhotos
     */
    void deleteAll(ExamResultPhotosTbl examResultPhotos);

    /**
     * update Exam Result Photos
     *
     * @param batch
     * @param stuId
     * @param mode
     * @param examStatus
     * @param path
     * @param remark
     */
    @Query("UPDATE ExamResultPhotosTbl SET exam_status = (:examStatus),photos_path = (:path),remark=(:remark) WHERE stuid LIKE (:stuId) AND batchid LIKE (:batch) AND exam_mode LIKE (:mode) ")
    void updateExamResultsPhotos(String batch, String stuId, String mode, String examStatus,String path,String remark);

    /**
     * Update Student Over and Pending Status
     *
     * @param stuid
     * @param batchid
     * @param exam_status
     */
    @Query("UPDATE ExamResultPhotosTbl SET exam_status = (:exam_status) WHERE stuid LIKE (:stuid) and batchid LIKE (:batchid) ")
    void updateStuExamPhotosStatus(String stuid, String batchid, String exam_status);

}

/*
 * Declares the Room data access contract for BatchesModeTbl rows, each linking a batchid to an
 * exam_mode and a batch_type. Callers can read all rows, the distinct batch ids or one batch's
 * rows, insert rows, rewrite the mode and type for a batch, and delete by batch. Every batchid
 * filter uses LIKE, so % and _ in the argument act as wildcards and ASCII letters match without
 * regard to case. The two deleteAll overloads remove rows from other tables by entity, not from
 * BatchesModeTbl.
 */
package com.calnonex.rpl.testa.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.calnonex.rpl.testa.data.db.entity.BatchesModeTbl;
import com.calnonex.rpl.testa.data.db.entity.BatchesTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultPhotosTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;
import com.calnonex.rpl.testa.data.db.entity.StudentsTbl;
import com.calnonex.rpl.testa.data.db.entity.TestQuesTbl;
import com.calnonex.rpl.testa.data.db.entity.TestVivaTbl;

import java.util.List;

/**
 * Room supplies the implementation, and every method runs synchronously on the calling thread.
 */
@Dao
public interface BatchesModeDao {
    /**
     * get All Batch Modes
     */
    @Query("SELECT * FROM BatchesModeTbl")
    List<BatchesModeTbl> getAllBatch();

    /**
     * get Distinct Batch
     */
    @Query("SELECT DISTINCT(batchid) FROM BatchesModeTbl")
    List<String> getDistinctBatchData();

    /**
     * get Batch Modes From Batch
     */
    @Query("SELECT * FROM BatchesModeTbl WHERE batchid LIKE (:batchId)")
    List<BatchesModeTbl> getAllFromBatch(String batchId);

    /**
     * Insert
     *
     * @param tbls
     */
    @Insert
    void insertAll(BatchesModeTbl... tbls);

    /**
     * Update
     *
     * @param batchId
     * @param examMode
     * @param batch_type
     */
    @Query("UPDATE BatchesModeTbl SET exam_mode = (:examMode), batch_type = (:batch_type) WHERE batchid LIKE (:batchId)")
    void updateExamMode(String batchId, String examMode, String batch_type);

    /**
     * Delete ALL Table
     *
     * @param batches
     * @param students
     * @param testQuesTbl
     */
    @Delete
    void deleteAll(BatchesTbl batches, StudentsTbl students, TestQuesTbl testQuesTbl, TestVivaTbl testVivaTbl, ExamResultTbl tblResult, ExamResultPhotosTbl examResultPhotosTbl);

    /**
     * Delete  Table
     *
     * @param batches
     * @param testQuesTbl
     */
    @Delete
    void deleteAll(BatchesTbl batches, TestQuesTbl testQuesTbl, TestVivaTbl testVivaTbl, ExamResultTbl tblResult, ExamResultPhotosTbl examResultPhotosTbl);


    /**
     * Removes only BatchesModeTbl rows for the batch. A null batchId removes nothing, because LIKE
     * NULL is never true.
     */
    @Query("DELETE FROM BatchesModeTbl WHERE batchid LIKE (:batchId)")
    void deleteWith(String batchId);
}

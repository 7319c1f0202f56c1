/*
 * Declares the batch queries and a grouped delete that clears a batch together with its related
 * question, viva, result and photo rows. Reads and deletes marked @Transaction run as one database
 * transaction.
 */
package com.calnonex.rpl.testa.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.calnonex.rpl.testa.data.db.entity.BatchesTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultPhotosTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;
import com.calnonex.rpl.testa.data.db.entity.StudentsTbl;
import com.calnonex.rpl.testa.data.db.entity.TestQuesTbl;
import com.calnonex.rpl.testa.data.db.entity.TestVivaTbl;

import java.util.List;

@Dao
public interface BatchesDao {

    @Insert
    void insertAll(final BatchesTbl... batchData);

    /**
     * Uses =, so a null batchId deletes nothing.
     */
    @Query("DELETE FROM BatchesTbl WHERE batch_id = :batchId")
    void deleteWith(String batchId);

    /**
     * IS, unlike =, also matches when both sides are NULL, so a null batchId returns the rows
     * whose batch_id is NULL.
     */
    @Transaction
    @Query("SELECT * FROM batchestbl where batch_id is :batchId")
    List<BatchesTbl> getAllFromBatch(String batchId);

    @Transaction
    @Query("SELECT * FROM batchestbl")
    List<BatchesTbl> getAllBatch();

    @Query("SELECT DISTINCT(batch_id) FROM BatchesTbl")
    List<String> getDistinctBatchData();

    /**
     * Reads batch ids from the photos table, not BatchesTbl, so it lists only batches that have
     * photos stored.
     */
    @Query("SELECT DISTINCT(batch_id) FROM examresultphotostbl")
    List<String> getDistinctBatchPhoto();

    /**
     * Each entity is deleted by its primary key within one transaction; the second overload also
     * removes a StudentsTbl row.
     */
    @Transaction
    @Delete
    void deleteAll(BatchesTbl _BatchesTbl, TestQuesTbl _TestQuesTbl, TestVivaTbl _TestVivaTbl,
                   ExamResultTbl _ExamResultTbl, ExamResultPhotosTbl _ExamResultPhotosTbl) ;

    @Transaction
    @Delete
    void deleteAll(BatchesTbl _BatchesTbl, StudentsTbl _StudentTbl, TestQuesTbl _TestQuesTbl, TestVivaTbl _TestVivaTbl,
                   ExamResultTbl _ExamResultTbl, ExamResultPhotosTbl _ExamResultPhotosTbl) ;
}

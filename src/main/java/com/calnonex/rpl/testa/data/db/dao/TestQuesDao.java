/*
 * Declares the storage operations for TestQuesTbl rows: load by batch, find by batch and question,
 * insert several, delete one, and delete a whole batch.
 */
package com.calnonex.rpl.testa.data.db.dao;

import com.calnonex.rpl.testa.data.db.entity.TestQuesTbl;

import java.util.List;

public interface TestQuesDao {

    List<TestQuesTbl> getAll(String batchID);

    List<TestQuesTbl> getWith(String batchID, String questionID);

    void insertAll(TestQuesTbl... testQuesTbl);

    void deleteAll(TestQuesTbl testQuesTbl);

    void deleteWith(String batchID);

}

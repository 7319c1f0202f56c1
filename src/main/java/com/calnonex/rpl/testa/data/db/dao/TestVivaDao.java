/*
 * Declares the storage operations for TestVivaTbl rows: load by batch, find by batch and question,
 * insert several, delete one, and delete a whole batch.
 */
package com.calnonex.rpl.testa.data.db.dao;

import com.calnonex.rpl.testa.data.db.entity.TestVivaTbl;

import java.util.List;

public interface TestVivaDao {

    List<TestVivaTbl> getAll(String batchID);

    List<TestVivaTbl> getWith(String batchID, String questionID);

    void insertAll(TestVivaTbl... testVivaTbl);

    void deleteAll(TestVivaTbl testVivaTbl);

    void deleteWith(String batchID);

}

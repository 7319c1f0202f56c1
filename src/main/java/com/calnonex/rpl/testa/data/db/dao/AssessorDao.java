/*
 * Declares the stored operations on AssessorTbl: bulk insert, password and device update, deletes
 * and reads. Every user_name filter uses LIKE, so matching ignores ASCII case and treats % and _
 * as wildcards.
 */
package com.calnonex.rpl.testa.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.calnonex.rpl.testa.data.db.entity.AssessorTbl;

import java.util.List;

@Dao
public interface AssessorDao {

    @Insert
    void insertAll(final AssessorTbl... assessor);

    /**
     * Changes only password and device_id, and does so on every row whose user_name matches the
     * pattern.
     */
    @Query("UPDATE AssessorTbl SET password = :password, device_id = :deviceId WHERE user_name LIKE :userName")
    void updateAssesor( String userName, String password, String deviceId);

    @Query("DELETE FROM AssessorTbl WHERE user_name LIKE :userName")
    void deleteWith(String userName);

    @Query("DELETE FROM AssessorTbl")
    void deleteAll();

    @Query("SELECT * FROM AssessorTbl")
    List<AssessorTbl> getAll();

    @Query("SELECT * FROM AssessorTbl WHERE user_name LIKE :userName")
    List<AssessorTbl> getWith(String userName);

}

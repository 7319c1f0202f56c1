/*
 * Declares Room access to ScreenshotTbl: a batch insert, and a lookup of rows whose user_name
 * matches a LIKE pattern.
 */
package com.calnonex.rpl.testa.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.calnonex.rpl.testa.data.db.entity.ScreenshotTbl;

import java.util.List;

@Dao
public interface ScreenshotDao {

    @Insert
    void insertAll(ScreenshotTbl... screenshotTbls);


    @Query("SELECT * FROM ScreenshotTbl WHERE user_name LIKE :userName")
    List<ScreenshotTbl> getAll(String userName);

}

/*
 * Room row for one assessor login of a batch, keyed by a uid that Room assigns.
 */
package com.calnonex.rpl.testa.data.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The assessor of a downloaded batch.
 */
@Entity
public class AssessorTbl {

    /**
     * With autoGenerate, Room assigns a new uid when the value is 0 at insert, so new rows leave
     * it unset.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    @ColumnInfo(name = "user_name")
    public String userName;

    @ColumnInfo(name = "password")
    public String password;

    @ColumnInfo(name = "device_id")
    public String deviceId;

    @ColumnInfo(name = "batchid")
    public String batchid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}

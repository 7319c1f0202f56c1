package com.calnonex.rpl.testa.data.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The assessor of a downloaded batch, kept so that a sync can send who ran it.
 */
@Entity
public class AssessorTbl {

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

    public String getBatchid() {
        return batchid;
    }

    /**
     * The row as JSON object text with the column names as keys; a sync parses it.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("user_name", userName);
            json.put("password", password);
            json.put("device_id", deviceId);
            json.put("batchid", batchid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}

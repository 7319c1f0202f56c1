package com.calnonex.rpl.testa.data.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

@Entity
public class BatchesModeTbl {

    /**
     * Left at 0 on insert, Room treats the key as unset and assigns a new one; no other column is
     * unique, so saving the same batchid twice gives two rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    @ColumnInfo(name = "batchid")
    public String batchid;

    @ColumnInfo(name = "exam_mode")
    public String examMode; 

    @ColumnInfo(name = "batch_type")
    public String batchType;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getBatchid() {
        return batchid;
    }

    public void setBatchid(String batchid) {
        this.batchid = batchid;
    }

    public String getExamMode() {
        return examMode;
    }

    public void setExamMode(String examMode) {
        this.examMode = examMode;
    }

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    @Override
    public String toString() {
        // uid is not written, and JSONObject.put removes a key whose value is null, so an unset
        // column is absent from the text instead of appearing as null.
        JSONObject jsonBatchModeTbl = new JSONObject();
        try {
            jsonBatchModeTbl.put("batchid", batchid);
            jsonBatchModeTbl.put("exam_mode", examMode);
            jsonBatchModeTbl.put("batch_type", batchType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonBatchModeTbl.toString();
    }
}

package com.calnonex.rpl.testa.data.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A candidate of a downloaded batch.
 */
@Entity
public class StudentsTbl {

    @PrimaryKey(autoGenerate = true)
    private int uid;

    @ColumnInfo(name = "batchid")
    public String batchid;

    @ColumnInfo(name = "assessor_id")
    public String assessorId;

    @ColumnInfo(name = "password")
    public String password;

    @ColumnInfo(name = "user_name")
    public String userName;

    @ColumnInfo(name = "firstname")
    public String firstname;

    @ColumnInfo(name = "middlename")
    public String middlename;

    @ColumnInfo(name = "lastname")
    public String lastname;

    @ColumnInfo(name = "candidate_id")
    public String candidateId;

    @ColumnInfo(name = "mobile")
    public String mobile;

    @ColumnInfo(name = "aadhar")
    public String aadhar;

    @ColumnInfo(name = "attendence")
    public String attendence;

    @ColumnInfo(name = "exam_started")
    public String examStarted;

    @ColumnInfo(name = "user_photo")
    public String userPhoto;

    @ColumnInfo(name = "lat")
    public String lat;

    @ColumnInfo(name = "longt")
    public String longt;

    @ColumnInfo(name = "address")
    public String address;

    @ColumnInfo(name = "device_id")
    public String deviceId;

    @ColumnInfo(name = "result_status")
    public String resultStatus;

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
            json.put("batchid", batchid);
            json.put("assessor_id", assessorId);
            json.put("password", password);
            json.put("user_name", userName);
            json.put("firstname", firstname);
            json.put("middlename", middlename);
            json.put("lastname", lastname);
            json.put("candidate_id", candidateId);
            json.put("mobile", mobile);
            json.put("aadhar", aadhar);
            json.put("attendence", attendence);
            json.put("exam_started", examStarted);
            json.put("user_photo", userPhoto);
            json.put("lat", lat);
            json.put("longt", longt);
            json.put("address", address);
            json.put("device_id", deviceId);
            json.put("result_status", resultStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}

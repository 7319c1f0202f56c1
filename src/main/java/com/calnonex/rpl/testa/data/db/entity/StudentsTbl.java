/*
 * Room row for one candidate of a downloaded batch. It holds login fields, name parts, contact and
 * identity numbers, attendance, exam start, photo, location, device and result state, all as
 * strings. toString writes every column except uid into a JSONObject under its column name.
 */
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

    /**
     * Room assigns this on insert; it never appears in toString's output.
     */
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

    /**
     * lat and longt are kept as text, so any reader that needs coordinates must parse them and
     * handle null or empty values.
     */
    @ColumnInfo(name = "lat")
    public String lat;

    @ColumnInfo(name = "longt")
    public String longt;

    @ColumnInfo(name = "address")
    public String address;

    @ColumnInfo(name = "device_id")
    public String deviceId;

    /**
     * A free string; the values it can hold are set by whatever code writes the row.
     */
    @ColumnInfo(name = "result_status")
    public String resultStatus;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * The row as JSON object text with the column names as keys; a sync parses it.
     */
    @Override
    public String toString() {
        // The keys follow the column names exactly, including "batchid" without the underscore
        // that the result tables use and the spelling "attendence", so a reader has to match these
        // spellings.
        JSONObject jsonStudentsTbl = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so a candidate
            // with, for example, no middle name has no "middlename" key at all.
            jsonStudentsTbl.put("batchid", batchid);
            jsonStudentsTbl.put("assessor_id", assessorId);
            jsonStudentsTbl.put("password", password);
            jsonStudentsTbl.put("user_name", userName);
            jsonStudentsTbl.put("firstname", firstname);
            jsonStudentsTbl.put("middlename", middlename);
            jsonStudentsTbl.put("lastname", lastname);
            jsonStudentsTbl.put("candidate_id", candidateId);
            jsonStudentsTbl.put("mobile", mobile);
            jsonStudentsTbl.put("aadhar", aadhar);
            jsonStudentsTbl.put("attendence", attendence);
            jsonStudentsTbl.put("exam_started", examStarted);
            jsonStudentsTbl.put("user_photo", userPhoto);
            jsonStudentsTbl.put("lat", lat);
            jsonStudentsTbl.put("longt", longt);
            jsonStudentsTbl.put("address", address);
            jsonStudentsTbl.put("device_id", deviceId);
            jsonStudentsTbl.put("result_status", resultStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The keys are literal and the values are strings, so the catch is not reached and the
        // full object is returned.
        return jsonStudentsTbl.toString();
    }
}

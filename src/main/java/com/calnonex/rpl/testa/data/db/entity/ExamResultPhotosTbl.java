/*
 * Room row that ties one student's exam, identified by batch, assessor, student and exam type, to
 * its photo paths and photo count, with a status and an exam status. Every column except uid is a
 * string. toString copies those eight columns into a JSONObject.
 */
package com.calnonex.rpl.testa.data.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Photos taken of a candidate during an exam, as a list of file paths.
 */
@Entity
public class ExamResultPhotosTbl {

    /**
     * Room assigns the uid at insert, and toString leaves it out of the JSON, so two rows with
     * equal fields give the same text.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    @ColumnInfo(name = "batch_id")
    public String batchId;

    @ColumnInfo(name = "assessor_id")
    public String assessorId;

    @ColumnInfo(name = "student_id")
    public String studentId;

    @ColumnInfo(name = "exam_type")
    public String examType;

    @ColumnInfo(name = "photos_url")
    public String photosUrl;

    /**
     * The count is stored as text, so any reader has to parse it before doing arithmetic with it.
     */
    @ColumnInfo(name = "photos_count")
    public String photosCount;

    @ColumnInfo(name = "status")
    public String status;

    @ColumnInfo(name = "exam_status")
    public String examStatus;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getExamType() {
        return examType;
    }

    public String getPhotosUrl() {
        return photosUrl;
    }

    /**
     * The row as JSON object text with the column names as keys; a sync parses it.
     */
    @Override
    public String toString() {
        // The keys are literal and the values are strings, so put has no key or number to reject
        // here.
        JSONObject jsonExamResultPhotosTbl = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so an unset column
            // is absent from the JSON instead of appearing as null.
            jsonExamResultPhotosTbl.put("batch_id", batchId);
            jsonExamResultPhotosTbl.put("assessor_id", assessorId);
            jsonExamResultPhotosTbl.put("student_id", studentId);
            jsonExamResultPhotosTbl.put("exam_type", examType);
            jsonExamResultPhotosTbl.put("photos_url", photosUrl);
            jsonExamResultPhotosTbl.put("photos_count", photosCount);
            jsonExamResultPhotosTbl.put("status", status);
            jsonExamResultPhotosTbl.put("exam_status", examStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a JSONException were thrown, the keys put before it would still be returned.
        return jsonExamResultPhotosTbl.toString();
    }
}

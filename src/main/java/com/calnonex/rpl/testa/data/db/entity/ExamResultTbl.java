/*
 * Room row for one question of a student's exam, identified by batch, assessor, student, exam type
 * and question id. It records the chosen option, the question status, the times and the exam
 * status, all as strings. toString copies every column except uid into a JSONObject under the
 * column names.
 */
package com.calnonex.rpl.testa.data.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One answer of a candidate: the option chosen and its status for one question.
 */
@Entity
public class ExamResultTbl {

    /**
     * Assigned by Room on insert and left out of toString's JSON.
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

    @ColumnInfo(name = "question_id")
    public String questionId;

    /**
     * TestQuestionActivity's answered count treats a null or empty value here as unanswered, so
     * clearing an answer means storing "" or null.
     */
    @ColumnInfo(name = "selected_option")
    public String selectedOption;

    @ColumnInfo(name = "ques_status")
    public String quesStatus;

    /**
     * The time columns are free strings, so the format they hold is set by whatever code writes
     * the row.
     */
    @ColumnInfo(name = "left_time")
    public String leftTime;

    @ColumnInfo(name = "system_time")
    public String systemTime;

    @ColumnInfo(name = "answered_time")
    public String answeredTime;

    @ColumnInfo(name = "exam_status")
    public String examStatus;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public String getQuesStatus() {
        return quesStatus;
    }

    /**
     * The row as JSON object text with the column names as keys; a sync parses it.
     */
    @Override
    public String toString() {
        JSONObject jsonExamResultTbl = new JSONObject();
        try {
            // Android's JSONObject.put drops the key when the value is null, so unset columns are
            // missing from the JSON rather than null.
            jsonExamResultTbl.put("batch_id", batchId);
            jsonExamResultTbl.put("assessor_id", assessorId);
            jsonExamResultTbl.put("student_id", studentId);
            jsonExamResultTbl.put("exam_type", examType);
            jsonExamResultTbl.put("question_id", questionId);
            jsonExamResultTbl.put("selected_option", selectedOption);
            jsonExamResultTbl.put("ques_status", quesStatus);
            jsonExamResultTbl.put("left_time", leftTime);
            jsonExamResultTbl.put("system_time", systemTime);
            jsonExamResultTbl.put("answered_time", answeredTime);
            jsonExamResultTbl.put("exam_status", examStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Keys come out in JSONObject's own order, which need not match the order of the put
        // calls.
        return jsonExamResultTbl.toString();
    }
}

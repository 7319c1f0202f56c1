package com.calnonex.rpl.testa.data.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

@Entity
public class TestQuesTbl {

    /**
     * Left at 0, Room assigns a new key on insert; question_id is not unique, so saving the same
     * question again adds a second row rather than overwriting the first, and updating an existing
     * row needs its uid.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    /**
     * Named batch_id here and in TestVivaTbl, but batchid in BatchesTbl, BatchesModeTbl and
     * ScreenshotTbl; a query across them must use each table's spelling.
     */
    @ColumnInfo(name = "batch_id")
    public String batchId;

    @ColumnInfo(name="assessor_id")
    public String assessorId;

    @ColumnInfo(name="question_id")
    public String questionId;

    @ColumnInfo(name="question_type_id")
    public String questionTypeId;

    @ColumnInfo(name="primary_question")
    public String primaryQuestion;

    @ColumnInfo(name="secondary_question")
    public String secondaryQuestion;

    /**
     * The image fields put image first, imageQuestion and imageOption1 to imageOption5, while
     * their columns and JSON keys put it last, question_image and option1_image to option5_image;
     * SQL must use the column names.
     */
    @ColumnInfo(name="question_image")
    public String imageQuestion;

    @ColumnInfo(name="primary_option1")
    public String primaryOption1;

    @ColumnInfo(name="secondary_option1")
    public String secondaryOption1;

    @ColumnInfo(name="option1_image")
    public String imageOption1;

    @ColumnInfo(name="primary_option2")
    public String primaryOption2;

    @ColumnInfo(name="secondary_option2")
    public String secondaryOption2;

    @ColumnInfo(name="option2_image")
    public String imageOption2;

    @ColumnInfo(name="primary_option3")
    public String primaryOption3;

    @ColumnInfo(name="secondary_option3")
    public String secondaryOption3;

    @ColumnInfo(name="option3_image")
    public String imageOption3;

    /**
     * Fields for options 4 and 5 are declared interleaved, primary 4 then primary 5 and so on; the
     * ColumnInfo names, not their position, tie each field to its column.
     */
    @ColumnInfo(name="primary_option4")
    public String primaryOption4;

    @ColumnInfo(name="primary_option5")
    public String primaryOption5;

    @ColumnInfo(name="secondary_option4")
    public String secondaryOption4;

    @ColumnInfo(name="secondary_option5")
    public String secondaryOption5;

    @ColumnInfo(name="option4_image")
    public String imageOption4;

    @ColumnInfo(name="option5_image")
    public String imageOption5;

    /**
     * selected_option, ques_status, leftTime and system_time are free text with no check, so any
     * value, null included, is stored exactly as given.
     */
    @ColumnInfo(name="selected_option")
    public String selectedOption;

    @ColumnInfo(name="ques_status")
    public String quesStatus;

    /**
     * leftTime is the only camelCase column name in this table, and toString writes it under the
     * same camelCase key.
     */
    @ColumnInfo(name="leftTime")
    public String leftTime;

    @ColumnInfo(name="system_time")
    public String systemTime;

    /**
     * Room reads and sets the private key through this getter and the setter below; without them
     * it cannot map uid when loading or updating rows.
     */
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getAssessorId() {
        return assessorId;
    }

    public void setAssessorId(String assessorId) {
        this.assessorId = assessorId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionTypeId() {
        return questionTypeId;
    }

    public void setQuestionTypeId(String questionTypeId) {
        this.questionTypeId = questionTypeId;
    }

    public String getPrimaryQuestion() {
        return primaryQuestion;
    }

    public void setPrimaryQuestion(String primaryQuestion) {
        this.primaryQuestion = primaryQuestion;
    }

    public String getSecondaryQuestion() {
        return secondaryQuestion;
    }

    public void setSecondaryQuestion(String secondaryQuestion) {
        this.secondaryQuestion = secondaryQuestion;
    }

    public String getImageQuestion() {
        return imageQuestion;
    }

    public void setImageQuestion(String imageQuestion) {
        this.imageQuestion = imageQuestion;
    }

    public String getPrimaryOption1() {
        return primaryOption1;
    }

    public void setPrimaryOption1(String primaryOption1) {
        this.primaryOption1 = primaryOption1;
    }

    public String getSecondaryOption1() {
        return secondaryOption1;
    }

    public void setSecondaryOption1(String secondaryOption1) {
        this.secondaryOption1 = secondaryOption1;
    }

    public String getImageOption1() {
        return imageOption1;
    }

    public void setImageOption1(String imageOption1) {
        this.imageOption1 = imageOption1;
    }

    public String getPrimaryOption2() {
        return primaryOption2;
    }

    public void setPrimaryOption2(String primaryOption2) {
        this.primaryOption2 = primaryOption2;
    }

    public String getSecondaryOption2() {
        return secondaryOption2;
    }

    public void setSecondaryOption2(String secondaryOption2) {
        this.secondaryOption2 = secondaryOption2;
    }

    public String getImageOption2() {
        return imageOption2;
    }

    public void setImageOption2(String imageOption2) {
        this.imageOption2 = imageOption2;
    }

    public String getPrimaryOption3() {
        return primaryOption3;
    }

    public void setPrimaryOption3(String primaryOption3) {
        this.primaryOption3 = primaryOption3;
    }

    public String getSecondaryOption3() {
        return secondaryOption3;
    }

    public void setSecondaryOption3(String secondaryOption3) {
        this.secondaryOption3 = secondaryOption3;
    }

    public String getImageOption3() {
        return imageOption3;
    }

    public void setImageOption3(String imageOption3) {
        this.imageOption3 = imageOption3;
    }

    public String getPrimaryOption4() {
        return primaryOption4;
    }

    public String getPrimaryOption5() {
        return primaryOption5;
    }

    public void setPrimaryOption4(String primaryOption4) {
        this.primaryOption4 = primaryOption4;
    }

    public void setPrimaryOption5(String primaryOption5) {
        this.primaryOption5 = primaryOption5;
    }

    public String getSecondaryOption4() {
        return secondaryOption4;
    }

    public String getSecondaryOption5() {
        return secondaryOption5;
    }

    public void setSecondaryOption4(String secondaryOption4) {
        this.secondaryOption4 = secondaryOption4;
    }

    public void setSecondaryOption5(String secondaryOption5) {
        this.secondaryOption5 = secondaryOption5;
    }

    public String getImageOption4() {
        return imageOption4;
    }

    public String getImageOption5() {
        return imageOption5;
    }

    public void setImageOption5(String imageOption5) {
        this.imageOption5 = imageOption5;
    }

    public void setImageOption4(String imageOption4) {
        this.imageOption4 = imageOption4;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getQuesStatus() {
        return quesStatus;
    }

    public void setQuesStatus(String quesStatus) {
        this.quesStatus = quesStatus;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    @Override
    public String toString() {
        // A fresh object is filled from the fields' current values on each call; uid is not
        // written, and put removes a key whose value is null, so unset columns are left out of the
        // text.
        JSONObject jsonTestQuesTbl = new JSONObject();
        try {
            jsonTestQuesTbl.put("batch_id", batchId);
            jsonTestQuesTbl.put("assessor_id", assessorId);
            jsonTestQuesTbl.put("question_id", questionId);
            jsonTestQuesTbl.put("question_type_id", questionTypeId);
            jsonTestQuesTbl.put("primary_question", primaryQuestion);
            jsonTestQuesTbl.put("secondary_question", secondaryQuestion);
            jsonTestQuesTbl.put("question_image", imageQuestion);
            // Each option is written as its primary, secondary and image keys, option 1 through 5
            // in turn, so the keys are grouped per option even where the fields are interleaved.
            jsonTestQuesTbl.put("primary_option1", primaryOption1);
            jsonTestQuesTbl.put("secondary_option1", secondaryOption1);
            jsonTestQuesTbl.put("option1_image", imageOption1);
            jsonTestQuesTbl.put("primary_option2", primaryOption2);
            jsonTestQuesTbl.put("secondary_option2", secondaryOption2);
            jsonTestQuesTbl.put("option2_image", imageOption2);
            jsonTestQuesTbl.put("primary_option3", primaryOption3);
            jsonTestQuesTbl.put("secondary_option3", secondaryOption3);
            jsonTestQuesTbl.put("option3_image", imageOption3);
            jsonTestQuesTbl.put("primary_option4", primaryOption4);
            jsonTestQuesTbl.put("secondary_option4", secondaryOption4);
            jsonTestQuesTbl.put("option4_image", imageOption4);
            jsonTestQuesTbl.put("primary_option5", primaryOption5);
            jsonTestQuesTbl.put("secondary_option5", secondaryOption5);
            jsonTestQuesTbl.put("option5_image", imageOption5);
            jsonTestQuesTbl.put("selected_option", selectedOption);
            jsonTestQuesTbl.put("ques_status", quesStatus);
            jsonTestQuesTbl.put("leftTime", leftTime);
            jsonTestQuesTbl.put("system_time", systemTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: with question_id "Q3" and selected_option "B" set and every other column null,
        // the returned text holds only those two keys.
        return jsonTestQuesTbl.toString();
    }
}

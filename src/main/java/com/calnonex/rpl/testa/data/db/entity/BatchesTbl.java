package com.calnonex.rpl.testa.data.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

@Entity
public class BatchesTbl {
    /**
     * Room reaches this private key through getUid and setUid. A row whose uid is still 0 counts
     * as unset on insert, so Room assigns the next id; no other column is unique, so inserting a
     * batch whose batchid already exists adds a second row.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    @ColumnInfo(name="assessor_id")
    public String assessorId;

    @ColumnInfo(name="partner_id")
    public String partnerId;

    @ColumnInfo(name="name")
    public String name;

    /**
     * The column here is batchid, while TestQuesTbl and TestVivaTbl name theirs batch_id, so a
     * query that matches rows across these tables must use each table's own spelling.
     */
    @ColumnInfo(name="batchid")
    public String batchid;

    @ColumnInfo(name="ssc_id")
    public String sscId;

    @ColumnInfo(name="jobrole_id")
    public String jobroleId;

    @ColumnInfo(name="assessment_id")
    public String assessmentId;

    @ColumnInfo(name="examcenter_id")
    public String examcenterId;

    /**
     * Stored as text, so an ORDER BY or range check on startdate in SQL compares characters, not
     * dates; results follow date order only if the stored text is written in a format that sorts
     * that way.
     */
    @ColumnInfo(name="startdate")
    public String startdate;

    @ColumnInfo(name="narration")
    public String narration;

    @ColumnInfo(name="language_code")
    public String languageCode;

    @ColumnInfo(name="language_code1")
    public String languageCode1;


    /**
     * theory_time and practical_time are text as well, so any arithmetic on them needs the caller
     * to parse them first and to handle a null or non-numeric value there.
     */
    @ColumnInfo(name="theory_time")
    public String theoryTime;

    @ColumnInfo(name="practical_time")
    public String practicalTime;

    /**
     * This field and proctoring_comparison keep snake_case names, so their accessors are
     * getExam_status and getProctoring_comparison; renaming a field changes those accessor names
     * but not the column, which ColumnInfo fixes.
     */
    @ColumnInfo(name="exam_status")
    public String exam_status;

    @ColumnInfo(name="proctoring_comparison")
    public String proctoring_comparison;

    @ColumnInfo(name="proctoring_status")
    public String proctoringStatus;

    @ColumnInfo(name="proctoring_time")
    public String proctoringTime;

    /**
     * status is a separate column from exam_status and proctoring_status; writing one leaves the
     * other two as they were.
     */
    @ColumnInfo(name="status")
    public String status;

    @ColumnInfo(name="data_entry_time")
    public String dataEntryTime;

    @ColumnInfo(name="jobrolename")
    public String jobrolename;

    @ColumnInfo(name="language1")
    public String language1;

    @ColumnInfo(name="language2")
    public String language2;

    @ColumnInfo(name="exam_center_name")
    public String examCenterName;

    @ColumnInfo(name="spoc_name")
    public String spocName;

    @ColumnInfo(name="ec_address1")
    public String ecAddress1;

    @ColumnInfo(name="ec_address2")
    public String ecAddress2;

    @ColumnInfo(name="ec_pincode")
    public String ecPincode;

    /**
     * batch_type and batchid also exist in BatchesModeTbl, but no foreign key links the two
     * tables, so keeping them in step is up to the code that writes them.
     */
    @ColumnInfo(name="batch_type")
    public String batchType;

    /**
     * Room needs this getter and the setter below to read the private key on update and delete and
     * to set it when building rows from a query; dropping either leaves Room unable to map uid.
     */
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAssessorId() {
        return assessorId;
    }

    public void setAssessorId(String assessorId) {
        this.assessorId = assessorId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBatchid() {
        return batchid;
    }

    public void setBatchid(String batchid) {
        this.batchid = batchid;
    }

    public String getSscId() {
        return sscId;
    }

    public void setSscId(String sscId) {
        this.sscId = sscId;
    }

    public String getJobroleId() {
        return jobroleId;
    }

    public void setJobroleId(String jobroleId) {
        this.jobroleId = jobroleId;
    }

    public String getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(String assessmentId) {
        this.assessmentId = assessmentId;
    }

    public String getExamcenterId() {
        return examcenterId;
    }

    public void setExamcenterId(String examcenterId) {
        this.examcenterId = examcenterId;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageCode1() {
        return languageCode1;
    }

    public void setLanguageCode1(String languageCode1) {
        this.languageCode1 = languageCode1;
    }

    public String getTheoryTime() {
        return theoryTime;
    }

    public void setTheoryTime(String theoryTime) {
        this.theoryTime = theoryTime;
    }

    public String getPracticalTime() {
        return practicalTime;
    }

    public void setPracticalTime(String practicalTime) {
        this.practicalTime = practicalTime;
    }

    public String getExam_status() {
        return exam_status;
    }

    public void setExam_status(String exam_status) {
        this.exam_status = exam_status;
    }

    public String getProctoringStatus() {
        return proctoringStatus;
    }

    public void setProctoringStatus(String proctoringStatus) {
        this.proctoringStatus = proctoringStatus;
    }

    public String getProctoringTime() {
        return proctoringTime;
    }

    public void setProctoringTime(String proctoringTime) {
        this.proctoringTime = proctoringTime;
    }

    public String getProctoring_comparison() {
        return proctoring_comparison;
    }

    public void setProctoring_comparison(String proctoring_comparison) {
        this.proctoring_comparison = proctoring_comparison;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDataEntryTime() {
        return dataEntryTime;
    }

    public void setDataEntryTime(String dataEntryTime) {
        this.dataEntryTime = dataEntryTime;
    }

    public String getJobrolename() {
        return jobrolename;
    }

    public void setJobrolename(String jobrolename) {
        this.jobrolename = jobrolename;
    }

    public String getLanguage1() {
        return language1;
    }

    public void setLanguage1(String language1) {
        this.language1 = language1;
    }

    public String getLanguage2() {
        return language2;
    }

    public void setLanguage2(String language2) {
        this.language2 = language2;
    }

    public String getExamCenterName() {
        return examCenterName;
    }

    public void setExamCenterName(String examCenterName) {
        this.examCenterName = examCenterName;
    }

    public String getSpocName() {
        return spocName;
    }

    public void setSpocName(String spocName) {
        this.spocName = spocName;
    }

    public String getEcAddress1() {
        return ecAddress1;
    }

    public void setEcAddress1(String ecAddress1) {
        this.ecAddress1 = ecAddress1;
    }

    public String getEcAddress2() {
        return ecAddress2;
    }

    public void setEcAddress2(String ecAddress2) {
        this.ecAddress2 = ecAddress2;
    }

    public String getEcPincode() {
        return ecPincode;
    }

    public void setEcPincode(String ecPincode) {
        this.ecPincode = ecPincode;
    }

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    @Override
    public String toString() {
        // A fresh object is filled from the fields' current values on each call; uid is not
        // written, and put removes a key whose value is null, so unset columns are left out
        // instead of appearing as null.
        JSONObject jsonBatchesTbl = new JSONObject();
        try {
            // Keys repeat the ColumnInfo names, such as assessor_id and ec_pincode, not the Java
            // field names; if a column is renamed in ColumnInfo, the matching key here keeps the
            // old name until it is changed too.
            jsonBatchesTbl.put("batchid", batchid);
            jsonBatchesTbl.put("assessor_id", assessorId);
            jsonBatchesTbl.put("partner_id", partnerId);
            jsonBatchesTbl.put("name", name);
            jsonBatchesTbl.put("ssc_id", sscId);
            jsonBatchesTbl.put("jobrole_id", jobroleId);
            jsonBatchesTbl.put("assessment_id", assessmentId);
            jsonBatchesTbl.put("examcenter_id", examcenterId);
            jsonBatchesTbl.put("startdate", startdate);
            jsonBatchesTbl.put("narration", narration);
            jsonBatchesTbl.put("language_code", languageCode);
            jsonBatchesTbl.put("language_code1", languageCode1);
            jsonBatchesTbl.put("theory_time", theoryTime);
            jsonBatchesTbl.put("practical_time", practicalTime);
            // Here the exam_status and proctoring_comparison fields already match their keys,
            // while the neighbouring camelCase fields are written under snake_case keys.
            jsonBatchesTbl.put("exam_status", exam_status);
            jsonBatchesTbl.put("proctoring_comparison", proctoring_comparison);
            jsonBatchesTbl.put("proctoring_status", proctoringStatus);
            jsonBatchesTbl.put("proctoring_time", proctoringTime);
            jsonBatchesTbl.put("status", status);
            jsonBatchesTbl.put("data_entry_time", dataEntryTime);
            jsonBatchesTbl.put("jobrolename", jobrolename);
            jsonBatchesTbl.put("language1", language1);
            jsonBatchesTbl.put("language2", language2);
            jsonBatchesTbl.put("exam_center_name", examCenterName);
            jsonBatchesTbl.put("spoc_name", spocName);
            jsonBatchesTbl.put("ec_address1", ecAddress1);
            jsonBatchesTbl.put("ec_address2", ecAddress2);
            jsonBatchesTbl.put("ec_pincode", ecPincode);
            jsonBatchesTbl.put("batch_type", batchType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: a row with only batchid "B7" and status "1" set and every other column null
        // gives text holding just those two keys, batchid:"B7" and status:"1".
        return jsonBatchesTbl.toString();
    }
}

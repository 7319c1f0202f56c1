/*
 * Shared key strings, plus a few stored values, for the app's string preferences, so that every
 * writer and reader of a setting uses the same text.
 */
package com.calnonex.rpl.testa.utils;

public interface PrefConstant {

    String PREF_APP_SESSION = "testa_session";
    /**
     * These two are values, "1" and "0", rather than key names; they stay strings because
     * SessionManager stores and returns only strings.
     */
    String PREF_APP_SESSION_VAL = "1";
    String PREF_APP_SESSION_VAL_D = "0";
    String PREF_EXAM_TYPE = "stu_exam_type";
    String CountData = "CountData";
    /**
     * Only the stored text matters: "languagee" here, like "exam_languagee" and "faceDetetion"
     * below, must keep its exact spelling, or values saved earlier under it will no longer be
     * found.
     */
    String PREF_LANGUAGE = "languagee";
    String PREF_IS_EXAM_OVER = "is_exam_over";
    String PREF_IS_LOCAL = "is_exam_local";
    String PREF_END_TIME = "endTime";
    String Batch_Type = "batch_type";
    String PREF_PRACT_TIME = "practicaltime";
    String PREF_THEROY_TIME = "theorytime";
    String PREF_USERID = "userid";
    String PREF_TIME_RUNNING = "timerRunning";
    String PREF_MILLI_SEC_LEFT = "millisLeft";
    String PREF_EXAM_FLAG = "exam_flag";
    String PREF_ASSESSOR_ID = "assessorid";
    String PREF_PROCTORING = "proctoringStatus";
    String PREF_BATCH_ID = "batchid";
    String SSC_ID = "ssc_id";
    String PREF_ID = "id";
    String PREF_NAME = "Name";
    String PREF_LAT = "lat";
    String PREF_LONGI = "long";
    String PREF_JOBROLE = "jobrole";
    String Image_Url = "image_path";
    String PREF_SSCLOGO = "ssc_logo";
    String PREF_SCHEME_ID = "scheme_id";
    String PREF_STU_TYPE = "student_type";
    String PREF_USERNAME = "user_name";
    String CURRENT_ADDRESS = "address";
    String PREF_PROCTOR_STATUS = "proctor_status";
    String PREF_VIDEODURATION = "videoDuration";
    String PREF_VIDEOINTERVAL = "videoInterval";
    String PREF_EXAM_STATUS = "exam_status";
    String WARNING_COUNTER = "counter";
    String ISWMRUNNING = "is_wm_running";
    String isPermissionShow = "isPermissionShow";
    String isPermissionShow_true = "shown";
    String PREF_VIDEOPSTATUS = "videoPstatus";
    String COMPANY_ID = "company_id";
    String PREF_CURRENT_EXAM_TYPE = "current_stu_exam_type";
    String PREF_EXAM_LANGUAGE = "exam_languagee";
    String PREF_OBJECTDETECTION = "objectDetection";
    String PREF_FACE_DETECTION = "faceDetetion";
    String recPhotoAttend = "recPhotoAttend";
    String updateCountSuspicious = "updateCountSuspicious";
    /**
     * The stored key text is "browserExitStatus" although the constant is named browseExitStatus;
     * callers should refer to the constant, since only the string reaches storage.
     */
    String browseExitStatus = "browserExitStatus";
    String browserExitAlert="browserExitAlert";
    String submitType="submit_domain";
}

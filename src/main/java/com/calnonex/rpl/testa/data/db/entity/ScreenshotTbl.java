package com.calnonex.rpl.testa.data.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * With no tableName, the table is named after the class. toString gives the row as JSON object
 * text, which a sync parses.
 */
@Entity
public class ScreenshotTbl {

    /**
     * Left at 0, Room assigns a new key on insert, and no other column is unique, so each save
     * adds a row even for the same user and batch.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    @ColumnInfo(name = "user_name")
    public String userName;

    @ColumnInfo(name = "batchid")
    public String batchid;

    /**
     * The image is held as a String in the row itself, so its full length is stored in the table
     * and is also written into the toString text.
     */
    @ColumnInfo(name = "screen_image")
    public String screenImage;

    /**
     * The field name starts with a capital letter, which is why setUserType assigns UserType
     * without this.; the column and JSON key are still user_type.
     */
    @ColumnInfo(name = "user_type")
    public String UserType;

    @ColumnInfo(name = "device_id")
    public String deviceId;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBatchid() {
        return batchid;
    }

    public void setBatchid(String batchid) {
        this.batchid = batchid;
    }

    public String getScreenImage() {
        return screenImage;
    }

    public void setScreenImage(String screenImage) {
        this.screenImage = screenImage;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        // uid is not written, and a null field's key is removed by put rather than set to JSON
        // null, so the text lists only the columns that hold a value.
        JSONObject jsonScreenshotTbl = new JSONObject();
        try {
            jsonScreenshotTbl.put("user_name", userName);
            jsonScreenshotTbl.put("batchid", batchid);
            jsonScreenshotTbl.put("screen_image", screenImage);
            jsonScreenshotTbl.put("user_type", UserType);
            jsonScreenshotTbl.put("device_id", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonScreenshotTbl.toString();
    }
}

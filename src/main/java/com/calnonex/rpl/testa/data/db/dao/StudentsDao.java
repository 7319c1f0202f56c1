package com.calnonex.rpl.testa.data.db.dao;

import com.calnonex.rpl.testa.data.db.entity.StudentsTbl;

import java.util.List;

public interface StudentsDao {

    List<StudentsTbl> getAll(String batchID);

    List<StudentsTbl> getAllMarked(String batchID);

    List<StudentsTbl> getWith(String batchID, String studentID);

    List<StudentsTbl> getAll();

    /**
     * Varargs, so one call may store any number of rows, including none.
     */
    void insertAll(StudentsTbl... studentsTbl);

    void deleteAll(StudentsTbl studentsTbl);

    /**
     * Every attendance value, including the device id, photo and location, is passed as a String,
     * so callers format them before the call.
     */
    void updateStuAtndc(String batchID, String studentID, String studentAttndc, String deviceId, String userPhoto, String lat, String longt, String address);

    void updateStuExamStart(String batchID, String studentID, String studentExamStart);

    void updateStuExamLock(String batchID, String studentID, String studentExamEnd);

    void updateStuAtndc1(String batchID, String studentID, String address);

    void deleteWith(String batchID);

}

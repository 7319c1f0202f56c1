/*
 * Gson reads each JSON key named in @SerializedName into a nullable field, nesting one
 * StudentListItem per Student_List element; missing keys stay null.
 */
package com.calnonex.rpl.testa.ui.new_sync.data_model

import com.google.gson.annotations.SerializedName

data class DataSyncResp(

	@field:SerializedName("present_stu")
	val presentStu: Double? = null,

	@field:SerializedName("total_student")
	val totalStudent: Double? = null,

	@field:SerializedName("Student_List")
	val studentList: List<StudentListItem>? = null,

	@field:SerializedName("total_stu_perc")
	val totalStuPerc: Double? = null,

	@field:SerializedName("status")
	val status: Int? = null
)

/*
 * Holds one element of the Student_List array in DataSyncResp, with Gson reading each key named in
 * @SerializedName into the matching field.
 */
package com.calnonex.rpl.testa.ui.new_sync.data_model

import com.google.gson.annotations.SerializedName

/**
 * Only totalavimg is numeric; the proctoring image count and percent are kept as the raw strings
 * from the JSON, and any missing key stays null.
 */
data class StudentListItem(

	@field:SerializedName("stu_id")
	val stuId: String? = null,

	@field:SerializedName("devid")
	val devid: String? = null,

	@field:SerializedName("batch_id")
	val batchId: String? = null,

	@field:SerializedName("Theory")
	val theory: String? = null,

	@field:SerializedName("Viva")
	val viva: String? = null,

	@field:SerializedName("cand_img")
	val candImg: String? = null,

	@field:SerializedName("cand_name")
	val candName: String? = null,

	@field:SerializedName("username")
	val username: String? = null,

	@field:SerializedName("totalavimg")
	val totalavimg: Double? = null,

	@field:SerializedName("proctoring_image_count")
	val proctoring_image_count: String? = null,

	@field:SerializedName("proctoringpercent")
	val proctoringpercent: String? = null
)

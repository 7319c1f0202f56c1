/*
 * Holds one student record from the batch offline reply, each property filled by Gson from its
 * SerializedName key.
 */
package com.calnonex.rpl.testa.ui.batch_offline.extra

import com.google.gson.annotations.SerializedName

/**
 * Only id is numeric; all other fields, mobile and aadhar included, are nullable Strings.
 */
data class StudentDetailsItem(

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("candidate_id")
    val candidateId: String? = null,

    @field:SerializedName("batchid")
    val batchId: String? = null,

    @field:SerializedName("password")
    val password: String? = null,

    @field:SerializedName("firstname")
    val firstname: String? = null,

    @field:SerializedName("middlename")
    val middlename: String? = null,

    @field:SerializedName("lastname")
    val lastname: String? = null,

    @field:SerializedName("user_name")
    val userName: String? = null,

    @field:SerializedName("mobile")
    val mobile: String? = null,

    @field:SerializedName("aadhar")
    val aadhar: String? = null,

    @field:SerializedName("result_status")
    val resultStatus: String? = null
)

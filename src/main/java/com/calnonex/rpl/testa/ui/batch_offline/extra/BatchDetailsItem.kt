/*
 * Holds one batch record read from a JSON payload through Gson, with each property taking the
 * value of the snake_case key named in its SerializedName annotation. Every property is nullable
 * and defaults to null, so a key that is absent from the payload leaves its property null.
 */
package com.calnonex.rpl.testa.ui.batch_offline.extra

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use before filling the fields. Dates and times stay as raw strings with no
 * parsing. examcenterId and batchid are strings, while the other ids are Int?, so a non-numeric
 * value under one of those Int keys makes Gson throw a JsonSyntaxException. Equality and copy()
 * cover all the properties.
 */
data class BatchDetailsItem(

    @field:SerializedName("ec_pincode")
    val ecPincode: String? = null,

    @field:SerializedName("data_entry_time")
    val dataEntryTime: String? = null,

    @field:SerializedName("assessment_id")
    val assessmentId: Int? = null,

    @field:SerializedName("startdate")
    val startdate: String? = null,

    @field:SerializedName("language_code")
    val languageCode: String? = null,

    @field:SerializedName("partner_id")
    val partnerId: Int? = null,

    @field:SerializedName("examcenter_id")
    val examcenterId: String? = null,

    @field:SerializedName("ssc_id")
    val sscId: Int? = null,

    @field:SerializedName("exam_center_name")
    val examCenterName: String? = null,

    @field:SerializedName("jobrolename")
    val jobrolename: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("ec_address1")
    val ecAddress1: String? = null,

    @field:SerializedName("ec_address2")
    val ecAddress2: String? = null,

    @field:SerializedName("exam_status")
    val examStatus: String? = null,

    @field:SerializedName("language2")
    val language2: String? = null,

    @field:SerializedName("language1")
    val language1: String? = null,

    @field:SerializedName("spoc_name")
    val spocName: String? = null,

    @field:SerializedName("batchid")
    val batchid: String? = null,

    @field:SerializedName("theory_time")
    val theoryTime: String? = null,

    @field:SerializedName("practical_time")
    val practicalTime: String? = null,

    @field:SerializedName("narration")
    val narration: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("proctoring_status")
    val proctoringStatus: String? = null,

    @field:SerializedName("proctoring_comparison")
    val proctoringComparison: String? = null,

    @field:SerializedName("language_code1")
    val languageCode1: String? = null,

    @field:SerializedName("jobrole_id")
    val jobroleId: Int? = null,

    @field:SerializedName("proctoring_time")
    val proctoringTime: String? = null,

    @field:SerializedName("status")
    val status: String? = null,

    @field:SerializedName("batch_type")
    val batchType: String? = null
)

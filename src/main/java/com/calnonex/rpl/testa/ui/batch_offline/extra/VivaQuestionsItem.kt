/*
 * Holds one viva question parsed by Gson: question and option texts in a primary and a secondary
 * set, an optional image for the question and for each option, and numeric ids for the question
 * and its type.
 */
package com.calnonex.rpl.testa.ui.batch_offline.extra

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so Kotlin also emits a no-argument constructor
 * and JSON keys that are absent stay null. Each SerializedName ties a property to its snake_case
 * key, such as primary_option1 filling primaryOption1.
 */
data class VivaQuestionsItem(
    @SerializedName("option1_image")
    val option1Image: String? = null,
    @SerializedName("secondary_question")
    val secondaryQuestion: String? = null,
    @SerializedName("secondary_option3")
    val secondaryOption3: String? = null,
    @SerializedName("secondary_option2")
    val secondaryOption2: String? = null,
    @SerializedName("secondary_option1")
    val secondaryOption1: String? = null,
    @SerializedName("option4_image")
    val option4Image: String? = null,
    @SerializedName("primary_option4")
    val primaryOption4: String? = null,
    @SerializedName("question_id")
    val questionId: Int? = null,
    @SerializedName("question_type_id")
    val questionTypeId: Int? = null,
    @SerializedName("primary_question")
    val primaryQuestion: String? = null,
    @SerializedName("primary_option2")
    val primaryOption2: String? = null,
    @SerializedName("primary_option3")
    val primaryOption3: String? = null,
    @SerializedName("secondary_option4")
    val secondaryOption4: String? = null,
    @SerializedName("option3_image")
    val option3Image: String? = null,
    @SerializedName("primary_option1")
    val primaryOption1: String? = null,
    @SerializedName("question_image")
    val questionImage: String? = null,
    @SerializedName("option2_image")
    val option2Image: String? = null
)

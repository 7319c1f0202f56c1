/*
 * Maps a batch offline JSON reply through Gson into student, question and batch lists plus a
 * status code.
 */
package com.calnonex.rpl.testa.ui.batch_offline.extra

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so absent keys leave them null for callers to check.
 */
data class BatchOfflineResponse(

    @field:SerializedName("Student_details")
    val studentDetails: List<StudentDetailsItem>? = null,

    @field:SerializedName("Theory_questions")
    val theoryQuestions: List<TheoryQuestionsItem>? = null,

    @field:SerializedName("Viva_questions")
    val vivaQuestions: List<VivaQuestionsItem>? = null,

    @field:SerializedName("Batch_details")
    val batchDetails: List<BatchDetailsItem>? = null,

    @field:SerializedName("status")
    val status: Int? = null
)

/*
 * Models the JSON body that Gson reads for an online batch: time values, two proctoring status
 * values, and lists of batch details, viva questions and theory questions.
 */
package com.calnonex.rpl.testa.ui.ExamSection.batch_online

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-arg constructor that Gson uses, so
 * absent keys stay null. The Any? fields take whatever JSON type arrives, for example a Double for
 * a number.
 */
data class BatchOnlineResponse(

	@field:SerializedName("practical_time")
	val practicalTime: Int? = null,

	@field:SerializedName("proctoring_comparison_status")
	val proctoringComparisonStatus: Any? = null,

	@field:SerializedName("Viva_questions")
	val vivaQuestions: List<VivaQuestionsItem?>? = null,

	@field:SerializedName("batch_details")
	val batchDetails: List<BatchDetailsItem?>? = null,

	@field:SerializedName("Theory_questions")
	val theoryQuestions: List<TheoryQuestionsItem?>? = null,

	@field:SerializedName("proctoring_status")
	val proctoringStatus: Any? = null,

	@field:SerializedName("theory_time")
	val theoryTime: Int? = null,

	@field:SerializedName("status")
	val status: Int? = null,

	@field:SerializedName("proctoring_time")
	val proctoringTime: Int? = null
)

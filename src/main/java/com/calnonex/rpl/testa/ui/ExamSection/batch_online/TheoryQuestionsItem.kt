/*
 * Holds one entry of the Theory_questions array: the question and five options, each in a primary
 * and a secondary text form, with an image string for the question and for each option.
 */
package com.calnonex.rpl.testa.ui.ExamSection.batch_online

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each JSON key exactly, case included, against the SerializedName on the backing
 * field, so the order of these parameters does not matter. Because every value defaults to null,
 * Kotlin emits a no-arg constructor, and any key the server leaves out stays null rather than
 * failing parsing.
 */
data class TheoryQuestionsItem(

	@field:SerializedName("batch_id")
	val batchId: String? = null,

	@field:SerializedName("option1_image")
	val option1Image: String? = null,

	@field:SerializedName("secondary_question")
	val secondaryQuestion: String? = null,

	@field:SerializedName("secondary_option3")
	val secondaryOption3: String? = null,

	@field:SerializedName("secondary_option2")
	val secondaryOption2: String? = null,

	@field:SerializedName("secondary_option1")
	val secondaryOption1: String? = null,

	@field:SerializedName("option4_image")
	val option4Image: String? = null,

	@field:SerializedName("option5_image")
	val option5Image: String? = null,

	@field:SerializedName("primary_option4")
	val primaryOption4: String? = null,

	@field:SerializedName("primary_option5")
	val primaryOption5: String? = null,

	@field:SerializedName("question_id")
	val questionId: Int? = null,

	@field:SerializedName("question_type_id")
	val questionTypeId: Int? = null,

	@field:SerializedName("primary_question")
	val primaryQuestion: String? = null,

	@field:SerializedName("primary_option2")
	val primaryOption2: String? = null,

	@field:SerializedName("primary_option3")
	val primaryOption3: String? = null,

	@field:SerializedName("secondary_option4")
	val secondaryOption4: String? = null,

	@field:SerializedName("secondary_option5")
	val secondaryOption5: String? = null,

	@field:SerializedName("option3_image")
	val option3Image: String? = null,

	@field:SerializedName("primary_option1")
	val primaryOption1: String? = null,

	@field:SerializedName("question_image")
	val questionImage: String? = null,

	@field:SerializedName("option2_image")
	val option2Image: String? = null
)

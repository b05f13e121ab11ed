/*
 * Holds a security question read from JSON as id and question, and tells two kinds of question
 * apart by comparing the id with fixed constants.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSecurityQuestion(
        @SerializedName("id")
        val id: Optional<Int> = Optional.absent(),
        @SerializedName("question")
        val question: Optional<String> = Optional.absent()
) {

    fun isHighSchoolYearQuestion(): Boolean {
        // An absent id gives null, which equals neither constant, so both checks return false.
        return id.orNull() == ID_HIGH_SCHOOL_YEAR
    }

    fun isWeddingAgeQuestion(): Boolean {
        return id.orNull() == ID_WEDDING_AGE
    }

    companion object {

        private const val ID_HIGH_SCHOOL_YEAR: Int = 1
        private const val ID_WEDDING_AGE: Int = 2

        @JvmStatic
        fun builder(): MdlSecurityQuestionBuilder = MdlSecurityQuestionBuilder()
    }
}

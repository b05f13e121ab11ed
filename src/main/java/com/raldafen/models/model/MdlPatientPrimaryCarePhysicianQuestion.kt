package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlPatientPrimaryCarePhysicianQuestionName

/**
 *  MdlPatientPrimaryCarePhysicianQuestion  represents a primary care physician question and its value.
 */
data class MdlPatientPrimaryCarePhysicianQuestion(

    /**
     * The name of the question represented by this [MdlPatientPrimaryCarePhysicianQuestion].
     */
    @SerializedName("name") val question: Optional<MdlPatientPrimaryCarePhysicianQuestionName> = Optional.absent(),

    /**
     * The value of this [MdlPatientPrimaryCarePhysicianQuestion].
     */
    @SerializedName("value") val value: Optional<Boolean?> = Optional.absent()

) {
    /**
     * Each call returns a new builder seeded from an all-absent question, so builders never share
     * state and unset fields stay absent.
     */
    companion object {
        @JvmStatic
        fun builder() = MdlPatientPrimaryCarePhysicianQuestionBuilder()
    }
}

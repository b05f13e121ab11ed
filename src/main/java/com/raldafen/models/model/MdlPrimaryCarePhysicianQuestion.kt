/*
 * Pairs an optional question name with an optional yes/no answer for a primary care physician
 * question, mapped for Gson to the keys name and value; both default to absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlPatientPrimaryCarePhysicianQuestionName

data class MdlPrimaryCarePhysicianQuestion(

        @SerializedName("name")
        val name: Optional<MdlPatientPrimaryCarePhysicianQuestionName> = Optional.absent(),

        @SerializedName("value")
        val value: Optional<Boolean> = Optional.absent()

) {

    companion object {

        @JvmStatic
        fun builder() = MdlPrimaryCarePhysicianQuestionBuilder()

    }

}

/*
 * Holds the reason for a visit, made of required text, an optional concept id and optional
 * attachment strings. The toBuilder method passes this instance to the builder's constructor so
 * that a changed copy can be built.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

data class MdlFindProviderWizardPayloadReason(
    @SerializedName("reason")
    val reason: String,
    @SerializedName("conceptId")
    val conceptId: Int?,
    @SerializedName("attachments")
    val attachments: List<String>?
) {
    companion object {
        @JvmStatic
        fun builder() = MdlFindProviderWizardPayloadReasonBuilder()
    }

    fun toBuilder(): MdlFindProviderWizardPayloadReasonBuilder {
        return MdlFindProviderWizardPayloadReasonBuilder(this)
    }
}

/*
 * Holds triage values that Gson maps to snake_case keys; chiefComplaint and sessionId are
 * non-null, the rest may be null.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

import com.google.gson.annotations.SerializedName

data class MdlSophieTriagePayload(

        @SerializedName("concept_id")
        val conceptId: Int?,

        @SerializedName("image_required")
        val imageRequired: Boolean?,

        @SerializedName("request_image")
        val requestImageCode: Int?,

        @SerializedName("chief_complaint")
        val chiefComplaint: String,

        @SerializedName("session_id")
        val sessionId: String
) {

    /**
     * Treats a missing imageRequired value as false.
     */
    val isImageRequired: Boolean
        get() = imageRequired == true

}

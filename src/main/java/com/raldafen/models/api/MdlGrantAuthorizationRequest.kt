/*
 * Request body that sends one integer under the key authorized_user_id.
 */
package com.raldafen.models.api

import com.google.gson.annotations.SerializedName

data class MdlGrantAuthorizationRequest(
        @SerializedName("authorized_user_id") val patientLifestyleCondition: Int
)

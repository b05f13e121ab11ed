/*
 * Models a provider the patient may message; Gson fills the optional fields from JSON, and
 * withPhotoUrl yields an updated copy.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * A provider the patient may write to.
 */
data class MdlPatientMessageContact(
        @SerializedName("id")
        val id: Optional<Int> = Optional.absent(),
        @SerializedName("fullname")
        val fullName: Optional<String> = Optional.absent(),
        @SerializedName("specialty")
        val specialty: Optional<String> = Optional.absent(),
        @SerializedName("photo_url")
        val photoUrl: Optional<String> = Optional.absent()
) {
    /**
     * A data-class copy: every other field is kept, the receiver is left unchanged, and the new
     * photoUrl is always present.
     */
    fun withPhotoUrl(photoUrl: String): MdlPatientMessageContact = copy(photoUrl = Optional.of(photoUrl))
}

package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientMessageContact

/**
 * The providers the patient may write to.
 */
data class MdlGetMessageContactsResponse(
        @SerializedName("contacts")
        val contactList: Optional<List<MdlPatientMessageContact>> = Optional.absent()
)

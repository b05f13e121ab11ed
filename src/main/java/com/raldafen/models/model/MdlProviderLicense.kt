package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * A provider's licence: its number and the state that issued it.
 */
data class MdlProviderLicense(
        @SerializedName("id")
        val id: Optional<Int> = Optional.absent(),
        @SerializedName("number")
        val number: Optional<String> = Optional.absent(),
        @SerializedName("license_state")
        val licenseState: Optional<MdlProviderLicenseState> = Optional.absent()
)

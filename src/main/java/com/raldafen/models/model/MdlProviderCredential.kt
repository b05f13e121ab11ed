package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * The texts a provider's profile shows about their training and work.
 */
data class MdlProviderCredential(
        @SerializedName("about_me")
        val aboutMe: Optional<String> = Optional.absent(),
        @SerializedName("internship")
        val internship: Optional<String> = Optional.absent(),
        @SerializedName("memberships")
        val memberships: Optional<String> = Optional.absent(),
        @SerializedName("honors_awards")
        val honorsAwards: Optional<String> = Optional.absent(),
        @SerializedName("publications")
        val publications: Optional<String> = Optional.absent()
)

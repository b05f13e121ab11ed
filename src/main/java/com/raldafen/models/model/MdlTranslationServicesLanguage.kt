/*
 * Immutable Gson-mapped language record whose four fields default to Optional.absent(); instances
 * come from the builder, and toBuilder() copies the current fields so a modified copy can be
 * built.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlTranslationServicesLanguage(

    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),

    @SerializedName("name")
    val name: Optional<String> = Optional.absent(),


    @SerializedName("language_code")
    val languageCode: Optional<String> = Optional.absent(),

    @SerializedName("active")
    val isActive: Optional<Boolean> = Optional.absent()

) {

    companion object {
        @JvmStatic
        fun builder() = MdlTranslationServicesLanguageBuilder()
    }

    /**
     * The builder starts from this instance, so fields left unset keep their current values.
     */
    fun toBuilder() = MdlTranslationServicesLanguageBuilder(this)

}

/*
 * Holds a patient's first name, last name, birth date, gender and member id, each a Guava Optional
 * that is absent unless given, with Gson annotations mapping them to snake_case JSON keys. Fields
 * are read-only, so changes go through the builder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfGender
import java.util.Date
import kotlin.jvm.JvmStatic

data class MdlPatientPrimaryAttributes(
        @SerializedName("first_name")
        val firstName: Optional<String> = Optional.absent(),
        @SerializedName("last_name")
        val lastName: Optional<String> = Optional.absent(),
        @SerializedName("dob")
        val birthDate: Optional<Date> = Optional.absent(),
        @SerializedName("gender")
        val gender: Optional<FwfGender> = Optional.absent(),
        @SerializedName("member_id")
        val memberId: Optional<String> = Optional.absent()
) {

    /**
     * The builder starts from this instance's values, so setting one field and calling build
     * yields a copy with only that field changed.
     */
    fun toBuilder() = MdlPatientPrimaryAttributesBuilder(this)

    companion object {
        @JvmStatic fun builder() = MdlPatientPrimaryAttributesBuilder()
    }
}

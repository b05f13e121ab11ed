/*
 * Holds one provider's link to a medical field: its certifying board, expiration date and
 * primary-specialty flag. Each value is a Guava Optional that defaults to absent, and
 * @SerializedName maps each one to a snake_case JSON key. builder() starts from an all-absent
 * record.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.util.Date

data class MdlProviderMedicalFieldUser(
        @SerializedName("id")
        val id: Optional<Int> = Optional.absent(),

        @SerializedName("speciality_certifying_board_id")
        val specialityCertifyingBoardId: Optional<Int> = Optional.absent(),

        @SerializedName("expiration_date")
        val expirationDate: Optional<Date> = Optional.absent(),

        @SerializedName("is_primary_specialty")
        val isPrimarySpecialty: Optional<Boolean> = Optional.absent(),

        @SerializedName("medical_field")
        val medicalField: Optional<MdlProviderMedicalField> = Optional.absent(),

        @SerializedName("speciality_certifying_board")
        val specialityCertifyingBoard: Optional<MdlProviderSpecialityCertifyingBoard> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlProviderMedicalFieldUserBuilder {
            return MdlProviderMedicalFieldUserBuilder()
        }
    }
}

/*
 * Holds one patient chief complaint as optional fields, each absent by default, with Gson
 * annotations giving their JSON key names. It also offers a builder factory and a check on whether
 * an image is required.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPatientChiefComplaint(
    @SerializedName("concept_id") val conceptId: Optional<Int> = Optional.absent(),
    @SerializedName("alternate_term") val alternateTerm: Optional<String> = Optional.absent(),
    @SerializedName("title") val title: Optional<String> = Optional.absent(),
    @SerializedName("icd9") val icd9: Optional<String> = Optional.absent(),
    @SerializedName("icd10") val icd10: Optional<String> = Optional.absent(),
    @SerializedName("snomed") val snomed: Optional<String> = Optional.absent(),
    @SerializedName("request_image") val requestImage: Optional<Int> = Optional.absent(),
    @SerializedName("image_required") val imageRequired: Optional<Boolean> = Optional.absent(),
    @SerializedName("alternate_term_english_version") val alternateTermEnglishVersion: Optional<String> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlPatientChiefComplaintBuilder {
            return MdlPatientChiefComplaintBuilder()
        }

        // Request-image value meaning a skin or eye photo is needed
        const val REQUEST_IMAGE_SKIN_OR_EYE = 3
    }

    /**
     * True only if imageRequired is present and true and requestImage equals 3; an absent
     * requestImage falls back to -1, so imageRequired=true alone gives false.
     */
    fun isImageRequired() = imageRequired.or(false) && requestImage.or(-1) == REQUEST_IMAGE_SKIN_OR_EYE
}

/*
 * Builds MdlPatientChiefComplaint records step by step. The constructor copies each field of a
 * starting record (empty by default) into private slots. Setters then overwrite one slot each and
 * return the same builder for chaining, and build makes a new record from the current slots.
 * Seeding with an existing record and changing a few fields therefore yields an edited copy, and
 * the builder can be built again after further setter calls.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlPatientChiefComplaintBuilder(
    mdlPatientChiefComplaint: MdlPatientChiefComplaint = MdlPatientChiefComplaint()
) {
    private var _conceptId: Optional<Int> = mdlPatientChiefComplaint.conceptId
    private var _alternateTerm: Optional<String> = mdlPatientChiefComplaint.alternateTerm
    private var _title: Optional<String> = mdlPatientChiefComplaint.title
    private var _icd9: Optional<String> = mdlPatientChiefComplaint.icd9
    private var _icd10: Optional<String> = mdlPatientChiefComplaint.icd10
    private var _snomed: Optional<String> = mdlPatientChiefComplaint.snomed
    private var _requestImage: Optional<Int> = mdlPatientChiefComplaint.requestImage
    private var _imageRequired: Optional<Boolean> = mdlPatientChiefComplaint.imageRequired
    private var _alternateTermEn: Optional<String> = mdlPatientChiefComplaint.alternateTermEnglishVersion

    /**
     * Each setter wraps its argument with Optional.fromNullable, so null resets a field to absent:
     * title("Rash") then title(null) leaves title absent.
     */
    fun conceptId(conceptId: Int?) = apply { this._conceptId = Optional.fromNullable(conceptId) }
    fun alternateTerm(alternateTerm: String?) = apply { this._alternateTerm = Optional.fromNullable(alternateTerm) }
    fun title(title: String?) = apply { this._title = Optional.fromNullable(title) }
    fun icd9(icd9: String?) = apply { this._icd9 = Optional.fromNullable(icd9) }
    fun icd10(icd10: String?) = apply { this._icd10 = Optional.fromNullable(icd10) }
    fun snomed(snomed: String?) = apply { this._snomed = Optional.fromNullable(snomed) }
    fun requestImage(requestImage: Int?) = apply { this._requestImage = Optional.fromNullable(requestImage) }
    fun imageRequired(imageRequired: Boolean?) = apply { this._imageRequired = Optional.fromNullable(imageRequired) }
    fun alternateTermEnglishVersion(alternateTermEnglishVersion: String?) = apply {
        this._alternateTermEn = Optional.fromNullable(alternateTermEnglishVersion)
    }

    /**
     * Slots are passed by position, so their order must match the constructor's; swapping _icd9
     * and _icd10 would still compile, since both are Optional<String>.
     */
    fun build(): MdlPatientChiefComplaint {
        return MdlPatientChiefComplaint(
            _conceptId,
            _alternateTerm,
            _title,
            _icd9,
            _icd10,
            _snomed,
            _requestImage,
            _imageRequired,
            _alternateTermEn
        )
    }
}

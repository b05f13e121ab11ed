/*
 * Collects the two optional parts of a health history and builds it. Each setter returns the same
 * builder through apply, so calls chain, and a later call replaces the earlier value.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlMedicalHistory
import com.raldafen.models.model.MdlPersonalInfo

class MdlHealthHistoryBuilder(mdlHealthHistory: MdlHealthHistory = MdlHealthHistory()) {

    private var personalInfo : Optional<MdlPersonalInfo> = mdlHealthHistory.personalInfo
    private var medicalHistory : Optional<MdlMedicalHistory> = mdlHealthHistory.medicalHistory

    fun personalInfo(personalInfo: MdlPersonalInfo?) = apply {
        // Passing null clears a previously set value back to absent.
        this.personalInfo = Optional.fromNullable(personalInfo)
    }

    fun medicalHistory(medicalHistory: MdlMedicalHistory?) = apply {
        this.medicalHistory = Optional.fromNullable(medicalHistory)
    }

    fun build(): MdlHealthHistory = MdlHealthHistory(personalInfo, medicalHistory)
}

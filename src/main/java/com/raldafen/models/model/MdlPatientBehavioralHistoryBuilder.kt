/*
 * Collects the fields of an MdlPatientBehavioralHistory and assembles a new instance from them.
 * Construction copies every field of a given history, or of a default-constructed one, into
 * mutable state. Each setter replaces one field and returns the builder so calls can be chained.
 * build() passes the current state to the constructor. Setters may be called in any order and any
 * number of times, and a later call overwrites an earlier one.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.YesNoUnknown
import com.raldafen.models.enumz.fwf.FwfGenderPreference
import com.raldafen.models.enumz.helpers.YesNoBoolean
import java.util.Date

/**
 * Seeding from an existing history lets a caller change a few fields and keep the rest:
 * MdlPatientBehavioralHistoryBuilder(old).description("x").build() yields a history that differs
 * from old only in description.
 */
class MdlPatientBehavioralHistoryBuilder(mdlPatientBehavioralHistory: MdlPatientBehavioralHistory = MdlPatientBehavioralHistory()) {

    /**
     * Fields use the same Optional types as the model, so seeded values pass through build()
     * without any conversion.
     */
    private var counselingPreference: Optional<FwfGenderPreference> = mdlPatientBehavioralHistory.counselingPreference
    private var hospitalizedDate: Optional<Date> = mdlPatientBehavioralHistory.hospitalizedDate
    private var description: Optional<String> = mdlPatientBehavioralHistory.description
    private var isFamilyHospitalized: Optional<YesNoUnknown> = mdlPatientBehavioralHistory.isFamilyHospitalized
    private var hospitalizedDuration: Optional<String> = mdlPatientBehavioralHistory.hospitalizedDuration
    private var isHospitalized: Optional<Boolean> = mdlPatientBehavioralHistory.isHospitalized
    private var reasonList: Optional<List<MdlPatientBehavioralHealthReason>> = mdlPatientBehavioralHistory.reasonList
    private var conditionList: Optional<List<MdlPatientBehavioralMCondition>> = mdlPatientBehavioralHistory.conditionList
    private var familyHistoryList: Optional<List<MdlPatientBehavioralFamilyHistory>> = mdlPatientBehavioralHistory.familyHistoryList
    private var multipleHospitalizations: Optional<YesNoBoolean> = mdlPatientBehavioralHistory.multipleHospitalizations

    fun counselingPreference(counselingPreference: FwfGenderPreference?): MdlPatientBehavioralHistoryBuilder {
        // fromNullable turns null into absent, so passing null clears a value seeded from the
        // source history instead of keeping it.
        this.counselingPreference = Optional.fromNullable(counselingPreference)
        return this
    }

    fun hospitalizedDate(hospitalizedDate: Date?): MdlPatientBehavioralHistoryBuilder {
        this.hospitalizedDate = Optional.fromNullable(hospitalizedDate)
        return this
    }

    fun description(description: String?): MdlPatientBehavioralHistoryBuilder {
        this.description = Optional.fromNullable(description)
        return this
    }

    fun isFamilyHospitalized(isFamilyHospitalized: YesNoUnknown?): MdlPatientBehavioralHistoryBuilder {
        this.isFamilyHospitalized = Optional.fromNullable(isFamilyHospitalized)
        return this
    }

    fun hospitalizedDuration(hospitalizedDuration: String?): MdlPatientBehavioralHistoryBuilder {
        this.hospitalizedDuration = Optional.fromNullable(hospitalizedDuration)
        return this
    }

    /**
     * isHospitalized(false) stores a present false, which is distinct from the absent value stored
     * by isHospitalized(null).
     */
    fun isHospitalized(isHospitalized: Boolean?): MdlPatientBehavioralHistoryBuilder {
        this.isHospitalized = Optional.fromNullable(isHospitalized)
        return this
    }

    /**
     * An empty list stays present and empty; only null makes the field absent.
     */
    fun reasonList(reasonList: List<MdlPatientBehavioralHealthReason>?): MdlPatientBehavioralHistoryBuilder {
        this.reasonList = Optional.fromNullable(reasonList)
        return this
    }

    fun conditionList(conditionList: List<MdlPatientBehavioralMCondition>?): MdlPatientBehavioralHistoryBuilder {
        this.conditionList = Optional.fromNullable(conditionList)
        return this
    }

    fun familyHistoryList(familyHistoryList: List<MdlPatientBehavioralFamilyHistory>?): MdlPatientBehavioralHistoryBuilder {
        this.familyHistoryList = Optional.fromNullable(familyHistoryList)
        return this
    }

    fun multipleHospitalizations(multipleHospitalizations: YesNoBoolean?): MdlPatientBehavioralHistoryBuilder {
        this.multipleHospitalizations = Optional.fromNullable(multipleHospitalizations)
        return this
    }

    /**
     * No cross-field checks are made, so a history with isHospitalized false and a
     * hospitalizedDate present is built as given. The builder is not reset, so calling build()
     * twice gives two instances with equal field values.
     */
    fun build(): MdlPatientBehavioralHistory {
        return MdlPatientBehavioralHistory(counselingPreference = counselingPreference,
                                           hospitalizedDate = hospitalizedDate,
                                           description = description,
                                           isFamilyHospitalized = isFamilyHospitalized,
                                           hospitalizedDuration = hospitalizedDuration,
                                           isHospitalized = isHospitalized,
                                           reasonList = reasonList,
                                           conditionList = conditionList,
                                           familyHistoryList = familyHistoryList,
                                           multipleHospitalizations = multipleHospitalizations)
    }

}

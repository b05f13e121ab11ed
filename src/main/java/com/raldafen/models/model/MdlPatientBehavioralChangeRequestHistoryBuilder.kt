/*
 * Collects values for a MdlPatientBehavioralChangeRequestHistory one field at a time and builds a
 * new instance from them. The constructor copies the ten Optional fields out of a starting
 * history. That history is an all-absent default unless toBuilder() passes one in. Each setter
 * takes a nullable value, stores it as an Optional with null meaning absent, and returns this same
 * builder so calls can chain. build() may be called at any point and more than once.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.YesNoUnknown
import com.raldafen.models.enumz.fwf.FwfGenderPreference
import java.util.Date

class MdlPatientBehavioralChangeRequestHistoryBuilder(
    history: MdlPatientBehavioralChangeRequestHistory = MdlPatientBehavioralChangeRequestHistory()
) {

    /**
     * State is kept as Optionals rather than nullable values, so build() can hand each field
     * straight to the constructor with no conversion.
     */
    private var counselingPreference: Optional<FwfGenderPreference> = history.counselingPreference
    private var hospitalizedDate: Optional<Date> = history.hospitalizedDate
    private var description: Optional<String> = history.description
    private var isFamilyHospitalized: Optional<YesNoUnknown> = history.isFamilyHospitalized
    private var hospitalizedDuration: Optional<String> = history.hospitalizedDuration
    private var isHospitalized: Optional<Boolean> = history.isHospitalized
    private var reasonList: Optional<List<MdlPatientBehavioralHealthReason>> = history.reasonList
    private var conditionList: Optional<List<MdlPatientBehavioralMCondition>> = history.conditionList
    private var familyHistoryList: Optional<List<MdlPatientBehavioralFamilyHistory>> = history.familyHistoryList
    private var multipleHospitalizations: Optional<Boolean> = history.multipleHospitalizations

    fun counselingPreference(counselingPreference: FwfGenderPreference?) = also {
        this.counselingPreference = Optional.fromNullable(counselingPreference)
    }

    fun hospitalizedDate(hospitalizedDate: Date?) = also {
        this.hospitalizedDate = Optional.fromNullable(hospitalizedDate)
    }

    /**
     * Optional.fromNullable maps null to absent, so passing null clears a value set earlier or
     * copied in. For example, toBuilder() on a history with a description, then description(null),
     * then build(), gives a history whose description is absent.
     */
    fun description(description: String?) = also {
        this.description = Optional.fromNullable(description)
    }

    fun isFamilyHospitalized(isFamilyHospitalized: YesNoUnknown?) = also {
        this.isFamilyHospitalized = Optional.fromNullable(isFamilyHospitalized)
    }

    fun hospitalizedDuration(hospitalizedDuration: String?) = also {
        this.hospitalizedDuration = Optional.fromNullable(hospitalizedDuration)
    }

    fun isHospitalized(isHospitalized: Boolean?) = also {
        this.isHospitalized = Optional.fromNullable(isHospitalized)
    }

    fun reasonList(reasonList: List<MdlPatientBehavioralHealthReason>?) = also {
        this.reasonList = Optional.fromNullable(reasonList)
    }

    fun conditionList(conditionList: List<MdlPatientBehavioralMCondition>?) = also {
        this.conditionList = Optional.fromNullable(conditionList)
    }

    fun familyHistoryList(familyHistoryList: List<MdlPatientBehavioralFamilyHistory>?) = also {
        this.familyHistoryList = Optional.fromNullable(familyHistoryList)
    }

    /**
     * from() always passes a non-null value here, so histories it builds never have this field
     * absent.
     */
    fun multipleHospitalizations(multipleHospitalizations: Boolean?) = also {
        this.multipleHospitalizations = Optional.fromNullable(multipleHospitalizations)
    }

    /**
     * Hands the current field values to a new instance while the builder keeps its own state.
     * Later setter calls followed by another build() therefore produce a second instance and leave
     * the first untouched. The list objects inside the Optionals are passed by reference, so both
     * instances share them.
     */
    fun build() = MdlPatientBehavioralChangeRequestHistory(
        counselingPreference = counselingPreference,
        hospitalizedDate = hospitalizedDate,
        description = description,
        isFamilyHospitalized = isFamilyHospitalized,
        hospitalizedDuration = hospitalizedDuration,
        isHospitalized = isHospitalized,
        reasonList = reasonList,
        conditionList = conditionList,
        familyHistoryList = familyHistoryList,
        multipleHospitalizations = multipleHospitalizations
    )
}

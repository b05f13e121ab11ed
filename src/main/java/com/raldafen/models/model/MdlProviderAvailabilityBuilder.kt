/*
 * Builds MdlProviderAvailability instances through chained setters, holding one Guava Optional per
 * model field. Each setter wraps its nullable argument with fromNullable, so passing null resets
 * that field to absent, and returns the same builder for chaining. The constructor seeds all
 * fields from an existing instance or from an all-absent default. build hands the current fields
 * to the model's constructor. Because the builder mutates its own state, reusing one instance for
 * several build calls carries earlier settings into later results.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.fwf.FwfGender
import java.util.Calendar

class MdlProviderAvailabilityBuilder {
    private var id: com.google.common.base.Optional<Int>
    private var fullName: com.google.common.base.Optional<String>
    private var gender: com.google.common.base.Optional<FwfGender>
    private var photoUrl: com.google.common.base.Optional<String>
    private var specialty: com.google.common.base.Optional<String>
    private var groupName: com.google.common.base.Optional<String>
    private var isMentalHealthProvider: com.google.common.base.Optional<Boolean>
    private var isAvailableNow: com.google.common.base.Optional<Boolean>
    private var patientCanRequestAppointment: com.google.common.base.Optional<Boolean>
    private var status: com.google.common.base.Optional<String>
    private var nextAppointmentAvailableDate: com.google.common.base.Optional<Calendar>
    private var consultationTypes: com.google.common.base.Optional<List<MdlConsultationType>>
    /**
     * Follows the same pattern as every setter below: null becomes Optional.absent(), so id(null)
     * clears a value copied in by the constructor.
     */
    fun id(id: Int?): MdlProviderAvailabilityBuilder {
        this.id = com.google.common.base.Optional.fromNullable(id)
        return this
    }

    fun fullName(fullName: String?): MdlProviderAvailabilityBuilder {
        this.fullName = com.google.common.base.Optional.fromNullable(fullName)
        return this
    }

    fun gender(gender: FwfGender?): MdlProviderAvailabilityBuilder {
        this.gender = com.google.common.base.Optional.fromNullable(gender)
        return this
    }

    fun photoUrl(photoUrl: String?): MdlProviderAvailabilityBuilder {
        this.photoUrl = com.google.common.base.Optional.fromNullable(photoUrl)
        return this
    }

    fun specialty(specialty: String?): MdlProviderAvailabilityBuilder {
        this.specialty = com.google.common.base.Optional.fromNullable(specialty)
        return this
    }

    fun groupName(groupName: String?): MdlProviderAvailabilityBuilder {
        this.groupName = com.google.common.base.Optional.fromNullable(groupName)
        return this
    }

    fun isMentalHealthProvider(isMentalHealthProvider: Boolean?): MdlProviderAvailabilityBuilder {
        this.isMentalHealthProvider = com.google.common.base.Optional.fromNullable(isMentalHealthProvider)
        return this
    }

    /**
     * Feeds isAvailableNowVideo and isAvailableNowPhone. Null here makes both false no matter how
     * consultationTypes is set.
     */
    fun isAvailableNow(isAvailableNow: Boolean?): MdlProviderAvailabilityBuilder {
        this.isAvailableNow = com.google.common.base.Optional.fromNullable(isAvailableNow)
        return this
    }

    fun patientCanRequestAppointment(patientCanRequestAppointment: Boolean?): MdlProviderAvailabilityBuilder {
        this.patientCanRequestAppointment = com.google.common.base.Optional.fromNullable(patientCanRequestAppointment)
        return this
    }

    fun status(status: String?): MdlProviderAvailabilityBuilder {
        this.status = com.google.common.base.Optional.fromNullable(status)
        return this
    }

    fun nextAppointmentAvailableDate(nextAppointmentAvailableDate: Calendar?): MdlProviderAvailabilityBuilder {
        this.nextAppointmentAvailableDate = com.google.common.base.Optional.fromNullable(nextAppointmentAvailableDate)
        return this
    }

    /**
     * Null and an empty list differ here (absent versus present), yet both make isAvailableVideo
     * and isAvailablePhone false. The list reference is stored as given, not copied.
     */
    fun consultationTypes(consultationTypes: List<MdlConsultationType>?): MdlProviderAvailabilityBuilder {
        this.consultationTypes = com.google.common.base.Optional.fromNullable(consultationTypes)
        return this
    }

    /**
     * Arguments are positional and must follow the model's parameter order. Several share the type
     * Optional<String> or Optional<Boolean>, so a swap would still compile but put values in the
     * wrong fields.
     */
    fun build(): MdlProviderAvailability {
        return MdlProviderAvailability(id, fullName, gender, photoUrl, specialty, groupName, isMentalHealthProvider, isAvailableNow, patientCanRequestAppointment, status, nextAppointmentAvailableDate, consultationTypes)
    }

    /**
     * JvmOverloads adds a no-argument constructor for Java, which starts from the data class
     * defaults, all absent. Copying the Optional references is enough because the model holds them
     * in vals.
     */
    @JvmOverloads
    constructor(mdlProviderAvailability: MdlProviderAvailability = MdlProviderAvailability()) {
        this.id = mdlProviderAvailability.id
        this.fullName = mdlProviderAvailability.fullName
        this.gender = mdlProviderAvailability.gender
        this.photoUrl = mdlProviderAvailability.photoUrl
        this.specialty = mdlProviderAvailability.specialty
        this.groupName = mdlProviderAvailability.groupName
        this.isMentalHealthProvider = mdlProviderAvailability.isMentalHealthProvider
        this.isAvailableNow = mdlProviderAvailability.isAvailableNow
        this.patientCanRequestAppointment = mdlProviderAvailability.patientCanRequestAppointment
        this.status = mdlProviderAvailability.status
        this.nextAppointmentAvailableDate = mdlProviderAvailability.nextAppointmentAvailableDate
        this.consultationTypes = mdlProviderAvailability.consultationTypes
    }
}

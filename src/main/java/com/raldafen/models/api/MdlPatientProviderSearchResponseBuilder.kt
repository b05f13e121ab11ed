/*
 * Builds an MdlPatientProviderSearchResponse in steps. The constructor copies every field from a
 * seed response, which is all-absent by default. Each setter replaces one field and returns the
 * same builder for chaining, and build() makes a new response from the current fields. Because
 * build() reads the fields on every call, one builder can produce several responses, and later
 * setter calls leave earlier results unchanged.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientProviderSearchOptions
import com.raldafen.models.model.MdlProviderAvailability

class MdlPatientProviderSearchResponseBuilder(mdlPatientProviderSearchResponse: MdlPatientProviderSearchResponse = MdlPatientProviderSearchResponse()) {
    /**
     * These fields have no initialisers; the init block below assigns all five before any setter
     * can run.
     */
    private var isDoctorOnCall: Optional<Boolean>
    private var isVideoWaitingRoomOpen: Optional<Boolean>
    private var isTelemedicineRestricted: Optional<Boolean>
    private var providers: Optional<List<MdlProviderAvailability>>
    private var patientProviderSearchOptions: Optional<MdlPatientProviderSearchOptions>
    fun isDoctorOnCall(isDoctorOnCall: Boolean?): MdlPatientProviderSearchResponseBuilder {
        // A null argument becomes absent. For example, isDoctorOnCall(null) followed by build()
        // gives an absent isDoctorOnCall even when the seed had it present.
        this.isDoctorOnCall = Optional.fromNullable(isDoctorOnCall)
        return this
    }

    fun isVideoWaitingRoomOpen(isVideoWaitingRoomOpen: Boolean?): MdlPatientProviderSearchResponseBuilder {
        this.isVideoWaitingRoomOpen = Optional.fromNullable(isVideoWaitingRoomOpen)
        return this
    }

    fun isTelemedicineRestricted(isTelemedicineRestricted: Boolean?): MdlPatientProviderSearchResponseBuilder {
        this.isTelemedicineRestricted = Optional.fromNullable(isTelemedicineRestricted)
        return this
    }

    fun providers(providers: List<MdlProviderAvailability>?): MdlPatientProviderSearchResponseBuilder {
        this.providers = Optional.fromNullable(providers)
        return this
    }

    fun patientProviderSearchOptions(patientProviderSearchOptions: MdlPatientProviderSearchOptions?): MdlPatientProviderSearchResponseBuilder {
        this.patientProviderSearchOptions = Optional.fromNullable(patientProviderSearchOptions)
        return this
    }

    fun build(): MdlPatientProviderSearchResponse {
        // The arguments are positional and must follow the data class's declared order. The three
        // Optional<Boolean> values would still compile if swapped, so nothing else catches a wrong
        // order here.
        return MdlPatientProviderSearchResponse(isDoctorOnCall, isVideoWaitingRoomOpen, isTelemedicineRestricted, providers, patientProviderSearchOptions)
    }

    init {
        isDoctorOnCall = mdlPatientProviderSearchResponse.isDoctorOnCall
        isVideoWaitingRoomOpen = mdlPatientProviderSearchResponse.isVideoWaitingRoomOpen
        isTelemedicineRestricted = mdlPatientProviderSearchResponse.isTelemedicineRestricted
        providers = mdlPatientProviderSearchResponse.providers
        patientProviderSearchOptions = mdlPatientProviderSearchResponse.patientProviderSearchOptions
    }
}

/*
 * Declares the patient-facing provider operations: provider search, telemedicine and on-call
 * checks, lists of search options, and primary care provider lookup and prices. All results are
 * RxJava Singles. Most option lookups are keyed by patient id, FwfState and provider type id.
 */
package com.raldafen.services.patient.provider

import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.MdlPhotoSizeQueryParam
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlPatientPcp
import com.raldafen.models.model.MdlPatientPcpDetail
import com.raldafen.models.model.MdlPatientProviderSearchCriteria
import com.raldafen.models.model.MdlProviderAvailability
import com.raldafen.models.model.MdlProviderLanguage
import com.raldafen.models.model.MdlProviderPopulationServed
import com.raldafen.models.model.MdlProviderSpecialty
import com.raldafen.models.model.MdlProviderSpecificTimeOption
import com.raldafen.models.model.MdlProviderTreatmentOrientation
import com.raldafen.models.model.MdlProviderType
import com.raldafen.models.model.MdlProviderTypePrice
import io.reactivex.Single

interface PatientProviderService {
    fun search(
        pPatientId: Int, pPatientProviderSearchCriteria:
        MdlPatientProviderSearchCriteria, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam
    ): Single<List<MdlProviderAvailability>>

    /**
     * Adds pPage and pPageSize to the same criteria and photo size that the unpaged overload
     * takes.
     */
    fun search(
        pPatientId: Int, pPatientProviderSearchCriteria: MdlPatientProviderSearchCriteria,
        pPhotoSizeQueryParam: MdlPhotoSizeQueryParam, pPage: Int, pPageSize: Int
    ): Single<List<MdlProviderAvailability>>

    fun isTelemedicineRestricted(
        pPatientId: Int, pPatientProviderSearchCriteria: MdlPatientProviderSearchCriteria
    ): Single<Boolean>

    /**
     * Overload that takes only a state instead of full search criteria.
     */
    fun isTelemedicineRestricted(
        pPatientId: Int, pState: FwfState
    ): Single<Boolean>

    fun isDoctorOnCall(
        pPatientId: Int, pPatientProviderSearchCriteria: MdlPatientProviderSearchCriteria,
        pPhotoSizeQueryParam: MdlPhotoSizeQueryParam
    ): Single<Boolean>

    fun getConsultationTypeSearchOptions(
        pPatientId: Int, pState: FwfState,
        pProviderTypeId: Int
    ): Single<List<MdlConsultationType>>

    /**
     * Takes a String id, matching the id query parameter of PatientProviderApi.getPcpDetails.
     */
    fun getPcpDetail(pId: String): Single<MdlPatientPcpDetail>

    /**
     * Takes the same arguments as getConsultationTypeSearchOptions. Its Pair holds, in order, the
     * result types of getConsultationTypeSearchOptions and isDoctorOnCall.
     */
    fun getConsultationTypesAndOnCall(pPatientId: Int, pState: FwfState, pProviderTypeId: Int):
            Single<Pair<List<MdlConsultationType>, Boolean>>

    fun getProviderSpecialtySearchOptions(
        pPatientId: Int, pState: FwfState,
        pProviderTypeId: Int
    ): Single<List<MdlProviderSpecialty>>

    fun getProviderLanguageSearchOptions(
        pPatientId: Int, pState: FwfState,
        pProviderTypeId: Int
    ): Single<List<MdlProviderLanguage>>

    fun getTreatmentOrientationOptions(
        pPatientId: Int, pState: FwfState,
        pProviderTypeId: Int
    ): Single<List<MdlProviderTreatmentOrientation>>

    /**
     * Unlike the other option lookups, takes no provider type id.
     */
    fun getProviderTypeSearchOptions(
        pPatientId: Int,
        pState: FwfState
    ): Single<List<MdlProviderType>>

    fun getPopulationServedOptions(
        pPatientId: Int, pState: FwfState,
        pProviderTypeId: Int
    ): Single<List<MdlProviderPopulationServed>>

    fun getSpecificTimeOptionList(
        pPatientId: Int, pState: FwfState,
        pProviderTypeId: Int
    ): Single<List<MdlProviderSpecificTimeOption>>

    /**
     * Returns a plain list, whereas PatientProviderApi.searchPcp returns
     * MdlPatientPcpSearchResponse.
     */
    fun searchPcp(pPcpSearch: String): Single<List<MdlPatientPcp>>
    /**
     * Same argument and result type as PatientProviderApi.getProviderTypePrices.
     */
    fun getProviderTypePrices(pPatientId: Int): Single<List<MdlProviderTypePrice>>
}

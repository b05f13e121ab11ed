/*
 * Wraps a provider-search API for patients and turns its responses into plain lists and flags.
 * Provider searches go to the API, then each returned availability passes through a photo-URL
 * transformer sized by the caller's photo parameter. Option lookups keyed by state and provider
 * type go through retrieveSearchResponse, which keeps one DynamicCachedSingle per key in a shared
 * map. The consultation-type and on-call lookups skip that map and call the API each time. PCP
 * lookups and provider-type prices go to separate API calls with no shared state.
 */
package com.raldafen.services.patient.provider

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlPatientProviderSearchRequest
import com.raldafen.models.api.MdlPatientProviderSearchResponse
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.MdlPhotoSizeQueryParam
import com.raldafen.models.enumz.MdlProviderPopulationServedName
import com.raldafen.models.enumz.MdlProviderTreatmentOrientationName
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
import com.raldafen.mdlcore.rx.java.DynamicCachedSingle
import com.raldafen.services.util.PhotoUrlHelper
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds no per-patient state: the only mutable state is the option map, shared by every caller of
 * one instance.
 */
class PatientProviderServiceImpl(private val api: PatientProviderApi,
                                 private val photoUrlHelper: PhotoUrlHelper) : PatientProviderService {

    /**
     * Keys are criteria built from state and provider type only, compared by the criteria's equals
     * and hashCode. The patient id is not in the key, so the stored request keeps the patient id
     * of the first call for that key.
     */
    private val mSearchOptionMap = ConcurrentHashMap<MdlPatientProviderSearchCriteria, DynamicCachedSingle<MdlPatientProviderSearchResponse>>()

    /**
     * Sets neither page nor page size on the request, so whatever the API does with unset paging
     * applies.
     */
    override fun search(pPatientId: Int,
                        pPatientProviderSearchCriteria: MdlPatientProviderSearchCriteria,
                        pPhotoSizeQueryParam: MdlPhotoSizeQueryParam): Single<List<MdlProviderAvailability>> {
        return searchProviders(pPatientId,
                MdlPatientProviderSearchRequest.builder()
                        .patientProviderSearchCriteria(pPatientProviderSearchCriteria)
                        .build(), pPhotoSizeQueryParam)
    }

    /**
     * Same as the overload above, but passes page and page size through to the request unchanged.
     */
    override fun search(pPatientId: Int,
                        pPatientProviderSearchCriteria: MdlPatientProviderSearchCriteria,
                        pPhotoSizeQueryParam: MdlPhotoSizeQueryParam,
                        pPage: Int, pPageSize: Int): Single<List<MdlProviderAvailability>> {
        return searchProviders(pPatientId,
                MdlPatientProviderSearchRequest.builder()
                        .patientProviderSearchCriteria(pPatientProviderSearchCriteria)
                        .page(pPage)
                        .perPage(pPageSize)
                        .build(), pPhotoSizeQueryParam)
    }

    /**
     * Uses a null provider type, so its cache entry is separate from every per-type entry. If the
     * response lacks search options or provider types, toSingle supplies the empty list. Copying
     * into a new ArrayList keeps callers from holding the list object inside a possibly shared
     * response.
     */
    override fun getProviderTypeSearchOptions(pPatientId: Int, pState: FwfState): Single<List<MdlProviderType>> {
        return retrieveSearchResponse(pPatientId, pState, null)
                .flatMapOptional { it.patientProviderSearchOptions }
                .flatMapOptional { it.providerTypes }
                .toSingle(ArrayList())
                .map { ArrayList(it) }
    }

    /**
     * Same chain as the provider-type lookup, keyed by state and this provider type.
     */
    override fun getProviderSpecialtySearchOptions(pPatientId: Int, pState: FwfState, pProviderTypeId: Int): Single<List<MdlProviderSpecialty>> {
        return retrieveSearchResponse(pPatientId, pState, pProviderTypeId)
                .flatMapOptional { it.patientProviderSearchOptions }
                .flatMapOptional { it.specialties }
                .toSingle(ArrayList())
                .map { ArrayList(it) }
    }

    /**
     * Goes straight to the API on every call with the page 1, page size 0 form, bypassing the
     * option cache.
     */
    override fun getConsultationTypeSearchOptions(pPatientId: Int, pState: FwfState,
                                                  pProviderTypeId: Int): Single<List<MdlConsultationType>> {
        return search(pPatientId,
                MdlPatientProviderSearchRequest.builder()
                        .patientProviderSearchCriteria(MdlPatientProviderSearchCriteria.builder().state(pState).providerTypeId(pProviderTypeId).build())
                        .page(1)
                        .perPage(0)
                        .build())
                .flatMapOptional { it.patientProviderSearchOptions }
                .flatMapOptional { it.consultationTypes }
                .toSingle(ArrayList())
                .map { ArrayList(it) }
    }

    /**
     * Like the consultation-type lookup, but reads two fields from one response.
     */
    override fun getConsultationTypesAndOnCall(pPatientId: Int, pState: FwfState,
                                               pProviderTypeId: Int): Single<Pair<List<MdlConsultationType>,Boolean>> {
        return search(pPatientId,
                MdlPatientProviderSearchRequest.builder()
                        .patientProviderSearchCriteria(MdlPatientProviderSearchCriteria.builder().state(pState).providerTypeId(pProviderTypeId).build())
                        .page(1)
                        .perPage(0)
                        .build())
                .map {
                    // Each missing part falls back on its own. For example, options present but
                    // consultation types absent and the on-call flag absent gives Pair(empty list,
                    // false).
                    Pair(it.patientProviderSearchOptions.orNull()?.consultationTypes?.orNull() ?: mutableListOf<MdlConsultationType>(),
                            it.isDoctorOnCall.or(false))
                }
    }

    /**
     * Reads languages from the cached options response for this state and provider type.
     */
    override fun getProviderLanguageSearchOptions(pPatientId: Int, pState: FwfState, pProviderTypeId: Int): Single<List<MdlProviderLanguage>> {
        return retrieveSearchResponse(pPatientId, pState, pProviderTypeId)
                .flatMapOptional { it.patientProviderSearchOptions }
                .flatMapOptional { it.languages }
                .toSingle(ArrayList())
                .map { ArrayList(it) }
    }

    /**
     * Sends the caller's full criteria with page 1 and page size 0, uncached, and yields false
     * when the response has no on-call value.
     */
    override fun isDoctorOnCall(pPatientId: Int, pPatientProviderSearchCriteria: MdlPatientProviderSearchCriteria,
                                pPhotoSizeQueryParam: MdlPhotoSizeQueryParam): Single<Boolean> {
        return search(pPatientId,
                MdlPatientProviderSearchRequest.builder()
                        .patientProviderSearchCriteria(pPatientProviderSearchCriteria)
                        .page(1)
                        .perPage(0)
                        .build())
                .flatMapOptional { it.isDoctorOnCall }
                .toSingle(false)
    }

    /**
     * Reads the flag from the cache entry with a null provider type, the same entry the
     * provider-type lookup uses.
     */
    override fun isTelemedicineRestricted(pPatientId: Int, pState: FwfState): Single<Boolean> {
        return retrieveSearchResponse(pPatientId, pState, null).flatMapOptional { it.isTelemedicineRestricted }
                .toSingle(false)
    }

    /**
     * Shared by both public search overloads; only the request's paging differs between them.
     */
    private fun searchProviders(pPatientId: Int,
                                pPatientProviderSearchRequest: MdlPatientProviderSearchRequest,
                                pPhotoSizeQueryParam: MdlPhotoSizeQueryParam): Single<List<MdlProviderAvailability>> {
        return search(pPatientId, pPatientProviderSearchRequest)
                .flatMapOptional { it.providers }
                .toSingle(ArrayList())
                .flatMap { providerAvailabilities ->
                    if (providerAvailabilities.isEmpty()) {
                        // An empty list is returned as is, without building an Observable or
                        // calling the photo helper.
                        Single.just(providerAvailabilities)
                    } else {
                        // Each availability goes through the helper's transformer for the
                        // requested photo size, and toList gathers the results back into one list.
                        Observable.fromIterable(providerAvailabilities)
                                .compose(photoUrlHelper
                                        .providerAvailabilityPhotoUrlTransformer(pPhotoSizeQueryParam))
                                .toList()
                    }
                }
    }

    /**
     * The single point where search requests reach the API; every search path in this class ends
     * here.
     */
    private fun search(pPatientId: Int,
                       pPatientProviderSearchRequest: MdlPatientProviderSearchRequest) =
            api.search(pPatientId, pPatientProviderSearchRequest)

    // Options-only search (no providers), cached per state and provider type.
    private fun retrieveSearchResponse(pPatientId: Int, pState: FwfState, pProviderTypeId: Int?): Single<MdlPatientProviderSearchResponse> {
        // This criteria object serves only as the map key; an equal but separate criteria is built
        // for the request below.
        val searchOption = MdlPatientProviderSearchCriteria.builder()
                .state(pState)
                .providerTypeId(pProviderTypeId)
                .build()
        val response: Single<MdlPatientProviderSearchResponse>
        // Locking the map makes the lookup and insert one step, so two threads asking for the same
        // key cannot both create and store an entry.
        synchronized(mSearchOptionMap) {
            var cachedResponse: DynamicCachedSingle<MdlPatientProviderSearchResponse>? = mSearchOptionMap[searchOption]
            if (cachedResponse == null) {
                // Builds the entry around a page 1, page size 0 request for this state and
                // provider type.
                cachedResponse = DynamicCachedSingle.builder(
                        search(pPatientId,
                                MdlPatientProviderSearchRequest.builder()
                                        .patientProviderSearchCriteria(MdlPatientProviderSearchCriteria.builder()
                                                .state(pState)
                                                .providerTypeId(pProviderTypeId)
                                                .build())
                                        .page(1)
                                        .perPage(0)
                                        .build()))
                        .build()
                mSearchOptionMap[searchOption] = cachedResponse
            }

            // Reads the Single from the stored entry while still holding the lock, then returns it
            // after the lock is released.
            response = cachedResponse!!.value
        }
        return response
    }

    /**
     * Unlike the state-only overload, this sends the caller's criteria with no paging and no
     * caching, and defaults to false.
     */
    override fun isTelemedicineRestricted(pPatientId: Int, pPatientProviderSearchCriteria: MdlPatientProviderSearchCriteria)
            : Single<Boolean> {
        return search(pPatientId,
                MdlPatientProviderSearchRequest.builder()
                        .patientProviderSearchCriteria(pPatientProviderSearchCriteria)
                        .build())
                .flatMapOptional { it.isTelemedicineRestricted }
                .toSingle(false)
    }

    /**
     * Reads the specific-time options from the cached options response, with an empty list when
     * they are absent.
     */
    override fun getSpecificTimeOptionList(pPatientId: Int, pState: FwfState, pProviderTypeId: Int)
            : Single<List<MdlProviderSpecificTimeOption>> {
        return retrieveSearchResponse(pPatientId, pState, pProviderTypeId)
                .flatMapOptional { it.patientProviderSearchOptions }
                .flatMapOptional { it.specificTimeOptionList }
                .toSingle(ArrayList())
                .map { ArrayList(it) }
    }

    /**
     * Drops entries whose name is NOT_FOUND and keeps the rest in their original order.
     */
    override fun getPopulationServedOptions(pPatientId: Int, pState: FwfState, pProviderTypeId: Int)
            : Single<List<MdlProviderPopulationServed>> {
        return retrieveSearchResponse(pPatientId, pState, pProviderTypeId)
                .flatMapOptional { it.patientProviderSearchOptions }
                .flatMapOptional { it.populationServedList }
                .toSingle(ArrayList())
                .flatMap { providerPopulationServedList ->
                    if (providerPopulationServedList.isEmpty()) {
                        // An empty list goes back unchanged, skipping the filter.
                        Single.just(providerPopulationServedList)
                    } else {
                        // Destructuring takes the entry's second component, its optional name. An
                        // absent name gives null, which is not NOT_FOUND, so that entry stays.
                        // Only an explicit NOT_FOUND is removed.
                        Observable.fromIterable(providerPopulationServedList)
                                .filter {
                                    (_, optional) -> MdlProviderPopulationServedName.NOT_FOUND !=
                                        optional.orNull()
                                }
                                .toList()
                    }
                }
    }

    /**
     * Filters the options the same way as the population-served lookup, here against the
     * treatment-orientation NOT_FOUND value.
     */
    override fun getTreatmentOrientationOptions(pPatientId: Int, pState: FwfState, pProviderTypeId: Int)
            : Single<List<MdlProviderTreatmentOrientation>> {
        return retrieveSearchResponse(pPatientId, pState, pProviderTypeId)
                .flatMapOptional { it.patientProviderSearchOptions }
                .flatMapOptional { it.treatmentOrientationList }
                .toSingle(ArrayList())
                .flatMap { treatmentOrientationList ->
                    if (treatmentOrientationList.isEmpty()) {
                        // An empty list goes back unchanged, skipping the filter.
                        Single.just(treatmentOrientationList)
                    } else {
                        // As above, entries with an absent name are kept and only an explicit
                        // NOT_FOUND is dropped.
                        Observable.fromIterable(treatmentOrientationList)
                                .filter {
                                    (_, optional) -> MdlProviderTreatmentOrientationName.NOT_FOUND !=
                                        optional.orNull()
                                }
                                .toList()
                    }
                }
    }

    /**
     * Takes only a search string, with no patient id. A missing response body gives an empty list,
     * and each body is converted with fromResponseBody.
     */
    override fun searchPcp(pPcpSearch: String): Single<List<MdlPatientPcp>> {
        return api.searchPcp(pPcpSearch)
                .flatMapOptional { it.pcpSearchResponseBody }
                .toSingle(ArrayList())
                .flatMap { responseBodies ->
                    Observable.fromIterable(responseBodies)
                            .map<MdlPatientPcp> { MdlPatientPcp.fromResponseBody(it) }
                            .toList()
                }
    }

    /**
     * Calls get() on the optional detail, so a response without it makes the map step throw and
     * the Single ends in an error instead of a value.
     */
    override fun getPcpDetail(pId: String) : Single<MdlPatientPcpDetail> {
        return api.getPcpDetails(pId)
                .map { mPatientPcpDetailResponse -> mPatientPcpDetailResponse.patientPcpDetail.get() }
    }

    /**
     * Returns the API's Single unchanged, with no mapping or defaults.
     */
    override fun getProviderTypePrices(pPatientId : Int) : Single<List<MdlProviderTypePrice>> {
        return api.getProviderTypePrices(pPatientId)
    }
}

/*
 * Searches affiliation coverage by zip code and state, taking the API from a DynamicCachedSingle
 * built over the injected Single and returning the response's affiliation as a Maybe.
 */
package com.raldafen.services.affiliation.coverage

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlAffiliation
import com.raldafen.mdlcore.rx.java.DynamicCachedSingle
import io.reactivex.Maybe
import io.reactivex.Single

class AffiliationCoverageServiceImpl(pAffiliationCoverageApiFlowable: Single<AffiliationCoverageApi>)
    : AffiliationCoverageService {
    /**
     * The default lazy builds this wrapper only once, on the first search call.
     */
    private val mDynamicCacheApi: DynamicCachedSingle<AffiliationCoverageApi> by lazy {
        DynamicCachedSingle.builder(pAffiliationCoverageApiFlowable).build()
    }

    /**
     * Both parameters are nullable and are passed unchanged to the API's search.
     */
    override fun search(pZipCode: Int?,
                        pState: FwfState?): Maybe<MdlAffiliation> {
        return mDynamicCacheApi.value
                .flatMap { it.search(pZipCode, pState) }
                .flatMapOptional { it.affiliation }
    }
}

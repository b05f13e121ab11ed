/*
 * Looks up one affiliation by id and logo type, taking the API instance from a DynamicCachedSingle
 * built over the injected Single.
 */
package com.raldafen.services.affiliation

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.enumz.MdlAffiliationLogoTypeQueryParam
import com.raldafen.models.model.MdlAffiliation
import com.raldafen.mdlcore.rx.java.DynamicCachedSingle
import io.reactivex.Maybe
import io.reactivex.Single

class AffiliationServiceImpl(affiliationApiFlowable: Single<AffiliationApi>) : AffiliationService {
    private val mDynamicCacheApi: DynamicCachedSingle<AffiliationApi> by lazy {
        DynamicCachedSingle.builder(affiliationApiFlowable).build()
    }

    override fun get(pAffiliationId: Int,
                     pAffiliationLogoType: MdlAffiliationLogoTypeQueryParam): Maybe<MdlAffiliation> {
        // Each call reads the wrapper's value, passes the logo type as its queryValue, and narrows
        // the response to its affiliation as a Maybe.
        return mDynamicCacheApi.value
                .flatMap { it.get(pAffiliationId, pAffiliationLogoType.queryValue) }
                .flatMapOptional { it.affiliation }
    }
}

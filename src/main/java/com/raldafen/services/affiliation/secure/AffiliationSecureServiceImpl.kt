/*
 * Looks up an affiliation's services by id through a map object keyed by affiliation id, which is
 * built around a loader that calls the API.
 */
package com.raldafen.services.affiliation.secure

import com.raldafen.models.model.MdlAffiliationServices
import com.raldafen.services.rx.MemoryCachedSingleMap
import io.reactivex.Single

class AffiliationSecureServiceImpl(affiliationSecureApi: AffiliationSecureApi) :AffiliationSecureService {

    private val mMemoryCachedObservableMap = MemoryCachedSingleMap<String, MdlAffiliationServices>({ affiliationId: String ->
        affiliationSecureApi.getServices(affiliationId).map {
            it.getServices()
        }
    })

    override fun getServices(pAffiliationId: String): Single<MdlAffiliationServices> {
        return mMemoryCachedObservableMap.get(pAffiliationId)
    }

}

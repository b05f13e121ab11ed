/*
 * Checks app version compatibility through a CheckAppVersionApi that arrives as a Single and is
 * wrapped once in a DynamicCachedSingle.
 */
package com.raldafen.services.authentication

import com.raldafen.models.model.MdlCheckAppVersionCompatibilityResponse
import com.raldafen.mdlcore.rx.java.DynamicCachedSingle
import io.reactivex.Single

class CheckAppVersionServiceImpl(checkAppVersionApiSingle: Single<CheckAppVersionApi>) : CheckAppVersionService {

    private val mDynamicCachedApi: DynamicCachedSingle<CheckAppVersionApi> = DynamicCachedSingle.builder(checkAppVersionApiSingle).build()

    /**
     * Each call takes the wrapper's current value and flat-maps it into the request, so no API
     * instance is needed up front.
     */
    override fun checkAppVersionCompatibility(pVersionCode: Int, pPlatform: String): Single<MdlCheckAppVersionCompatibilityResponse> =
            mDynamicCachedApi.value.flatMap { it.checkAppVersionCompatibility(pVersionCode, pPlatform) }
}

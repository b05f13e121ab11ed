/*
 * Forwards the deep link credential unchanged to BreakthroughAuthenticationApi and returns its
 * Single with no mapping or error interpretation.
 */
package com.raldafen.services.breakthroughauthentication

import com.raldafen.models.model.MdlDeepLinkCredential
import io.reactivex.Single

class BreakthroughAuthenticationServiceImpl(private val api: BreakthroughAuthenticationApi) : BreakthroughAuthenticationService {

    override fun saveDataForDeepLink(pDeepLinkCredential: MdlDeepLinkCredential): Single<MdlDeepLinkCredential> =
            api.saveDataForDeepLink(pDeepLinkCredential)
}

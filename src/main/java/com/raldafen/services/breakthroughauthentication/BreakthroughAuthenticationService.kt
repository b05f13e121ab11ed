/*
 * Contract for saving a deep link credential and receiving the server's copy of it.
 */
package com.raldafen.services.breakthroughauthentication

import com.raldafen.models.model.MdlDeepLinkCredential
import io.reactivex.Single

interface BreakthroughAuthenticationService {

    fun saveDataForDeepLink(pDeepLinkCredential: MdlDeepLinkCredential): Single<MdlDeepLinkCredential>
}

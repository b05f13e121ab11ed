/*
 * Contract for asking whether an app version code and platform are compatible with the server.
 */
package com.raldafen.services.authentication

import com.raldafen.models.model.MdlCheckAppVersionCompatibilityResponse
import io.reactivex.Single

interface CheckAppVersionService {

    fun checkAppVersionCompatibility(pVersionCode: Int, pPlatform: String): Single<MdlCheckAppVersionCompatibilityResponse>
}

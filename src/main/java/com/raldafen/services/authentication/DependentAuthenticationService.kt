package com.raldafen.services.authentication

import com.raldafen.models.model.MdlUserSession
import io.reactivex.Single

/**
 * Signs the signed-in patient in as one of their family members.
 */
interface DependentAuthenticationService {

    fun signIn(pDependentId: Int): Single<MdlUserSession>
}

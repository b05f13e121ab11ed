/*
 * Checks username availability through a UserApi held in a DynamicCachedSingle built from the
 * constructor's Single.
 */
package com.raldafen.services.registration

import com.raldafen.mdlcore.rx.java.DynamicCachedSingle
import com.raldafen.models.model.MdlUsernameAvailability
import io.reactivex.Single

class UserServiceImpl(userApiSingle: Single<UserApi>) : UserService {

    private val mDynamicCachedApi: DynamicCachedSingle<UserApi> = DynamicCachedSingle.builder(userApiSingle).build()

    /**
     * The api is obtained from the holder first, then flatMap sends the username query on it.
     */
    override fun checkUsernameAvailability(pUsername: String): Single<MdlUsernameAvailability> =
            mDynamicCachedApi.value.flatMap { it.checkUsernameAvailability(pUsername) }
}

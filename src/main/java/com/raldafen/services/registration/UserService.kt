/*
 * Declares checking whether a username is available.
 */
package com.raldafen.services.registration

import com.raldafen.models.model.MdlUsernameAvailability
import io.reactivex.Single

interface UserService {

    fun checkUsernameAvailability(pUsername: String): Single<MdlUsernameAvailability>
}

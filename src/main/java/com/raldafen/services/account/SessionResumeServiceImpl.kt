/*
 * Reads and saves a patient's session resume configuration through UserApi, and uses
 * flatMapOptional to pull the configuration field out of each response so that callers get a Maybe
 * of the configuration.
 */
package com.raldafen.services.account

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlSessionResumeRequest
import com.raldafen.models.enumz.MdlSessionRestoreType
import com.raldafen.models.model.MdlSessionResumeConfiguration
import com.raldafen.services.registration.UserApi
import io.reactivex.Maybe

class SessionResumeServiceImpl(
        private val api: UserApi) : SessionResumeService {

    override fun getSessionResumeConfiguration(pPatientId: Int): Maybe<MdlSessionResumeConfiguration> {
        return api.getConfiguration(pPatientId).flatMapOptional { it.configuration }
    }

    override fun updateSessionResumeConfiguration(pPatientId: Int, pSessionResumeType: MdlSessionRestoreType): Maybe<MdlSessionResumeConfiguration> {
        // The restore type goes in through MdlSessionResumeRequest.withSessionRestoreType; the
        // emitted value comes from the save response, not from pSessionResumeType.
        return api.saveConfiguration(pPatientId, MdlSessionResumeRequest.withSessionRestoreType(pSessionResumeType)).flatMapOptional { it.configuration }
    }
}

/*
 * Names reading and changing a patient's session resume setting; both return the configuration as
 * a Maybe.
 */
package com.raldafen.services.account

import com.raldafen.models.enumz.MdlSessionRestoreType
import com.raldafen.models.model.MdlSessionResumeConfiguration
import io.reactivex.Maybe

interface SessionResumeService {

    fun getSessionResumeConfiguration(pPatientId: Int): Maybe<MdlSessionResumeConfiguration>

    fun updateSessionResumeConfiguration(pPatientId: Int, pSessionResumeType: MdlSessionRestoreType): Maybe<MdlSessionResumeConfiguration>
}

/*
 * Declares one call that emits the security question info as a Single.
 */
package com.raldafen.services.securityquestion

import com.raldafen.models.model.MdlSecurityQuestionInfo
import io.reactivex.Single

interface SecurityQuestionService {

    fun get(): Single<MdlSecurityQuestionInfo>
}

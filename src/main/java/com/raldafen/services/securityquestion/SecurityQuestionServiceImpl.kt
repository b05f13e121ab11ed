/*
 * Fetches security-question info by taking the API from a DynamicCachedSingle built over the
 * supplied Single, calling its get(), and turning the response into an MdlSecurityQuestionInfo.
 */
package com.raldafen.services.securityquestion

import com.raldafen.models.model.MdlSecurityQuestionInfo
import com.raldafen.mdlcore.rx.java.DynamicCachedSingle
import io.reactivex.Single

class SecurityQuestionServiceImpl(securityQuestionApiFlowable: Single<SecurityQuestionApi>) : SecurityQuestionService {
    private val mDynamicCachedApi = DynamicCachedSingle.builder(securityQuestionApiFlowable).build()

    override fun get(): Single<MdlSecurityQuestionInfo> {
        return mDynamicCachedApi.value.flatMap { securityQuestionApi -> securityQuestionApi.get() }
            .map {
                MdlSecurityQuestionInfo
                        .builder()
                        .securityQuestions(it.securityQuestions.or(ArrayList()))
                        .build()
            }
    }
}

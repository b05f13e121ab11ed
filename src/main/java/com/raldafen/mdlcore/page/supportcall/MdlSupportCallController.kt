/*
 * Hands the support-call page the account center's patient-detail stream unchanged; the getter
 * reads it again on every access instead of storing it.
 */
package com.raldafen.mdlcore.page.supportcall

import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlPatient
import io.reactivex.Maybe
import javax.inject.Inject

class MdlSupportCallController @Inject constructor(private val accountCenter: AccountCenter) : MdlRodeoController() {

    val accountDetail: Maybe<MdlPatient>
        get() = accountCenter.accountDetail
}

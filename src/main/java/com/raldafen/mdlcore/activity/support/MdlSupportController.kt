/*
 * Supplies the account's contact-exclusion flag to the support mediator as a Single.
 */
package com.raldafen.mdlcore.activity.support

import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import io.reactivex.Single
import javax.inject.Inject

class MdlSupportController @Inject constructor(
    private val accountCenter: AccountCenter
) : MdlRodeoController() {

    fun shouldExcludeRaldaFenContact(): Single<Boolean> {
        // If accountDetail completes without a value, toSingle(false) yields false, so the contact
        // pages stay in place.
        return accountCenter.accountDetail
            .map { it.isExcludeRaldafenContact() }.toSingle(false)
    }
}

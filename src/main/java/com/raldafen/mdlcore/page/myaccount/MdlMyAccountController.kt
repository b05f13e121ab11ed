/*
 * Gives the account page reactive access to the signed-in patient and that patient's family
 * members, each as a Maybe that may complete empty instead of emitting.
 */
package com.raldafen.mdlcore.page.myaccount

import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.application.MdlSessionCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlPatient
import io.reactivex.Maybe
import javax.inject.Inject

class MdlMyAccountController @Inject constructor(
        private val accountCenter: AccountCenter,
        private val sessionCenter: MdlSessionCenter
) : MdlRodeoController() {

    fun getActiveUser(): Maybe<MdlPatient> {
        return accountCenter.accountDetail
    }

    /**
     * Unlike getActiveUser, this finds the account center through the authenticated session at
     * each call rather than using the injected accountCenter.
     */
    fun getLoggedInPatientFamilyMember(): Maybe<List<MdlFamilyMember>> {
        return sessionCenter.getAuthenticatedSession().getAccountCenter().familyMembers
    }
}

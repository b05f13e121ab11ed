/*
 * Passes an edited patient to the account center's single-detail update and returns its
 * Completable, so the caller chooses threading and handles completion or failure.
 */
package com.raldafen.mdlcore.activity.editemaildialog

import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlPatient
import io.reactivex.Completable
import javax.inject.Inject

class MdlEditEmailController @Inject constructor(private val mAccountCenter: AccountCenter) : MdlRodeoController() {
    fun updateEmail(pPatient: MdlPatient): Completable = mAccountCenter.updateSpecificAccountDetail(pPatient)
}

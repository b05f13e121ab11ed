/*
 * Data access for the account details page: each method forwards straight to AccountCenter to read
 * the patient, save an edited patient, or resend the confirmation email. It returns the Rx types
 * unchanged, leaving threading and subscription to the mediator.
 */
package com.raldafen.mdlcore.page.accountdetails;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatient;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import javax.inject.Inject;

class MdlAccountDetailsController extends MdlRodeoController {

    private final AccountCenter mAccountCenter;

    @Inject
    MdlAccountDetailsController(AccountCenter accountCenter) {
        mAccountCenter = accountCenter;
    }

    /**
     * A Maybe can complete without a value, in which case the mediator's update callback is not
     * invoked and the form keeps its current contents.
     */
    Maybe<MdlPatient> getPatient() {
        return mAccountCenter.getAccountDetail();
    }

    Completable savePatient(MdlPatient patient) {
        return mAccountCenter.updateAccountDetail(patient);
    }

    Completable sendConfirmationEmail() {
        return mAccountCenter.resendConfirmationEmail();
    }
}

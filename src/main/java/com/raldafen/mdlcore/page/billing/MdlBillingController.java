/*
 * Gives the billing page access to the stored credit card through AccountCenter. Fetch and delete
 * are exposed as Rx streams passed through as-is, with no caching, threading or error handling
 * added here.
 */
package com.raldafen.mdlcore.page.billing;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlCreditCard;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import javax.inject.Inject;

class MdlBillingController extends MdlRodeoController {

    private final AccountCenter mAccountCenter;

    @Inject
    MdlBillingController(final AccountCenter pAccountCenter) {
        mAccountCenter = pAccountCenter;
    }

    Maybe<MdlCreditCard> getCreditCard() {
        return mAccountCenter.getCreditCard();
    }

    Completable deleteCreditCard() {
        return mAccountCenter.deleteCreditCard();
    }
}

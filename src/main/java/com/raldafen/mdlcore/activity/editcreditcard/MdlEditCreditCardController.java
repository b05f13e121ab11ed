package com.raldafen.mdlcore.activity.editcreditcard;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlCreditCard;
import com.raldafen.models.model.MdlPatient;

import io.reactivex.Maybe;

import javax.inject.Inject;

/**
 * The card on file, the patient (for the billing address) and the card save, which tokenizes the
 * card number first.
 */
class MdlEditCreditCardController extends MdlRodeoController
{
    private final AccountCenter mAccountCenter;

    @Inject
    MdlEditCreditCardController(final AccountCenter accountCenter)
    {
        mAccountCenter = accountCenter;
    }

    Maybe<MdlCreditCard> getCreditCard()
    {
        return mAccountCenter.getCreditCard();
    }

    Maybe<MdlPatient> getAccountDetail()
    {
        return mAccountCenter.getAccountDetail();
    }

    Maybe<MdlCreditCard> saveCreditCard(final MdlCreditCard creditCard)
    {
        return mAccountCenter.updateCreditCard(creditCard);
    }
}

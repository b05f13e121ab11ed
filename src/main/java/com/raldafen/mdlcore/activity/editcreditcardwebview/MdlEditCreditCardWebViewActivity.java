package com.raldafen.mdlcore.activity.editcreditcardwebview;

import com.raldafen.mdlcore.activity.editcreditcard.MdlEditCreditCardActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * The billing screen the app opens to add or replace a card (extras EXTRA__IS_PRODUCTION,
 * EXTRA__IS_EDITING, WIZARD_PAYLOAD). The card is entered in the card form and tokenized by the
 * card-tokenization service before it is saved, so the card number never reaches the app's
 * server in clear.
 */
public class MdlEditCreditCardWebViewActivity extends MdlEditCreditCardActivity {

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.EDIT_CREDIT_CARD_WEB_VIEW;
    }
}

/*
 * Fills a card with a credit card's details. inflateCardContents finds three text views inside the
 * card's content view, and setCreditCard writes the card summary, the holder's name and the expiry
 * into them. setCreditCard therefore needs inflateCardContents to have run first.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfCreditCard;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Card that shows a credit card: its masked summary, the holder's name and the expiry month.
 */
public class FwfCreditCardCardViewWidget extends FwfCardViewWidget<FwfCreditCard> {

    /**
     * These views are not bound by annotation; they are assigned in inflateCardContents.
     */
    TextView mCardSummary;
    TextView mHolderName;
    TextView mExpiryDate;

    public FwfCreditCardCardViewWidget(Context context) {
        this(context, null);
    }

    public FwfCreditCardCardViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfCreditCardCardViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getContentHorizontalLayoutResourceId() {
        return R.layout.fwf__credit_card_card_content;
    }

    @Override
    protected int getContentVerticalLayoutResourceId() {
        return R.layout.fwf__credit_card_card_content;
    }

    @Override
    protected void inflateCardContents() {
        // The super call runs first, before the lookups below search mContentsView.
        super.inflateCardContents();
        mCardSummary = mContentsView.findViewById(R.id.fwf__credit_card_summary);
        mHolderName = mContentsView.findViewById(R.id.fwf__credit_card_holder_name);
        mExpiryDate = mContentsView.findViewById(R.id.fwf__credit_card_expiry_date);
    }

    /**
     * Absent parts of the card are shown empty.
     */
    public void setCreditCard(FwfCreditCard creditCard) {
        mCardSummary.setText(creditCard.cardSummary());
        // Blank or absent name parts are dropped before joining. A present first and last name
        // with an empty middle name give "first last" with a single space.
        mHolderName.setText(Joiner.on(' ').skipNulls().join(
                Strings.emptyToNull(creditCard.getFirstName().orNull()),
                Strings.emptyToNull(creditCard.getMiddleName().orNull()),
                Strings.emptyToNull(creditCard.getLastName().orNull())));
        // Locale.US fixes the formatting rules. The result is the month as two digits and the
        // year's last two digits, separated by a slash, and a missing expiry shows an empty
        // string.
        mExpiryDate.setText(creditCard.getExpiryDate().isPresent()
                ? new SimpleDateFormat("MM/yy", Locale.US).format(creditCard.getExpiryDate().get().getTime())
                : "");
    }
}

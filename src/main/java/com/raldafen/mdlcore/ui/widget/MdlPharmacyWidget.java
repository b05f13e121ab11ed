/*
 * Fills the pharmacy card content from an MdlPharmacy: name, formatted address, distance, a
 * 24-hour badge and a phone number handled by the inherited contact-info widget. updateContent is
 * the card entry point and accepts a null pharmacy, clearing name, address and number and hiding
 * the badge and phone icon. The distance view is written by both setDistanceText and
 * displayWaitingForGpsText, so whichever runs last is shown. Text color changes requested by the
 * card are ignored.
 */
package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Strings;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardContent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfContactInfoWidget;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlPharmacy;

/**
 * This is the RaldaFen widget for pharmacy display. It is made up of the FwfContactInfoWidget so you
 * can create cards.
 */

public class MdlPharmacyWidget extends FwfContactInfoWidget implements FwfCardContent<MdlPharmacy> {

    @BindView(R.id.pharmacyName) TextView mPharmacyName;
    @BindView(R.id.distance) TextView mDistance;
    @BindView(R.id.is24Hours) TextView mIs24Hours;
    /**
     * Bound to the contactInfo view and used as the phone icon that updateContent may hide.
     */
    @BindView(R.id.contactInfo) ImageView mPhoneIcon;

    public MdlPharmacyWidget(Context context) {
        this(context, null);
    }

    public MdlPharmacyWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MdlPharmacyWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.mdl__pharmacy_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.mdl__pharmacy_widget;
    }

    public void setDistanceText(double miles) {
        // Only positive distances are written; 0, a negative value or a missing distance leaves
        // the previous text and visibility, so a waiting-for-GPS message stays until a real
        // distance arrives.
        if (miles > 0) {
            mDistance.setText(getResources().getString(R.string.mdl__distance_in_miles,
                    miles));
            mDistance.setVisibility(VISIBLE);
        }
    }
    @Override
    public void updateContent(FwfCardViewWidget<?> cardViewWidget, MdlPharmacy pharmacy) {
        mPharmacyName.setText(pharmacy == null ? null : pharmacy.getName().orNull());
        setAddress(pharmacy == null ? null : formatPharmacyAddress(pharmacy));
        // A missing distance becomes 0.0, which setDistanceText ignores.
        setDistanceText(pharmacy == null ? 0 : pharmacy.getDistanceFromUsersLocation().or(0.0));
        // The badge shows only when the flag is present and true; an absent flag counts as not 24
        // hours.
        mIs24Hours.setVisibility(pharmacy == null || !pharmacy.isTwentyFourHour().or(false) ?
                GONE : VISIBLE);
        setNumber(pharmacy !=null && pharmacy.getPhone().isPresent() ? pharmacy.getPhone().get().trim() : null);
        // Hides the icon for a null pharmacy or a blank number, for example a phone of three
        // spaces trims to empty; an absent phone leaves the icon's visibility as it was.
        if(pharmacy == null || (pharmacy.getPhone().isPresent() && pharmacy.getPhone().get().trim().isEmpty())){
            mPhoneIcon.setVisibility(GONE);
        }
    }

    /** Indicate a state when the document is waiting for the user's GPS location.  Does not hide other views */
    public void displayWaitingForGpsText() {
        mDistance.setText(R.string.mdl__waiting_gps);
        mDistance.setVisibility(VISIBLE);
    }


    private String formatPharmacyAddress(MdlPharmacy pharmacy){
        // An absent or empty second line picks the one-line pattern with four arguments, otherwise
        // the two-line pattern with five; each missing part prints as "-" and the state prints as
        // its enum constant name.
        return Strings.isNullOrEmpty(pharmacy.getAddress2().orNull()) ?
                String.format(getResources().getString(R.string.fwf__address_1_line),
                        pharmacy.getAddress1().or("-"),
                        pharmacy.getCity().or("-"),
                        pharmacy.getState().isPresent() ? pharmacy.getState().get().name() : "-",
                        pharmacy.getZipCode().or("-")) :
                String.format(getResources().getString(R.string.fwf__address_2_line),
                        pharmacy.getAddress1().or("-"),
                        pharmacy.getAddress2().or("-"),
                        pharmacy.getCity().or("-"),
                        pharmacy.getState().isPresent() ? pharmacy.getState().get().name() : "-",
                        pharmacy.getZipCode().or("-"));
    }

    /** Text color is left unchanged for this widget. */
    @Override
    public void setTextColor(int textColor) {}

}

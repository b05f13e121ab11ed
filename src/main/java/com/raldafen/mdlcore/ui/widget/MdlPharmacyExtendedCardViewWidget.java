/*
 * Variant of the pharmacy card that uses MdlExtendedPharmacyWidget as its content, exposes a
 * set-pharmacy button stream, a GPS-waiting message and a disclaimer, and lets the toolbar grow to
 * fit its content. It redeclares the widget, model and color fields, which hides the parent's
 * fields of those names: the parent's methods still use their own fields, while this class's
 * methods use these. So setModel and every delegate here go through the extended widget found in
 * this class's inflateCardContents.
 */
package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.models.model.MdlPharmacy;

import io.reactivex.Observable;

public class MdlPharmacyExtendedCardViewWidget extends MdlPharmacyCardViewWidget {
    MdlExtendedPharmacyWidget mPharmacyWidget;
    MdlPharmacy mPharmacy;

    private int mDescriptionTextColor;

    public MdlPharmacyExtendedCardViewWidget(Context context) {
        super(context);
    }

    public MdlPharmacyExtendedCardViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MdlPharmacyExtendedCardViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getContentHorizontalLayoutResourceId() {
        return R.layout.mdl__pharmacy_card_view_extended_widget;
    }

    @Override
    protected int getContentVerticalLayoutResourceId() {
        return R.layout.mdl__pharmacy_card_view_extended_widget;
    }

    @Override
    protected void inflateCardContents() {
        // The parent's inflation runs first, filling its own widget field from the same content id
        // and clearing collapsibility; the extended widget is then looked up again into this
        // class's field.
        super.inflateCardContents();
        mPharmacyWidget = (MdlExtendedPharmacyWidget) mContentsView.findViewById(R.id.fwf__card_content);
        mPharmacyWidget.setAddressTextColor(mDescriptionTextColor);
        this.mCollapsible = false;

        // The cast needs the toolbar's parent to be a RelativeLayout; WRAP_CONTENT lets the
        // toolbar height follow its content.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mToolbar.getLayoutParams();
        lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        mToolbar.setLayoutParams(lp);
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);

        TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.MdlPharmacyWidget);
        // Reads the same attribute the parent already read, since the parent's color field is
        // private and cannot be reached from here.
        mDescriptionTextColor = styles.getColor(R.styleable.MdlPharmacyWidget_pharmacyLine1TextColor, 0);
        mShowOverflowIcon = false;
        styles.recycle();
    }


    @Override
    public void setModel(MdlPharmacy pharmacy){
        mPharmacy = pharmacy;
        mPharmacyWidget.updateContent(this, mPharmacy);
        postEvent(FwfEvent.<MdlPharmacy>builder().eventType(FwfEventType.NEW_DATA)
                .payload(pharmacy)
                .source(this)
                .build());
    }

    /** Correspond to the widget method.  See {@link MdlExtendedPharmacyWidget#displayWaitingForGpsText} */
    public void displayWaitingForGpsText() {
        mPharmacyWidget.displayWaitingForGpsText();
    }

    /** Delegates to MdlExtendedPharmacyWidget.  See {@link MdlExtendedPharmacyWidget#getSetPharmacyButtonObservable}. */
    public Observable<Object> getSetPharmacyButtonObservable() {
        return mPharmacyWidget.getSetPharmacyButtonObservable();
    }


    /** Communicate more with the contained widget (see {@link MdlExtendedPharmacyWidget})*/
    public void disclaimerVisibility(boolean visible, Spannable disclaimerText){
        mPharmacyWidget.disclaimerVisibility(visible, disclaimerText);
    }

    /**
     * Checks if the disclaimer is showing or not.
     * See {@link MdlExtendedPharmacyWidget#disclaimerVisibility(boolean,Spannable)}.
     */
    public boolean isDisclaimerShowing(){
        return mPharmacyWidget.isDisclaimerShowing();
    }
}

/*
 * Shows one pharmacy as a non-collapsible card whose content is an MdlPharmacyWidget. A line-1
 * text color from XML is handed to the inner widget after inflation, and the overflow icon is
 * turned off. setModel renders the pharmacy and then posts a NEW_DATA event on the card's event
 * stream. getNewDataEventObservable gives subscribers only those events, typed to MdlPharmacy.
 */
package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.models.model.MdlPharmacy;

import io.reactivex.Observable;

public class MdlPharmacyCardViewWidget extends FwfCardViewWidget<MdlPharmacy> {

    MdlPharmacyWidget mPharmacyWidget;
    MdlPharmacy mPharmacy;

    private int mDescriptionTextColor;

    public MdlPharmacyCardViewWidget(Context context) {
        this(context, null);
    }

    public MdlPharmacyCardViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MdlPharmacyCardViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);

        TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.MdlPharmacyWidget);
        mDescriptionTextColor = styles.getColor(R.styleable.MdlPharmacyWidget_pharmacyLine1TextColor, 0);
        // Set after super.parseAttributes so it overrides whatever the base class read; the card
        // does not show the overflow icon.
        mShowOverflowIcon = false;
        styles.recycle();
    }


    @Override
    protected int getContentHorizontalLayoutResourceId() {
        return R.layout.mdl__pharmacy_card_view_widget;
    }

    @Override
    protected int getContentVerticalLayoutResourceId() {
        return R.layout.mdl__pharmacy_card_view_widget;
    }

    @Override
    protected void inflateCardContents() {
        super.inflateCardContents();
        // The inner widget must be an MdlPharmacyWidget under the card content id; setModel
        // depends on this field.
        mPharmacyWidget = (MdlPharmacyWidget)mContentsView.findViewById(R.id.fwf__card_content);
        mPharmacyWidget.setAddressTextColor(mDescriptionTextColor);
        this.mCollapsible = false;

    }


    public void setModel(MdlPharmacy pharmacy){
        mPharmacy = pharmacy;
        // Rendering comes before the event so listeners see the card already updated; a null
        // pharmacy is rendered as cleared fields.
        mPharmacyWidget.updateContent(this, mPharmacy);
        postEvent(FwfEvent.<MdlPharmacy>builder().eventType(FwfEventType.NEW_DATA)
                .payload(pharmacy)
                .source(this)
                .build());
    }

    @Override
    protected void setCollapsible() {
        mCardExpandView.setVisibility(GONE);
    }

    @Override
    public Observable<FwfEvent<MdlPharmacy>> getEventObservable() {
        // Casts each event's payload to MdlPharmacy so callers receive typed events.
        return getNativeObservable().map(FwfEvent::<MdlPharmacy>castPayload);
    }

    public Observable<FwfEvent<MdlPharmacy>> getNewDataEventObservable() {
        // Emits once per setModel call, since setModel is where NEW_DATA is posted.
        return getEventObservable().filter(event -> event.getEventType().equals(FwfEventType.NEW_DATA));
    }

}

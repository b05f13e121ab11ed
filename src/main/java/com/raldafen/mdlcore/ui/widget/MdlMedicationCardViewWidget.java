/*
 * Shows one patient medication as a non-collapsible card whose content is an inner
 * MdlMedicationWidget holding the description text. A text color read from XML attributes is kept
 * until the card contents are inflated, then handed to the inner widget, which ignores 0. The
 * model passed to setProfileModel is not displayed; it only becomes the payload of the CARD_DELETE
 * event posted from the card's menu. The description setters write through to the inner widget, so
 * they work only after inflateCardContents has run.
 */
package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MenuItem;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.models.model.MdlPatientMedication;

public class MdlMedicationCardViewWidget extends FwfCardViewWidget<MdlPatientMedication> {

    MdlPatientMedication mMedicationModel;
    MdlMedicationWidget mMedicationDisplayWidget;
    private int mMedicationDescriptionTextColor;

    public MdlMedicationCardViewWidget(Context context) {
        this(context, null);
    }

    public MdlMedicationCardViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MdlMedicationCardViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);

        TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.MdlMedicationWidget);
        // Default 0 marks the attribute as unset;
        // MdlMedicationWidget.setMedicationDescriptionTextColor skips 0, so the layout's own text
        // color stays.
        mMedicationDescriptionTextColor = styles.getColor(R.styleable.MdlMedicationWidget_medicationDescriptionTextColor, 0);
        styles.recycle();
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyleAttr) {
        super.configureViews(attrs, defStyleAttr);
        // Guarded because the base class may leave the label unset; when present, the label is
        // kept to one line and cut with an ellipsis at its end.
        if (mLabel != null){
            mLabel.setSingleLine();
            mLabel.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @Override
    protected int getContentHorizontalLayoutResourceId() {
        return R.layout.mdl__medication_card_view_widget;
    }

    @Override
    protected int getContentVerticalLayoutResourceId() {
        return 0;
    }

    /** Remove the overflow icon. */
    public void removeOverFlowMenu(){
        super.removeOverflowIcon();
    }

    @Override
    protected void inflateCardContents() {
        super.inflateCardContents();
        // Looked up in the freshly inflated contents; the cast fails if the view with this id is
        // not an MdlMedicationWidget, and both setMedicationDescription overloads rely on this
        // field being set here.
        mMedicationDisplayWidget = (MdlMedicationWidget)mContentsView.findViewById(R.id.fwf__medication_stub_content_widget);
        mMedicationDisplayWidget.setMedicationDescriptionTextColor(mMedicationDescriptionTextColor);
        // Cleared after super inflates the contents so the card is treated as non-collapsible;
        // setCollapsible below hides the expand control to match.
        this.mCollapsible = false;
    }

    @Override
    protected void setCollapsible() {
        mCardExpandView.setVisibility(GONE);
    }

    /**
     * Stores the model only to send it as the delete payload; if this is never called, CARD_DELETE
     * carries a null payload.
     */
    public void setProfileModel(MdlPatientMedication medicationModel) {
        mMedicationModel = medicationModel;
    }

    /**
     * Sets the medications description into this widget (and thus results in the description being
     * displayed).
     * @param medicationDescription The medications description to display.
     * @see #mMedicationDisplayWidget
     */
    public void setMedicationDescription(String medicationDescription){
        mMedicationDisplayWidget.setMedicationDescription(medicationDescription);
    }

    /**
     * Sets the medications description to display in this widget.
     * @param stringResourceId Resource ID of a string (resolves to a string).
     */
    public void setMedicationDescription(int stringResourceId){
        setMedicationDescription(getContext().getString(stringResourceId));
    }

    @Override
    protected int getMenuResourceId() {
        return R.menu.fwf__card_view_delete__hotdog_menu;
    }

    @Override
    protected void handleMenuItem(MenuItem item) {
        // Every item from the delete menu posts the same CARD_DELETE event with this card as
        // source; the item itself is not inspected.
        postEvent(FwfEvent.<MdlPatientMedication>builder().eventType(FwfEventType.CARD_DELETE)
                .payload(mMedicationModel)
                .source(this)
                .build());
    }
}

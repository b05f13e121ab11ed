package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MenuItem;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfTwoLineWidget;
import com.raldafen.models.model.MdlPatientAllergy;

public class MdlAllergyCardViewWidget extends FwfCardViewWidget<MdlPatientAllergy> {

	private int mAllergySeverityTextColor;
	private int mAllergyReactionTextColor;

	FwfTwoLineWidget mAllergiesDisplayWidget;

	MdlPatientAllergy mAllergyModel;

	public MdlAllergyCardViewWidget(Context context) {
		this(context, null);
	}

	public MdlAllergyCardViewWidget(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MdlAllergyCardViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void parseAttributes(Context context, AttributeSet attrs) {
		super.parseAttributes(context, attrs);
		// Both colors are read from the same description-color attribute of the
		// MdlMedicationWidget styleable. When no value is set, each stays Color.TRANSPARENT.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MdlMedicationWidget);
		mAllergySeverityTextColor = a.getColor(R.styleable.MdlMedicationWidget_medicationDescriptionTextColor, Color.TRANSPARENT);
		mAllergyReactionTextColor = a.getColor(R.styleable.MdlMedicationWidget_medicationDescriptionTextColor, Color.TRANSPARENT);
		a.recycle();
	}

	@Override
	protected void configureViews(AttributeSet attrs, int defStyleAttr) {
		super.configureViews(attrs, defStyleAttr);
		// The superclass may not provide a label. When it does, the title is kept to one line and
		// cut with an ellipsis at its end.
		if (mLabel != null) {
			mLabel.setSingleLine();
			mLabel.setEllipsize(TextUtils.TruncateAt.END);
		}
	}

	@Override
	protected int getContentHorizontalLayoutResourceId() {
		return R.layout.mdl__allergy_card_view_widget;
	}

	@Override
	protected int getContentVerticalLayoutResourceId() {
		return R.layout.mdl__allergy_card_view_widget;
	}

	@Override
	protected void inflateCardContents() {
		super.inflateCardContents();
		mAllergiesDisplayWidget = (FwfTwoLineWidget) mContentsView.findViewById(R.id.fwf__allergy_stub_content_widget);
		mAllergiesDisplayWidget.setLine1TextColor(mAllergySeverityTextColor);
		mAllergiesDisplayWidget.setLine2TextColor(mAllergyReactionTextColor);
		// Set after the superclass inflation so this card is never collapsible.
		mCollapsible = false;
	}

	@Override
	protected void setCollapsible() {
		// Hides the expand control instead of setting up collapse behaviour.
		mCardExpandView.setVisibility(GONE);
	}

	public void setAllergyModel(MdlPatientAllergy model) {
		// Only kept as the payload for the delete event; the shown text is not changed here.
		mAllergyModel = model;
	}
	
	/**
	 * mAllergiesDisplayWidget is null until inflateCardContents has run, so the setters require
	 * inflation first.
	 */
	public void setAllergySeverity(String severity) {
		mAllergiesDisplayWidget.setLine1Text(severity);
	}

	public void setAllergySeverity(int severity) {
		// severity is a string resource id, resolved through the view's context before it is
		// shown.
		setAllergySeverity(getContext().getString(severity));
	}

	public void setAllergyReaction(String value) {
		mAllergiesDisplayWidget.setLine2Text(value);
	}

	public void setAllergyReaction(int resId) {
		setAllergyReaction(getContext().getString(resId));
	}
	
	@Override
	protected int getMenuResourceId() {
		return R.menu.fwf__card_view_delete__hotdog_menu;
	}

	@Override
	protected void handleMenuItem(MenuItem item) {
		if (item.getItemId() == R.id.action__delete) {
			// Only the delete item posts an event; any other menu item is ignored. The payload is
			// whatever was last passed to setAllergyModel, which may be null.
			postEvent(FwfEvent.builder().eventType(FwfEventType.CARD_DELETE).payload(mAllergyModel).source(this).build());
		}
	}
	
}

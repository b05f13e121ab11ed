/*
 * Card that shows one patient document through an inner MdlMedicalRecordWidget. It has no overflow
 * icon, no toolbar and no collapse control. setModel stores the document and fills the inner
 * widget at once, so it needs inflateCardContents to have found that widget first. The description
 * text color from XML is passed to the inner widget when it is found.
 */
package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewWidget;
import com.raldafen.models.model.MdlPatientDocument;

public class MdlMedicalRecordCardViewWidget extends FwfCardViewWidget<MdlPatientDocument> {

	private int mMedicalRecordDescriptionTextColor;

	MdlMedicalRecordWidget mMedicalRecordDisplayWidget;

	MdlPatientDocument mMedicalRecordModel;

	public MdlMedicalRecordCardViewWidget(Context context) {
		this(context, null);
	}

	public MdlMedicalRecordCardViewWidget(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MdlMedicalRecordCardViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void parseAttributes(Context context, AttributeSet attrs) {
		super.parseAttributes(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MdlMedicalRecordWidget);
		// With no value in XML the color stays transparent, which the inner widget treats as "keep
		// the layout's own color".
		mMedicalRecordDescriptionTextColor = a.getColor(R.styleable.MdlMedicalRecordWidget_medicalRecordDescriptionTextColor, Color.TRANSPARENT);
		// Set after the superclass parse, so these values replace whatever it assigned.
		mShowOverflowIcon  = false;
		mShowToolbar  = false;
		a.recycle();
	}
	
	@Override
	protected int getContentVerticalLayoutResourceId() {
		return 0;
	}

	@Override
	protected int getContentHorizontalLayoutResourceId() {
		return R.layout.mdl__medical_record_card_view_widget;
	}

	@Override
	protected void inflateCardContents() {
		super.inflateCardContents();
		// The inner widget is looked up by id in the inflated card contents, and the parsed color
		// is handed to it.
		mMedicalRecordDisplayWidget = (MdlMedicalRecordWidget) mContentsView.findViewById(R.id.fwf__medical_record_stub_content_widget);
		mMedicalRecordDisplayWidget.setMedicationDescriptionTextColor(mMedicalRecordDescriptionTextColor);
		mCollapsible = false;
	}

	@Override
	protected int getMenuResourceId() {
		return R.menu.fwf__card_view_delete__hotdog_menu;
	}

	@Override
	protected void setCollapsible() {
		mCardExpandView.setVisibility(GONE);
	}

	public void setModel(MdlPatientDocument mMedicalRecordModel) {
		this.mMedicalRecordModel = mMedicalRecordModel;
		// Requires inflateCardContents to have run; the model is then passed straight to fillData.
		this.mMedicalRecordDisplayWidget.fillData(this.mMedicalRecordModel);
	}

	/**
	 * Returns the last document passed to setModel, or null if none was set.
	 */
	public MdlPatientDocument getMedicalRecordModel() {
		return mMedicalRecordModel;
	}

}

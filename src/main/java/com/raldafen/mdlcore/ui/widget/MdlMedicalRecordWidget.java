/*
 * Shows one patient document. Its name goes in the header label, an uploaded-by line with the
 * formatted upload date goes in the description, and an icon is chosen from its file extension.
 * fillData is the one method that sets all three. The description color can be overridden through
 * setMedicationDescriptionTextColor, which the card view calls after inflation.
 */
package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfFileType;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget;
import com.raldafen.mdlcore.util.DisplayUtil;
import com.raldafen.models.model.MdlPatientDocument;

import java.util.Calendar;

public class MdlMedicalRecordWidget extends FwfWidget {

	@BindView(R2.id.medical_record_description)
	TextView mMedicalRecordDescription;

	@BindView(R2.id.document_image)
	ImageView mDocumentImage;


	public MdlMedicalRecordWidget(Context context) {
		super(context);
	}

	public MdlMedicalRecordWidget(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public MdlMedicalRecordWidget(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int getHorizontalLayoutResource() {
		return R.layout.mdl__medical_record_widget;
	}

	@Override
	protected int getVerticalLayoutResource() {
		return R.layout.mdl__medical_record_widget;
	}

	void setMedicationDescriptionTextColor(int medicationDescriptionTextColor) {
		// Transparent means no color was configured, so the layout's own text color is kept.
		if (medicationDescriptionTextColor != Color.TRANSPARENT) {
			mMedicalRecordDescription.setTextColor(medicationDescriptionTextColor);
		}
	}

	private void setDocumentImage(int resourceId) {
		mDocumentImage.setImageResource(resourceId);
	}

	public void fillData(MdlPatientDocument medicalRecordInfo) {
		// A missing document name gives a null title.
		updateTitle(medicalRecordInfo.getDocumentName().orNull());
		// The description is set only when an upload date exists; otherwise it is cleared.
		// A missing uploader shows as "-".
		if (medicalRecordInfo.getUploadDate().isPresent()) {
			setMedicalRecordDescription(medicalRecordInfo.getUploadBy().or("-"),
										medicalRecordInfo.getUploadDate().get());
		} else {
			mMedicalRecordDescription.setText("");
		}
		// The extension may be null; FwfFileType.getByExtension picks the type, and that type's
		// drawable becomes the icon.
		FwfFileType fileType = FwfFileType.getByExtension(medicalRecordInfo.getExtension().orNull());
		setDocumentImage(fileType.getDrawableRes());
	}

	/**
	 * Update the contents of the header area.
	 * @param title
	 *            title text to set and display
	 */
	private void updateTitle(String title) {
		// The header label may be absent; in that case the title is not shown.
		if (mLabel != null) {
			mLabel.setVisibility(VISIBLE);
			mLabel.setText(title);
		}
	}

	private void setMedicalRecordDescription(String uploadBy, Calendar uploadDate) {
		// The format string receives the uploader first and the date text from
		// DisplayUtil.formatAsDate second. For example, a record with no uploader yields "-" in
		// the first slot.
		String reminderDescription = getContext().getString(R.string.medical_records__record_description_format, uploadBy,
				DisplayUtil.formatAsDate(getContext(), uploadDate.getTime()));
		mMedicalRecordDescription.setText(reminderDescription);
	}

}

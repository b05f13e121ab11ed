package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget;

public class MdlMedicationWidget extends FwfWidget {

    @BindView(R.id.medicationDescription)TextView mMedicationDescription;

    public MdlMedicationWidget(Context context) {
        super(context);
    }

    public MdlMedicationWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MdlMedicationWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.mdl__medication_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.mdl__medication_widget;
    }

    /**
     * Sets the medications description into this widget (and thus results in the description being
     * displayed).
     * @param medicationDescription The medications description to display.
     */
    public void setMedicationDescription(String medicationDescription){
        mMedicationDescription.setText(medicationDescription);
    }

    /** Sets the color of the medication description text.  Skip work if invalid value. */
    void setMedicationDescriptionTextColor(int textColor) {
        // 0 is the "not set" value from the attribute default. A fully transparent color, which is
        // also 0, can therefore never be applied here; the layout's color stays.
        if (textColor != 0) {
            mMedicationDescription.setTextColor(textColor);
        }
    }

}

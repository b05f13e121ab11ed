package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfGenericAutocompleteEditTextWidget;
import com.raldafen.models.model.MdlPatientPcp;

/**
 * An autocomplete text widget whose suggestions are primary care physicians found by the PCP
 * search, shown and matched by their full name.
 */
public class FwfPcpSearchAutocompleteEditTextWidget extends FwfGenericAutocompleteEditTextWidget<MdlPatientPcp> {

    public FwfPcpSearchAutocompleteEditTextWidget(Context context) {
        this(context, null);
    }

    public FwfPcpSearchAutocompleteEditTextWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfPcpSearchAutocompleteEditTextWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getDisplayText(MdlPatientPcp pcp) {
        return pcp.getFullName().or("");
    }

    @Override
    protected String getValidationText(MdlPatientPcp pcp) {
        return pcp.getFullName().or("");
    }
}

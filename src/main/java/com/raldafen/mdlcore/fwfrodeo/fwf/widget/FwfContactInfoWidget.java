/*
 * Shows an address line and a phone number, handing the number to an FwfCallNumberWidget. Both
 * views come from one layout, used for horizontal and vertical rendering alike.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;

public class FwfContactInfoWidget extends FwfWidget {
    @BindView(R.id.fwf__address_line)
    TextView mAddressLine;
    @BindView(R.id.fwf__call_number)
    FwfCallNumberWidget mCallNumberWidget;

    public FwfContactInfoWidget(Context context) {
        this(context, null);
    }

    public FwfContactInfoWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FwfContactInfoWidget(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /**
     * @return the layout resource id of the current view
     */
    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__contact_info_widget;
    }

    @Override
    protected int getVerticalLayoutResource() { return R.layout.fwf__contact_info_widget; }

    public void setAddress(String address) {
        mAddressLine.setText(address);
    }

    public void setNumber(String number) {
        mCallNumberWidget.setNumber(number);
    }

    public void setAddressTextColor(int color)
    {
        // Zero, the int for fully transparent black, is taken as no color and leaves the current
        // text color unchanged.
        if (color != 0)
        {
            mAddressLine.setTextColor(color);
        }
    }
}

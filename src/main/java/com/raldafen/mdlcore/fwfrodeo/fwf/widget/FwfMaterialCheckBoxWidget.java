/*
 * Gives the check box widget a Material layout for both orientations, and reports data quality as
 * new-data events from this widget that carry a Boolean. In read-only mode it also disables its
 * three check box views.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.raldafen.mdlcore.R;

import io.reactivex.Observable;

public class FwfMaterialCheckBoxWidget extends FwfCheckBoxWidget {

    public FwfMaterialCheckBoxWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FwfMaterialCheckBoxWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__material_checkbox_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__material_checkbox_widget;
    }

    @Override
    public Observable<FwfEvent<Boolean>> getDataQualityObservable() {
        // map is only reached by NEW_DATA events whose source is this widget and whose payload is
        // present and Boolean, so castPayload never sees an empty or non-Boolean payload.
        return getNativeObservable()
            .filter(event -> event.getEventType().isNewData())
            .filter(event -> event.isSource(this))
            .filter(event -> event.getPayload().isPresent() && event.getPayload().get() instanceof Boolean)
            .map(FwfEvent::castPayload)
            ;
    }

    @Override
    public void setReadOnlyState(boolean isReadOnly) {
        // The base read-only handling runs first, then each check box view is disabled when
        // read-only and enabled otherwise.
        super.setReadOnlyState(isReadOnly);

        mCheckBox.setEnabled(!isReadOnly);
        mEndCheckBox.setEnabled(!isReadOnly);
        mLeftCheckBox.setEnabled(!isReadOnly);
    }

}

/*
 * Hyperlink checkbox widget that inflates the material checkbox layout and reports data quality as
 * a stream of Boolean events built from its own native events.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;

import io.reactivex.Observable;

public class FwfMaterialCheckBoxHyperlinkWidget extends FwfCheckBoxHyperlinkWidget {

    public FwfMaterialCheckBoxHyperlinkWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FwfMaterialCheckBoxHyperlinkWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both orientations use the same material checkbox layout.
     */
    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__material_checkbox_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__material_checkbox_widget;
    }

    @Override
    @SuppressLint("CheckResult")
    public Observable<FwfEvent<Boolean>> getDataQualityObservable() {
        // An initial DATA_INFORMATION_CHANGED event with payload !isRequired() is prepended. The
        // filters then keep new-data and data-information events only while the widget is
        // required, only from this widget and only with a Boolean payload, before casting. So a
        // required box starts its stream with false, and an optional one emits nothing.
        return getNativeObservable()
                .startWith(
                        FwfEvent.builder()
                                .eventType(FwfEventType.DATA_INFORMATION_CHANGED)
                                .payload(!isRequired())
                                .source(this)
                                .build()
                )
                .filter(fwfEvent -> (
                        fwfEvent.getEventType().isNewData()
                        || fwfEvent.getEventType().isDataInformationChange()
                ) && isRequired())
                .filter(fwfEvent -> fwfEvent.isSource(this))
                .filter(fwfEvent -> fwfEvent.getPayload().isPresent()
                        && fwfEvent.getPayload().get() instanceof Boolean)
                .map(FwfEvent::castPayload);
    }
}

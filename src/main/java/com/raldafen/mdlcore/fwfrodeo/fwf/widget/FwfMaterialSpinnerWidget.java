/*
 * Places the spinner in a material layout and hands its validation to the data quality text input
 * layout. The layout receives the widget's validation results, is linked to the widget once the
 * parent's information button is set up, and restarts its validation subscription on request. The
 * vertical orientation reuses the horizontal layout.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import com.raldafen.mdlcore.R;

import io.reactivex.Observable;

/**
 * Spinner widget inside a text input layout, which shows the widget's validation message.
 */
public class FwfMaterialSpinnerWidget<T> extends FwfSpinnerWidget<T> {

    @BindView(R.id.fwf__text_input_layout)
    FwfDataQualityTextInputLayout mDataQualityTextInputLayout;

    public FwfMaterialSpinnerWidget(Context context) {
        this(context, null);
    }

    public FwfMaterialSpinnerWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfMaterialSpinnerWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getDefaultSpinnerLayout() {
        return R.layout.fwf__material_spinner_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return getHorizontalLayoutResource();
    }

    //region Data Quality Related Methods

    @Override
    public Observable<FwfEvent<Boolean>> getDataQualityObservable() {
        // Returns a never-emitting stream until the layout is bound, so subscribing before binding
        // yields nothing rather than failing.
        return mDataQualityTextInputLayout == null ? Observable.never() : mDataQualityTextInputLayout.getEventObservable();
    }

    @Override
    protected void configureValidator() {
        mDataQualityTextInputLayout.addValidationSource(getValidationResultObservable());
    }

    @Override
    protected void setupDataInformationButton(AttributeSet attrs) {
        // The parent's setup runs before the layout is linked to this widget.
        super.setupDataInformationButton(attrs);
        mDataQualityTextInputLayout.setup(this);
    }

    @Override
    protected void restartDataInformationSubscription() {
        mDataQualityTextInputLayout.restartValidationSubscription();
    }

    //endregion
}

/*
 * Material variant of the password widget, with a single layout for both orientations. The bound
 * text input layout receives the guideline text and this widget's validation results. Its event
 * observable is returned as the data-quality stream, or never() before binding.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import com.raldafen.mdlcore.R;

import io.reactivex.Observable;

public class FwfMaterialPasswordWidget extends FwfPasswordWidget {

    @BindView(R.id.fwf__text_input_layout)
    FwfDataQualityTextInputLayout mDataQualityTextInputLayout;


    public FwfMaterialPasswordWidget(Context context) {
        this(context, null);
    }

    public FwfMaterialPasswordWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfMaterialPasswordWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__material_password_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__material_password_widget;
    }


    //region Data Quality Related Methods

    @Override
    public Observable<FwfEvent<Boolean>> getDataQualityObservable() {
        // never() emits nothing and never ends while the layout is null.
        return mDataQualityTextInputLayout == null ? Observable.never() : mDataQualityTextInputLayout.getEventObservable();
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyle) {
        super.configureViews(attrs, defStyle);

        // Runs after the base setup, so mGuidelineText is passed as the base left it.
        mDataQualityTextInputLayout.setupGuidelineText(mGuidelineText);
    }
    @Override
    protected void configureValidator() {
        // This widget's validation results become a source for the text input layout.
        mDataQualityTextInputLayout.addValidationSource(getValidationResultObservable());
    }

    @Override
    protected void setupDataInformationButton(AttributeSet attrs) {
        super.setupDataInformationButton(attrs);

        // The layout is set up with this widget only after the base information button setup.
        mDataQualityTextInputLayout.setup(this);
    }

    @Override
    protected void restartDataInformationSubscription() {
        mDataQualityTextInputLayout.restartValidationSubscription();
    }

    //endregion
}

package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import com.raldafen.mdlcore.R;

import io.reactivex.Observable;

/**
 * Material Design styled {@link FwfPhoneNumberWidget}.
 */
public class FwfMaterialPhoneNumberWidget extends FwfPhoneNumberWidget {

    /**
     * Null until binding, which getDataQualityObservable() guards against.
     */
    @BindView(R.id.fwf__text_input_layout)
    FwfDataQualityTextInputLayout mDataQualityTextInputLayout;


    public FwfMaterialPhoneNumberWidget(Context context) {
        this(context, null);
    }

    public FwfMaterialPhoneNumberWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfMaterialPhoneNumberWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__material_phone_number_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__material_phone_number_widget;
    }


    //region Data Quality Related Methods

    @Override
    public Observable<FwfEvent<Boolean>> getDataQualityObservable() {
        // Returns a never-emitting stream while the layout is unbound, so subscribing early yields
        // no events rather than an exception.
        return mDataQualityTextInputLayout == null ? Observable.never() : mDataQualityTextInputLayout.getEventObservable();
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyle) {
        super.configureViews(attrs, defStyle);

        // Called after super.configureViews, so mGuidelineText carries the value the parent set.
        mDataQualityTextInputLayout.setupGuidelineText(mGuidelineText);
    }

    @Override
    protected void configureValidator() {
        mDataQualityTextInputLayout.addValidationSource(getValidationResultObservable());
    }

    @Override
    protected void setupDataInformationButton(AttributeSet attrs) {
        super.setupDataInformationButton(attrs);

        // The parent's information button is set up before the layout is linked to this widget.
        mDataQualityTextInputLayout.setup(this);
    }

    @Override
    protected void restartDataInformationSubscription() {
        mDataQualityTextInputLayout.restartValidationSubscription();
    }

    //endregion
}

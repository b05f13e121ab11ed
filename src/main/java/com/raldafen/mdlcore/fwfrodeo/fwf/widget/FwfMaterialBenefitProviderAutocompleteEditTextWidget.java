package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.raldafen.mdlcore.R;

import io.reactivex.Observable;

/**
 * Benefit-provider autocomplete whose validation state is shown through a data-quality text input
 * layout.
 */
public class FwfMaterialBenefitProviderAutocompleteEditTextWidget extends FwfBenefitProviderAutocompleteEditTextWidget {

    //region Fields
    @BindView(R.id.fwf__text_input_layout)
    FwfDataQualityTextInputLayout mDataQualityTextInputLayout;
    //endregion

    //region Constructor and ButterKnife Binding

    public FwfMaterialBenefitProviderAutocompleteEditTextWidget(Context context) {
        this(context, null);
    }

    public FwfMaterialBenefitProviderAutocompleteEditTextWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfMaterialBenefitProviderAutocompleteEditTextWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__material_autocomplete_edit_text_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__material_autocomplete_edit_text_widget;
    }

    //endregion

    //region Methods (public)

    @Override
    protected void appendCustomValidationRules() {
        //Nothing to do.
    }

    @Override
    public Observable<FwfEvent<Boolean>> getDataQualityObservable() {

        // When the layout is not bound yet, this returns an observable that never emits.
        return null == mDataQualityTextInputLayout
                ? Observable.never()
                : mDataQualityTextInputLayout.getEventObservable();
    }

    /**
     * Provide an opportunity to prepare the data information button use and add any widget-specific validation sources.
     */
    @Override
    protected void configureValidator() {
        // This widget's validation results are fed into the text input layout.
        mDataQualityTextInputLayout.addValidationSource(getValidationResultObservable());
    }

    /**
     * Provide an opportunity for subclasses to set up behavior related to data information buttons.
     *
     * @param attrs A hook for Android attributes.
     */
    @Override
    protected void setupDataInformationButton(@NonNull AttributeSet attrs) {
        super.setupDataInformationButton(attrs);
        // Runs after the base data-information setup so the layout is linked to an already
        // prepared widget.
        mDataQualityTextInputLayout.setup(this);
    }

    @Override
    protected void restartDataInformationSubscription() {
        // Restarting is delegated to the layout, which owns the validation subscription.
        mDataQualityTextInputLayout.restartValidationSubscription();
    }

    //endregion

}

package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.raldafen.mdlcore.R;

import io.reactivex.Observable;

/**
 * Autocomplete widget whose validation state is shown through a data-quality text input layout.
 */
public class FwfMaterialAutocompleteEditTextWidget extends FwfAutocompleteEditTextWidget {

    //region Fields
    @BindView(R.id.fwf__text_input_layout)
    FwfDataQualityTextInputLayout mDataQualityTextInputLayout;
    //endregion

    //region Constructor and ButterKnife Binding

    public FwfMaterialAutocompleteEditTextWidget(Context context) {
        this(context, null);
    }

    public FwfMaterialAutocompleteEditTextWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfMaterialAutocompleteEditTextWidget(Context context, AttributeSet attrs, int defStyleAttr) {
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
    protected void configureViews(@Nullable AttributeSet attrs, int defStyleAttr) {
        super.configureViews(attrs, defStyleAttr);
        // The guideline text is passed to the text input layout after the base widget has
        // configured its views.
        mDataQualityTextInputLayout.setupGuidelineText(mGuidelineText);
    }

    @Override
    protected void appendCustomValidationRules() {
        //Nothing to do.
    }

    @Override
    public Observable<FwfEvent<Boolean>> getDataQualityObservable() {

        // Before the layout is bound, this returns an observable that never emits instead of
        // failing.
        return null == mDataQualityTextInputLayout
                ? Observable.never()
                : mDataQualityTextInputLayout.getEventObservable();
    }

    /**
     * Provide an opportunity to prepare the data information button use and add any widget-specific validation sources.
     */
    @Override
    protected void configureValidator() {
        // Validation results from this widget drive the text input layout's display.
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
        // The layout is set up with this widget only after the base data-information setup.
        mDataQualityTextInputLayout.setup(this);
    }

    @Override
    protected void restartDataInformationSubscription() {
        mDataQualityTextInputLayout.restartValidationSubscription();
    }

    public int verifyElementInSearchResult(String selectedItem){
        // Returns 0 when selectedItem matches one of the search result values, and 9 otherwise.
        // Map keys are not checked.
        return mAutocompleteSearchResultsMap.containsValue(selectedItem) ? 0 : 9;
    }

    //endregion

}

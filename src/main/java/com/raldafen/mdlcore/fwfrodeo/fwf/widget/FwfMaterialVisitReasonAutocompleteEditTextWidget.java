/*
 * Autocomplete widget over chief complaints whose layout wraps the text field in a
 * FwfDataQualityTextInputLayout. A suggestion is shown by its alternate term, while the text used
 * for validation prefers the term's English version. The data-quality layout gets the guideline
 * text when views are configured, receives the validation results and handles the information
 * button. Both orientations inflate the same layout.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.models.model.MdlPatientChiefComplaint;

import io.reactivex.Observable;

/**
 * Visit-reason autocomplete whose suggestions are chief complaints, with its validation state shown
 * through a data-quality text input layout. A suggestion shows its alternate term; once picked, the
 * widget's data is the term's English version when the complaint has one.
 */
public class FwfMaterialVisitReasonAutocompleteEditTextWidget extends FwfGenericAutocompleteEditTextWidget<MdlPatientChiefComplaint> {

    //region Fields
    @BindView(R.id.fwf__text_input_layout)
    FwfDataQualityTextInputLayout mDataQualityTextInputLayout;
    //endregion

    //region Constructor and ButterKnife Binding

    public FwfMaterialVisitReasonAutocompleteEditTextWidget(Context context) {
        this(context, null);
    }

    public FwfMaterialVisitReasonAutocompleteEditTextWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfMaterialVisitReasonAutocompleteEditTextWidget(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Runs after the parent's view setup and dereferences the layout without a check, so the
        // binding must be done by now.
        mDataQualityTextInputLayout.setupGuidelineText(mGuidelineText);
    }

    @Override
    protected String getDisplayText(MdlPatientChiefComplaint chiefComplaint) {
        // Yields null when the complaint has no alternate term.
        return chiefComplaint.getAlternateTerm().orNull();
    }

    @Override
    protected String getValidationText(MdlPatientChiefComplaint chiefComplaint) {
        // With English version "Headache" and alternate term "Cefalea" this gives "Headache"; with
        // no English version it gives "Cefalea"; with neither it gives null.
        return chiefComplaint.getAlternateTermEnglishVersion().or(chiefComplaint.getAlternateTerm()).orNull();
    }

    /**
     * Adds no rules beyond those of the generic autocomplete widget.
     */
    @Override
    protected void appendCustomValidationRules() {
        //Nothing to do.
    }

    @Override
    public Observable<FwfEvent<Boolean>> getDataQualityObservable() {
        // A stream that never emits stands in while the layout is unbound, so subscribers get no
        // NullPointerException.
        return null == mDataQualityTextInputLayout
                ? Observable.never()
                : mDataQualityTextInputLayout.getEventObservable();
    }

    @Override
    protected void configureValidator() {
        // The widget's validation results feed the layout's error display.
        mDataQualityTextInputLayout.addValidationSource(getValidationResultObservable());
    }

    @Override
    protected void setupDataInformationButton(@NonNull AttributeSet attrs) {
        super.setupDataInformationButton(attrs);
        // The layout is set up after the parent's information-button setup and is passed this
        // widget.
        mDataQualityTextInputLayout.setup(this);
    }

    @Override
    protected void restartDataInformationSubscription() {
        mDataQualityTextInputLayout.restartValidationSubscription();
    }

    //endregion

}

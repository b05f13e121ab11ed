/*
 * Material variant of the edit text widget. The outlinedView attribute chooses an outlined or
 * filled layout for both orientations. The bound text input layout receives the guideline text and
 * this widget's validation results. It also provides the data-quality and focus streams, which are
 * never() until the layout is bound.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import butterknife.BindView;

import com.raldafen.mdlcore.R;

import io.reactivex.Observable;

/**
 * Material Design styled {@link FwfEditTextWidget}.
 */
public class FwfMaterialEditTextWidget extends FwfEditTextWidget {

    @BindView(R.id.fwf__text_input_layout)
    FwfDataQualityTextInputLayout mDataQualityTextInputLayout;

    /**
     * Stays false until parseAttributes reads the attribute, so the filled layout is the default.
     */
    Boolean isOutlinedView = false;

    public FwfMaterialEditTextWidget(Context context) {
        this(context, null);
    }

    public FwfMaterialEditTextWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfMaterialEditTextWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);

        // A missing outlinedView attribute reads as false, and the array is recycled after that
        // single read.
        TypedArray ta =
                context.obtainStyledAttributes(attrs, R.styleable.FwfMaterialEditTextWidget);

        isOutlinedView = ta.getBoolean(R.styleable.FwfMaterialEditTextWidget_outlinedView, false);

        ta.recycle();
    }

    @Override
    protected int getHorizontalLayoutResource() {
        // Horizontal and vertical layouts are the same file for a given style.
        return isOutlinedView ? R.layout.fwf__material_edit_text_outline_widget : R.layout.fwf__material_edit_text_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return isOutlinedView ? R.layout.fwf__material_edit_text_outline_widget : R.layout.fwf__material_edit_text_widget;
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyle) {
        super.configureViews(attrs, defStyle);

        // Runs after the base setup, which leaves mGuidelineText ready to hand to the layout.
        mDataQualityTextInputLayout.setupGuidelineText(mGuidelineText);
    }

    //region Data Quality Related Methods

    @Override
    protected void appendCustomValidationRules() {

    }

    @Override
    public Observable<FwfEvent<Boolean>> getDataQualityObservable() {
        // never() keeps subscribers waiting without error while the layout is null.
        return mDataQualityTextInputLayout == null ? Observable.never() : mDataQualityTextInputLayout.getEventObservable();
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

    public Observable<Boolean> getFocusObservable() {
        // The focus changes come from the text input layout. Without a layout the stream emits
        // nothing.
        return mDataQualityTextInputLayout == null ? Observable.never() : mDataQualityTextInputLayout.getFocusObservable();
    }
}

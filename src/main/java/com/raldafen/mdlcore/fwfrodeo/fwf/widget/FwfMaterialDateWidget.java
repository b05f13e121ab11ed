/*
 * Material variant of the date widget. The outlinedView attribute chooses between an outlined
 * layout and a filled one. The text input layout bound from that layout receives validation
 * results and provides the data-quality event stream.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import butterknife.BindView;

import com.raldafen.mdlcore.R;

import io.reactivex.Observable;

public class FwfMaterialDateWidget extends FwfDateWidget {

    @BindView(R.id.fwf__text_input_layout)
    FwfDataQualityTextInputLayout mDataQualityTextInputLayout;

    /**
     * Stays false until parseAttributes reads the attribute, so the filled layout is the default.
     */
    Boolean isOutlinedView = false;

    public FwfMaterialDateWidget(Context context) {
        this(context, null);
    }

    public FwfMaterialDateWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfMaterialDateWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);

        // The widget's own styleable is read after the base attributes; a missing outlinedView
        // reads as false.
        TypedArray ta =
                context.obtainStyledAttributes(attrs, R.styleable.FwfMaterialDateWidget);

        isOutlinedView = ta.getBoolean(R.styleable.FwfMaterialDateWidget_outlinedView, false);

        // The TypedArray is recycled once its one value has been read.
        ta.recycle();
    }

    @Override
    protected int getHorizontalLayoutResource() {
        // Both orientations use the same layout for a given style.
        return isOutlinedView ? R.layout.fwf__material_date_outline_widget : R.layout.fwf__material_date_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return isOutlinedView ? R.layout.fwf__material_date_outline_widget : R.layout.fwf__material_date_widget;
    }


    //region Data Quality Related Methods

    @Override
    protected void appendCustomValidationRules() {

    }

    @Override
    public Observable<FwfEvent<Boolean>> getDataQualityObservable() {
        // Before the layout is bound, never() returns a stream that emits nothing and never ends.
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
}

package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.extensions.SpinnerOption;
import com.raldafen.mdlcore.fwfrodeo.fwf.adapter.FwfSimpleSpinnerAdapter;

/**
 * Wrapper for a Spinner
 */
public class FwfSimpleSpinnerWidget<T extends SpinnerOption> extends FwfSpinnerWidget<T> {

    /** Resource for the view to use when inflating the spinner item. */
    int mItemLayoutResource;
    /** Resource for the text to display as a prompt in the dialog. */
    int mDialogPrompt;
    /** Original array of spinner choices. */
    T[] mSpinnerValues;


    public FwfSimpleSpinnerWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfSimpleSpinnerWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.FwfSimpleSpinnerWidget);

        // Falls back to the default item layout when the itemLayout attribute is not set.
        mItemLayoutResource = arr.getResourceId(R.styleable.FwfSimpleSpinnerWidget_itemLayout, R.layout.fwf__default_spinner_item);
        // Recycle only after every value has been read from the array.
        arr.recycle();
    }

    /**
     * Initializes spinner adapter.
     */
    private void initAdapter() {
        mAdapter = new FwfSimpleSpinnerAdapter<>(mSpinnerValues, mItemLayoutResource);
        mSpinner.setAdapter(mAdapter);
    }

    public void setDialogPrompt(int resId) {
        mDialogPrompt = resId;
        // The resource id must name a string resource; getString throws
        // Resources.NotFoundException otherwise.
        mSpinner.setPrompt(getResources().getString(mDialogPrompt));
    }

    public void setDataSource(T[] spinnerValues) {
        mSpinnerValues = spinnerValues;
        // Each call builds and sets a new adapter, so earlier values are replaced rather than
        // merged.
        initAdapter();
    }

}

/*
 * Specializes the generic autocomplete widget to plain string suggestions.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An autocomplete text widget whose suggestions are plain texts.
 */
public class FwfAutocompleteEditTextWidget extends FwfGenericAutocompleteEditTextWidget<String> {

    public FwfAutocompleteEditTextWidget(Context context) {
        this(context, null);
    }

    public FwfAutocompleteEditTextWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfAutocompleteEditTextWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the suggestion unchanged, so the shown text is the suggestion itself.
     */
    @Override
    protected String getDisplayText(String text) {
        return text;
    }

    /**
     * Validation sees the same string as the display, e.g. the suggestion "Boston" is checked as
     * "Boston".
     */
    @Override
    protected String getValidationText(String text) {
        return text;
    }
}

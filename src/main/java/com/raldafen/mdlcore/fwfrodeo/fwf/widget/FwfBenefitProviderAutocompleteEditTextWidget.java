/*
 * Specializes the generic autocomplete widget to affiliation search results, using each item's
 * display name as its text.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.raldafen.models.model.AffiliationSearchResultItem;

/**
 * An autocomplete text widget whose suggestions are benefit providers (affiliations), shown and
 * matched by their display name.
 */
public class FwfBenefitProviderAutocompleteEditTextWidget extends FwfGenericAutocompleteEditTextWidget<AffiliationSearchResultItem> {

    public FwfBenefitProviderAutocompleteEditTextWidget(Context context) {
        this(context, null);
    }

    public FwfBenefitProviderAutocompleteEditTextWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfBenefitProviderAutocompleteEditTextWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * getDisplayName yields an optional value, so an item without a name shows as an empty string
     * instead of failing.
     */
    @Override
    protected String getDisplayText(AffiliationSearchResultItem item) {
        return item.getDisplayName().or("");
    }

    /**
     * Validation checks the same name as the display, so an unnamed item is validated as empty
     * text.
     */
    @Override
    protected String getValidationText(AffiliationSearchResultItem item) {
        return item.getDisplayName().or("");
    }
}

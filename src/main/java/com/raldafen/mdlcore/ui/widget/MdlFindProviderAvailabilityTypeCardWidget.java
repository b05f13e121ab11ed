/*
 * Card content that shows an availability option's title and details from a
 * FindProviderAvailabilityTypeCardViewModel. Selection state and text color are applied to both
 * text views together, so the pair changes appearance as one. It uses the same layout as the
 * consultation type card, but sets no icon on its title.
 */
package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FindProviderAvailabilityTypeCardViewModel;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardContent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfVectorTextView;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget;

public class MdlFindProviderAvailabilityTypeCardWidget extends FwfWidget implements FwfCardContent<FindProviderAvailabilityTypeCardViewModel> {

    @BindView(R2.id.text_view_title)
    FwfVectorTextView mTitle;

    @BindView(R2.id.text_view_details)
    TextView mDetails;

    public MdlFindProviderAvailabilityTypeCardWidget(Context context) {
        this(context, null);
    }

    public MdlFindProviderAvailabilityTypeCardWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MdlFindProviderAvailabilityTypeCardWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getHorizontalLayoutResource() {
        // The same layout serves both orientations.
        return R.layout.mdl__find_provider_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.mdl__find_provider_widget;
    }

    @Override
    public void updateContent(FwfCardViewWidget<?> ownerCardViewWidget, FindProviderAvailabilityTypeCardViewModel cardViewModel) {
        // ownerCardViewWidget is not used here, and the model must not be null.
        mTitle.setText(cardViewModel.getTitle());
        mDetails.setText(cardViewModel.getDetails());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selection is also set directly on both text views, so state-list colors given through
        // setTextColor follow the card's selected state.
        mTitle.setSelected(selected);
        mDetails.setSelected(selected);
    }

    @Override
    public void setTextColor(@ColorRes int color) {
        Context context = getContext();

        // color is a color resource id, loaded as a ColorStateList so the selected and normal
        // states can use different colors.
        ColorStateList textColors = AppCompatResources.getColorStateList(context, color);
        mTitle.setTextColor(textColors);
        mDetails.setTextColor(textColors);
    }

}

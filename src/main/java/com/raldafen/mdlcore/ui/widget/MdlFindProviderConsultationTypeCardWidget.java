/*
 * Card content that shows a consultation option: a title with a vector icon on its left, plus
 * details, all taken from a FindProviderConsultationTypeCardViewModel. Selection state is applied
 * to both text views. setTextColor uses one color state list for both texts and for the icon's
 * tint, so icon and text change color together when the card is selected.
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
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FindProviderConsultationTypeCardViewModel;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardContent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfVectorTextView;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget;

public class MdlFindProviderConsultationTypeCardWidget extends FwfWidget implements FwfCardContent<FindProviderConsultationTypeCardViewModel> {

    @BindView(R2.id.text_view_title)
    FwfVectorTextView mTitle;

    @BindView(R2.id.text_view_details)
    TextView mDetails;

    public MdlFindProviderConsultationTypeCardWidget(Context context) {
        this(context, null);
    }

    public MdlFindProviderConsultationTypeCardWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MdlFindProviderConsultationTypeCardWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getHorizontalLayoutResource() {
        // The same layout serves both orientations, and it is shared with the availability type
        // card.
        return R.layout.mdl__find_provider_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.mdl__find_provider_widget;
    }

    @Override
    public void updateContent(FwfCardViewWidget<?> ownerCardViewWidget, FindProviderConsultationTypeCardViewModel cardViewModel) {
        // The icon comes from the model's vector resource; ownerCardViewWidget is not used.
        mTitle.setLeftDrawable(cardViewModel.getVectorResource(), getContext());
        mTitle.setText(cardViewModel.getTitle());
        mDetails.setText(cardViewModel.getDetails());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selection is also set directly on both text views, so state-list colors and the icon
        // tint follow the card's selected state.
        mTitle.setSelected(selected);
        mDetails.setSelected(selected);
    }

    @Override
    public void setTextColor(@ColorRes int color) {
        Context context = getContext();

        // color is a color resource id, loaded as a ColorStateList so the selected and normal
        // states can differ.
        ColorStateList textColors = AppCompatResources.getColorStateList(context, color);
        mTitle.setTextColor(textColors);
        // The icon is tinted with the same state list as the text.
        mTitle.tintLeftDrawable(textColors);
        mDetails.setTextColor(textColors);
    }

}

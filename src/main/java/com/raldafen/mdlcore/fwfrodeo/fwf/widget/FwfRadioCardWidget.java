/*
 * A card holding a radio button and a content widget for one model. It shows the checked state on
 * the radio, the card and the content widget together. It reports a user's selection by posting
 * CARD_RADIO_CLICKED events, with the model as payload, to the relay subject. inflateCardContents
 * finds the content widget, which setModel and setChecked both dereference. Card-wide clicks stay
 * off until enableCardClick is called.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil;

public class FwfRadioCardWidget<M, W extends FwfWidget & FwfCardContent<M>> extends FwfCardViewWidget<M> {

  @BindView(R2.id.fwf__radio_button)
  RadioButton mRadioButton;

  @BindView(R2.id.fwf__card_view)
  CardView mCardView;

  M mModel;
  W mDisplayWidget;
  int mBackgroundColor;
  int mTextColor;

  public FwfRadioCardWidget(Context context) {
    this(context, null);
  }

  public FwfRadioCardWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FwfRadioCardWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void parseAttributes(Context context, AttributeSet attrs) {
    super.parseAttributes(context, attrs);
    TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.FwfRadioCardWidget);
    // Both values are kept as resource ids, defaulting to selector resources, and are resolved to
    // color state lists only in setClickColorState.
    mBackgroundColor = styledAttrs.getResourceId(R.styleable.FwfRadioCardWidget_radioCardWidgetBackgroundColor, R.color.mdl__radio_card_view_background_color_selector);
    mTextColor = styledAttrs.getResourceId(R.styleable.FwfRadioCardWidget_radioCardWidgetTextColor, R.color.mdl__radio_card_view_text_color_selector);
    styledAttrs.recycle();
  }

  public M getModel() {
    return mModel;
  }

  /**
   * Stores the model and passes it, with this card, to the content widget so it can redraw.
   */
  public void setModel(M model) {
    this.mModel = model;
    mDisplayWidget.updateContent(this, model);
  }

  public void setChecked(boolean isChecked) {
    mRadioButton.setChecked(isChecked);
    mCardView.setSelected(isChecked);
    mDisplayWidget.setSelected(isChecked);
    // On API 22 and below, the card background is set directly: the theme's selected-radio-card
    // color when checked, otherwise the toolbar background color.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
      if (isChecked) {
        int resolvedSelectedColor = RodeoUtil.resolveAttributeForResourceId(getContext(), R.attr.fwf__selected_radio_card_color);
        // Masking with 0x00ffffff and formatting as #rrggbb drops the alpha. For example,
        // 0x80FF0000 becomes "#ff0000", which parses to the opaque 0xFFFF0000.
        String selectedColor = String.format("#%06x", ContextCompat.getColor(getContext(), resolvedSelectedColor) & 0x00ffffff);
        mCardView.setCardBackgroundColor(Color.parseColor(selectedColor));
      } else {
        mCardView.setCardBackgroundColor(getResources().getColor(R.color.mdl__toolbar_background));
      }
    }
  }

  @Override
  protected void configureViews(AttributeSet attrs, int defStyleAttr) {
    super.configureViews(attrs, defStyleAttr);
    mRadioButton.setVisibility(VISIBLE);
  }

  /**
   * Each call reapplies the click colors and replaces the card's listener. A card click always
   * checks the radio and emits, even if it was already checked.
   */
  public void enableCardClick() {
    setClickColorState();
    mCardView.setOnClickListener(v -> {
      this.setChecked(true);
      emmitCheckedEvent();
    });
  }

  private void setClickColorState() {
    mCardView.setCardBackgroundColor(ContextCompat.getColorStateList(getContext(), mBackgroundColor));
    CompoundButtonCompat.setButtonTintList(mRadioButton, ContextCompat.getColorStateList(getContext(), mTextColor));
    // The content widget receives the text color as a resource id, not a resolved color.
    mDisplayWidget.setTextColor(mTextColor);
  }

  @Override
  protected int getHorizontalLayoutResource() {
    return R.layout.fwf__radio_card_view;
  }

  @Override
  protected int getVerticalLayoutResource() {
    return R.layout.fwf__radio_card_view;
  }

  @Override
  protected void inflateCardContents() {
    super.inflateCardContents();
    mDisplayWidget = mContentsView.findViewById(R.id.fwf__card_content);
    // Emits only when the click leaves the button checked.
    mRadioButton.setOnClickListener(v -> {
      if (mRadioButton.isChecked()) {
        emmitCheckedEvent();
      }
    });
    // Forces the card open and turns off its overflow icon and collapsing, so the content stays
    // visible.
    expandCard();
    mShowOverflowIcon = false;
    mCollapsible = false;
    mCardView.getCardBackgroundColor();
  }

  private void emmitCheckedEvent() {
    postToRelaySubject(FwfEvent.<M>builder()
        .eventType(FwfEventType.CARD_RADIO_CLICKED)
        .payload(getModel())
        .source(this)
        .build());
  }

  /**
   * Message details start hidden for this card.
   */
  @Override
  protected boolean getShowMessageDetailsDefault() {
    return false;
  }
}

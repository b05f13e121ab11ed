/*
 * A form controller widget that wraps a plain Button. parseAttributes reads text, text size,
 * background and text color from XML. configureViews applies each of them only when it was
 * actually given, so otherwise the layout's defaults stay. Enabling, visibility and the click
 * target all act on the inner button.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;

public class FwfFormButtonWidget extends FwfFormControllerWidget {
	private int mText;
	private int mTextSizePixels;
	@DrawableRes private int mBackgroundSrc;
	@ColorInt private int mTextColor;
	private boolean mHasTextColor;
	@BindView(R.id.fwf__button) Button mButton;

	public FwfFormButtonWidget(Context context) {
		this(context, null);
	}

	public FwfFormButtonWidget(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FwfFormButtonWidget(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void parseAttributes(Context context, AttributeSet attrs) {
		super.parseAttributes(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FwfFormButtonWidget);
		// A resource id of 0 means no text was given, and configureViews then leaves the layout's
		// text in place.
		mText = ta.getResourceId(R.styleable.FwfFormButtonWidget_textSrc, 0);
		mTextSizePixels = ta.getDimensionPixelSize(R.styleable.FwfFormButtonWidget_formButtonTextSize, 0);
		mBackgroundSrc = ta.getResourceId(R.styleable.FwfFormButtonWidget_backgroundSrc, 0);
		mTextColor = ta.getColor(R.styleable.FwfFormButtonWidget_buttonTextColor, Color.WHITE);
		// hasValue tells an explicit white apart from the default white, so the layout's text
		// color is overridden only when the attribute is set.
		mHasTextColor = ta.hasValue(R.styleable.FwfFormButtonWidget_buttonTextColor);
		ta.recycle();
	}

	@Override
	protected void configureViews(AttributeSet attrs, int defStyle) {
		super.configureViews(attrs, defStyle);
		if (mText != 0) {
			mButton.setText(mText);
		}

		if (mTextSizePixels > 0) {
			// getDimensionPixelSize has already converted the value to pixels, so the size is set
			// in pixel units.
			mButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePixels);
		}

		// Set the background of the button
		if (mBackgroundSrc > 0) {
			// The resource type decides the branch: a drawable replaces the background, a color
			// tints the button, and any other type is ignored.
			String resourceType = getResources().getResourceTypeName(mBackgroundSrc);

			switch (resourceType) {
				case "drawable":
					Drawable background = ContextCompat.getDrawable(getContext(), mBackgroundSrc);
					mButton.setBackground(background);
					break;
				case "color":
					FwfGuiHelper.tintView(mButton, mBackgroundSrc);
					break;
				default:
					break;
			}
		}

		// Set the text color of the button
		if (mHasTextColor) {
			mButton.setTextColor(mTextColor);
		}
	}

	@Override
	protected int getHorizontalLayoutResource() {
		return R.layout.fwf__form_button_widget;
	}

	@Override
	protected int getVerticalLayoutResource() {
		return R.layout.fwf__form_button_widget;
	}

	/**
	 * Set the text for the button view.
	 *
	 * @param text id of the text for button
	 */
	public void setText(@StringRes int text) {
		mText = text;
		// The text is set on the button straight away and is not held back for configureViews.
		mButton.setText(mText);
	}

	@Override
	protected boolean displayErrorMessageImmediate() {
		return true;
	}

	@Override
	protected View getClickableView() {
		return mButton;
	}

	@Override
	public void enable() {
		mButton.setEnabled(true);
	}

	@Override
	public void disable() {
		mButton.setEnabled(false);
	}

	@Override
	public void hide() {
		// Only the inner button is hidden; the widget's own view keeps its visibility.
		mButton.setVisibility(GONE);
	}

	@Override
	public void show() {
		mButton.setVisibility(VISIBLE);
	}

	@Override
	public boolean isHidden() {
		// Both GONE and INVISIBLE count as hidden.
		return mButton.getVisibility() == GONE || mButton.getVisibility() == View.INVISIBLE;
	}

	/**
	 * @return true if the button is enabled, otherwise false.
	 */
	@Override
	public boolean isEnabled() {
		// The result reflects the inner button's flag, not the widget's own enabled state.
		return mButton.isEnabled();
	}

	/**
	 * @param enabled true to enable, false to disable
	 */
	@Override
	public void setEnabled(boolean enabled) {
		mButton.setEnabled(enabled);
	}
}

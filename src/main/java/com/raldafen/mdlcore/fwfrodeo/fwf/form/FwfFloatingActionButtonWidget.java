/*
 * Wraps a FloatingActionButton as a form controller widget. parseAttributes reads the XML
 * attributes into fields, and configureViews later applies them to the bound button: it sets the
 * enabled state, ripple color, tint list and icon. Because configureViews reads those fields, it
 * needs parseAttributes to have run first. enable and disable switch the tint between the
 * configured tint list and a flat weak gray. setLayoutParams pins the widget to the bottom-end
 * corner when the parent is a RelativeLayout, LinearLayout or CoordinatorLayout.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.form;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;

public class FwfFloatingActionButtonWidget extends FwfFormControllerWidget {
	/**
	 * Filled by the generated view binding; it is null until binding has run.
	 */
	@BindView(R.id.fwf__floating_button) FloatingActionButton mFloatingButton;
	private int mRippleColor;
	@ColorInt
	private int mAltBackgroundColor;
	@ColorInt private int mIconTintColor;
	@ColorInt private int mInvalidIconTintColor;
	@DrawableRes private int mIcon;
	/**
	 * Tint list applied to the button whenever it is enabled.
	 */
	private ColorStateList mFabColorStateList;
	/**
	 * Defaults to true, so the button starts disabled unless the attribute is set to false.
	 */
	private boolean mDisabledByDefault;

	public FwfFloatingActionButtonWidget(Context context) {
		this(context, null);
	}

	public FwfFloatingActionButtonWidget(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FwfFloatingActionButtonWidget(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * This method allows us to manually set the positioning for this widget, since it can be dropped in
	 * on any layout file, and needs to stick to the bottom right corner.
	 * @param params the new layout entry for the view you're setting; it just needs to implement
	 *               {@link ViewGroup.LayoutParams}
	 */
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		// setting an unknown param, the best position is to right bottom.
		if (params instanceof RelativeLayout.LayoutParams) {
			// Adds bottom and end alignment rules on top of whatever rules the caller already set.
			RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) params;
			relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			relativeParams.addRule(RelativeLayout.ALIGN_PARENT_END);
		}
		if (params instanceof LinearLayout.LayoutParams) {
			LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
			linearParams.gravity = GravityCompat.END| Gravity.BOTTOM;
		}
		if (params instanceof CoordinatorLayout.LayoutParams) {
			// This branch sets the gravity that CoordinatorLayout uses to place its child.
			CoordinatorLayout.LayoutParams linearParams = (CoordinatorLayout.LayoutParams) params;
			linearParams.gravity = GravityCompat.END| Gravity.BOTTOM;
		}

		// The parameters are changed before they are passed on, so the parent sees the corner
		// placement.
		super.setLayoutParams(params);
	}

	@Override
	protected void parseAttributes(Context context, AttributeSet attrs) {
		super.parseAttributes(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FwfFloatingActionButtonWidget);
		mRippleColor = ta.getColor(R.styleable.FwfFloatingActionButtonWidget_rippleColor, Color.WHITE);
		int backgroundTintList = ta.getResourceId(R.styleable.FwfFloatingActionButtonWidget_backgroundTint, 0);
		// A resource id of 0 means the attribute is absent, so the primary button tint list is
		// used instead.
		if (backgroundTintList == 0) { backgroundTintList = R.color.primary_button_color_state_list; }
		mFabColorStateList = ContextCompat.getColorStateList(getContext(), backgroundTintList);
		mAltBackgroundColor = ta.getColor(R.styleable.FwfFloatingActionButtonWidget_invalidBackgroundTint,
				ContextCompat.getColor(getContext(), R.color.fwf__fab_background_warning));
		mIconTintColor = ta.getColor(R.styleable.FwfFloatingActionButtonWidget_iconTintColor,
				ContextCompat.getColor(getContext(), R.color.w3c__white));
		mInvalidIconTintColor = ta.getColor(R.styleable.FwfFloatingActionButtonWidget_invalidIconTintColor,
				ContextCompat.getColor(getContext(), R.color.w3c__white));
		mIcon = ta.getResourceId(R.styleable.FwfFloatingActionButtonWidget_imageSrc, 0);
		// Read here and acted on once in configureViews.
		mDisabledByDefault = ta.getBoolean(R.styleable.FwfFloatingActionButtonWidget_disabledByDefault, true);
		ta.recycle();
	}

	@Override
	protected void configureViews(AttributeSet attrs, int defStyle) {
		super.configureViews(attrs, defStyle);
		// The button starts disabled unless configured otherwise
		if (mDisabledByDefault) {
			// disable puts the weak gray tint on the button, while enable puts back the configured
			// tint list.
			disable();
		} else {
			enable();
		}

		mFloatingButton.setRippleColor(mRippleColor);
		mFloatingButton.setBackgroundTintList(mFabColorStateList);
		setupFabIcon();
	}

	@Override
	protected View getClickableView() {
		return mFloatingButton;
	}

	@Override
	public void setImageResource(@DrawableRes int resId) {
		// The id is kept so that setupFabIcon, and any later call to it, shows this icon.
		mIcon = resId;
		setupFabIcon();
	}

	private void setupFabIcon() {
		mFloatingButton.setImageResource(mIcon);
		// The icon tint is applied again each time the icon changes.
		FwfGuiHelper.tintFabIconWithColor(mFloatingButton, mIconTintColor);
	}

	@Override
	protected int getHorizontalLayoutResource() {
		// Both orientations use the same layout.
		return R.layout.fwf__floating_action_button_widget;
	}

	@Override
	protected int getVerticalLayoutResource() {
		return R.layout.fwf__floating_action_button_widget;
	}

	/**
	 * Makes the button enabled.
	 */
	@Override
	public void enable() {
		mFloatingButton.setEnabled(true);
		// Putting back the configured list undoes the gray tint set by disable.
		mFloatingButton.setBackgroundTintList(mFabColorStateList);
	}

	/**
	 * Disables and puts the button with a weak gray background.
	 */
	@Override
	public void disable() {
		mFloatingButton.setEnabled(false);
		// A single-color list gives the disabled button the same gray in every state.
		mFloatingButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.fwf__weak_gray)));
	}

	/**
	 * Hides the FloatingActionButton from view.
	 */
	@Override
	public void hide() {
		// Only the inner button is hidden; the widget's own visibility is left as it is.
		mFloatingButton.hide();
	}

	/**
	 * Shows the FloatingActionButton to view.
	 */
	@Override
	public void show() {
		mFloatingButton.show();
	}

	/**
	 * @return true if the button is not visible
	 */
	@Override
	public boolean isHidden() {
		// Both GONE and INVISIBLE count as hidden, whichever of them hide left on the button.
		return mFloatingButton.getVisibility() == GONE || mFloatingButton.getVisibility() == INVISIBLE;
	}

	/**
	 * @param enabled true to enable, false to disable
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// Unlike enable and disable, this only toggles the button's enabled flag and leaves its
		// tint unchanged.
		mFloatingButton.setEnabled(enabled);
	}
}

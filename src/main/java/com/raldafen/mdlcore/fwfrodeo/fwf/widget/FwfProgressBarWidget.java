/*
 * A progress bar widget whose indeterminate spinner is tinted from the indeterminateTintColor
 * layout attribute. If that attribute is absent, the color comes from a theme attribute on the
 * host activity, and failing that from a fixed green aqua color resource. parseAttributes stores
 * the resolved color int in a field, and configureViews reads that field to tint the bound
 * ProgressBar.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil;

public class FwfProgressBarWidget extends FwfWidget {

  private int mIndeterminateTintColor;

  @BindView(R2.id.progress_bar)
  ProgressBar mProgressBar;

  public FwfProgressBarWidget(Context context) {
    this(context, null);
  }

  public FwfProgressBarWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FwfProgressBarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void parseAttributes(Context context, AttributeSet attrs) {
    super.parseAttributes(context, attrs);
    TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.FwfProgressBarWidget);
    // Java evaluates the fallback argument first, so the theme lookup in
    // getDefaultIndeterminateTintColor runs even when the layout sets the attribute.
    mIndeterminateTintColor = styledAttrs.getColor(R.styleable.FwfProgressBarWidget_indeterminateTintColor, getDefaultIndeterminateTintColor());
    styledAttrs.recycle();
  }

  private int getDefaultIndeterminateTintColor() {
    // Holds a color resource id, not a color int, until the final ContextCompat.getColor converts
    // it.
    int color = R.color.fwf__green_aqua;
    // A null activity means no theme is consulted, so the fixed resource stays in use.
    Activity activity = FwfGuiHelper.getActivityFromView(this);
    if (activity != null) {
      int attr = RodeoUtil.resolveAttributeForResourceId(activity, R.attr.fwf__progress_bar_indeterminate_tint_color);
      // A zero result is treated as the theme not defining the attribute, so the fixed resource is
      // kept.
      if (attr != 0) {
        color = attr;
      }
    }
    return ContextCompat.getColor(getContext(), color);
  }

  @Override
  protected void configureViews(AttributeSet attrs, int defStyleAttr) {
    super.configureViews(attrs, defStyleAttr);
    // valueOf gives the same single color for every view state.
    ColorStateList progressColor = ColorStateList.valueOf(mIndeterminateTintColor);
    mProgressBar.setIndeterminateTintList(progressColor);
  }

  @Override
  protected int getHorizontalLayoutResource() {
    return R.layout.fwf__progress_bar_widget;
  }

  @Override
  protected int getVerticalLayoutResource() {
    return R.layout.fwf__progress_bar_widget;
  }
}

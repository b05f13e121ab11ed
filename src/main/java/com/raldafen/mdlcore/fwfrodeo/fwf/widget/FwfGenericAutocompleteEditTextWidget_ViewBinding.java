/*
 * Attaches the widget's required progress bar view on top of the parent edit-text bindings,
 * failing if the view is missing or has the wrong type. unbind clears that field before delegating
 * to the parent.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfGenericAutocompleteEditTextWidget_ViewBinding extends FwfEditTextWidget_ViewBinding {
  private FwfGenericAutocompleteEditTextWidget target;

  public FwfGenericAutocompleteEditTextWidget_ViewBinding(FwfGenericAutocompleteEditTextWidget target) {
    this(target, target);
  }

  public FwfGenericAutocompleteEditTextWidget_ViewBinding(FwfGenericAutocompleteEditTextWidget target,
      View source) {
    super(target, source);

    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.autocomplete_progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
  }

  @Override
  public void unbind() {
    FwfGenericAutocompleteEditTextWidget target = this.target;
    // A second unbind throws because the target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;

    super.unbind();
  }
}

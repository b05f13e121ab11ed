/*
 * Binds the provider types view's widget, its progress bar and the mDTCCovid19Message text from
 * the inflated layout, after the form base class binds its own fields. unbind clears these three
 * fields first and then calls the base unbind, so the base class releases its views last.
 */
package com.raldafen.mdlcore.page.providertypes;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProviderTypesWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlProviderTypesView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlProviderTypesView target;

  public MdlProviderTypesView_ViewBinding(MdlProviderTypesView target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has another type, so the
    // layout must contain all three views.
    target.mProviderTypesWidget = Utils.findRequiredViewAsType(source, R.id.mProviderTypes, "field 'mProviderTypesWidget'", FwfProviderTypesWidget.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.provider_types__progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mDTCCovid19Message = Utils.findRequiredViewAsType(source, R.id.covid_info, "field 'mDTCCovid19Message'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlProviderTypesView target = this.target;
    // A second unbind throws here, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProviderTypesWidget = null;
    target.mProgressBar = null;
    target.mDTCCovid19Message = null;

    super.unbind();
  }
}

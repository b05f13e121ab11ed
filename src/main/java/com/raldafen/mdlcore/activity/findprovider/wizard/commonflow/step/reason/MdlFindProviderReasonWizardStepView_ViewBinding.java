/*
 * Wires the reason step's four widgets onto the step view after the superclass binding has run,
 * and clears them again on unbind. The constructor looks up each widget by id in the inflated
 * source view. unbind may be called only once.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.reason;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfAttachImageWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialVisitReasonAutocompleteEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlFindProviderReasonWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlFindProviderReasonWizardStepView target;

  /**
   * super runs first so the base form fields are bound before these. Each lookup throws if the
   * layout lacks the id or the view there has a different type.
   */
  public MdlFindProviderReasonWizardStepView_ViewBinding(MdlFindProviderReasonWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    target.mReasonWidget = Utils.findRequiredViewAsType(source, R.id.find_provider_reason_autocomplete, "field 'mReasonWidget'", FwfMaterialVisitReasonAutocompleteEditTextWidget.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.wizard_step__find_provider_reason_header, "field 'mTitle'", TextView.class);
    target.mAttachImageWidget = Utils.findRequiredViewAsType(source, R.id.attachImageWidget, "field 'mAttachImageWidget'", FwfAttachImageWidget.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'mErrorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlFindProviderReasonWizardStepView target = this.target;
    // Nulling target before clearing the fields makes a second call fail here, so super.unbind is
    // never reached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReasonWidget = null;
    target.mTitle = null;
    target.mAttachImageWidget = null;
    target.mErrorMessage = null;

    super.unbind();
  }
}

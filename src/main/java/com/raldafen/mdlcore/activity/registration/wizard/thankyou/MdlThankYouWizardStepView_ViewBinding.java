/*
 * Binds the thank-you message TextView to the view's mMessage field by id. It throws
 * IllegalStateException naming that field if the id is missing or the view is not a TextView.
 * unbind throws on a second call; otherwise it clears the field and then delegates to the parent
 * binding.
 */
package com.raldafen.mdlcore.activity.registration.wizard.thankyou;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlThankYouWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlThankYouWizardStepView target;

  public MdlThankYouWizardStepView_ViewBinding(MdlThankYouWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    target.mMessage = Utils.findRequiredViewAsType(source, R.id.registration_thank_you_message, "field 'mMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlThankYouWizardStepView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;

    super.unbind();
  }
}

/*
 * Binds the step view's two image buttons and phone number widget by id when it is constructed,
 * after the parent binding has handled its own fields. unbind() clears them and can succeed only
 * once per binding.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.consultationtype;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlFindProviderConsultationTypeWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlFindProviderConsultationTypeWizardStepView target;

  public MdlFindProviderConsultationTypeWizardStepView_ViewBinding(
      MdlFindProviderConsultationTypeWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or has a different
    // widget type. The quoted field name appears in that error.
    target.mPhoneButton = Utils.findRequiredViewAsType(source, R.id.phone_button, "field 'mPhoneButton'", AppCompatImageView.class);
    target.mVideoButton = Utils.findRequiredViewAsType(source, R.id.video_button, "field 'mVideoButton'", AppCompatImageView.class);
    target.mPhoneNumberWidget = Utils.findRequiredViewAsType(source, R.id.find_provider_get_started_phone_number, "field 'mPhoneNumberWidget'", FwfMaterialPhoneNumberWidget.class);
  }

  @Override
  public void unbind() {
    MdlFindProviderConsultationTypeWizardStepView target = this.target;
    // A second unbind fails here, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This class's fields are cleared before super.unbind(), so the parent still finds its target
    // when it clears its own bindings.
    target.mPhoneButton = null;
    target.mVideoButton = null;
    target.mPhoneNumberWidget = null;

    super.unbind();
  }
}

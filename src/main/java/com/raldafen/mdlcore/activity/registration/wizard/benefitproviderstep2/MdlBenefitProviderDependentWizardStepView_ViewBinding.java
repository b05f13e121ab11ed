/*
 * Binds the dependent benefit-provider view's widgets to its fields and clears them again. The
 * constructor first lets the base form binding run, then looks up each widget by id in the source
 * view and casts it, so a missing id or a widget of another type throws at bind time. unbind must
 * be called once: it nulls this class's fields and then hands off to the base unbind.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialGenderSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlBenefitProviderDependentWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlBenefitProviderDependentWizardStepView target;

  public MdlBenefitProviderDependentWizardStepView_ViewBinding(MdlBenefitProviderDependentWizardStepView target, View source) {
    super(target, source);

    // Kept so that unbind can reach the same view; null afterwards marks the binding as cleared.
    this.target = target;

    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'mFirstName'", FwfMaterialEditTextWidget.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'mLastName'", FwfMaterialEditTextWidget.class);
    target.mDateOfBirth = Utils.findRequiredViewAsType(source, R.id.date_of_birth, "field 'mDateOfBirth'", FwfMaterialDateWidget.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'mGender'", FwfMaterialGenderSpinnerWidget.class);
    target.mSubscriberId = Utils.findRequiredViewAsType(source, R.id.subscriber_id, "field 'mSubscriberId'", FwfEditTextWidget.class);
    target.mPreviousButton = Utils.findRequiredViewAsType(source, R.id.btn_previous, "field 'mPreviousButton'", Button.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mContinueButton'", Button.class);
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.progress_bar_container, "field 'mProgressBarContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MdlBenefitProviderDependentWizardStepView target = this.target;
    // A second unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstName = null;
    target.mLastName = null;
    target.mDateOfBirth = null;
    target.mGender = null;
    target.mSubscriberId = null;
    target.mPreviousButton = null;
    target.mContinueButton = null;
    target.mProgressBarContainer = null;

    // Base fields are cleared last, after this class's own, the reverse of the constructor, where
    // the base binds first.
    super.unbind();
  }
}

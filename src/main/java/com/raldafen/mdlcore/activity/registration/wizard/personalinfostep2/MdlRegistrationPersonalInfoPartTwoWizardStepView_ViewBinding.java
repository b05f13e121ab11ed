/*
 * Binds nine widgets of the second personal-info registration step to the fields of its view
 * through Butter Knife lookups. They run from date of birth and gender to the terms checkbox, the
 * progress container and the previous and next buttons. The constructor runs the parent binding
 * first and then fills these fields. unbind reverses this, clearing the fields before delegating
 * to the parent.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCheckBoxHyperlinkWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialCheckBoxWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialGenderSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlRegistrationPersonalInfoPartTwoWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlRegistrationPersonalInfoPartTwoWizardStepView target;

  public MdlRegistrationPersonalInfoPartTwoWizardStepView_ViewBinding(MdlRegistrationPersonalInfoPartTwoWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup checks both presence and type. If the layout lacks the id, or the view under it
    // is not the named widget class, it throws IllegalStateException naming the quoted field.
    target.mDateOfBirth = Utils.findRequiredViewAsType(source, R.id.dateOfBirth, "field 'mDateOfBirth'", FwfMaterialDateWidget.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'mGender'", FwfMaterialGenderSpinnerWidget.class);
    target.mIsBenefitProvider = Utils.findRequiredViewAsType(source, R.id.isBenefitProvider, "field 'mIsBenefitProvider'", FwfMaterialCheckBoxWidget.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", FwfMaterialEditTextWidget.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'mPhoneNumber'", FwfMaterialPhoneNumberWidget.class);
    target.mPreviousButton = Utils.findRequiredViewAsType(source, R.id.previous_button, "field 'mPreviousButton'", Button.class);
    target.mTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.termsAndConditions, "field 'mTermsAndConditions'", FwfCheckBoxHyperlinkWidget.class);
    // mProgressBarContainer is checked against a plain FrameLayout and mPreviousButton against a
    // plain Button. Those two checks use Android framework classes rather than the form widget
    // types.
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.progressBarContainer, "field 'mProgressBarContainer'", FrameLayout.class);
    target.mNextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'mNextButton'", FwfFormButtonWidget.class);
  }

  @Override
  public void unbind() {
    MdlRegistrationPersonalInfoPartTwoWizardStepView target = this.target;
    // A second unbind on the same binding throws, because target is cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view's references to these widgets.
    target.mDateOfBirth = null;
    target.mGender = null;
    target.mIsBenefitProvider = null;
    target.mLocation = null;
    target.mPhoneNumber = null;
    target.mPreviousButton = null;
    target.mTermsAndConditions = null;
    target.mProgressBarContainer = null;
    target.mNextButton = null;

    super.unbind();
  }
}

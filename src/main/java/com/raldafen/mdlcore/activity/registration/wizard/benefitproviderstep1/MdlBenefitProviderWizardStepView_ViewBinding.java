/*
 * Finds each input, button, section container and spinner of the benefit provider form in the
 * inflated layout and assigns it to the matching field of the view, after the parent binding has
 * set the shared fields. Every lookup is required, so the layout must contain each id with a view
 * of the stated type. unbind reverses this: it forgets the target, clears each field it set and
 * then lets the parent clear its own.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep1;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialCheckBoxWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlBenefitProviderWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as released.
   */
  private MdlBenefitProviderWizardStepView target;

  public MdlBenefitProviderWizardStepView_ViewBinding(MdlBenefitProviderWizardStepView target, View source) {
    super(target, source);

    this.target = target;

    // Throws if source lacks the id or the view there is of another type, so a layout missing any
    // of these views fails at bind time rather than later.
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.fwf__edit_company_name, "field 'mCompanyName'", FwfEditTextWidget.class);
    target.mSubscriberId = Utils.findRequiredViewAsType(source, R.id.fwf__edit_carrier_subscriber_id, "field 'mSubscriberId'", FwfEditTextWidget.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.fwf__button_next, "field 'mContinueButton'", Button.class);
    target.mPreviousButton = Utils.findRequiredViewAsType(source, R.id.fwf__button_previous, "field 'mPreviousButton'", Button.class);
    target.mInsuredAsADependent = Utils.findRequiredViewAsType(source, R.id.fwf__input_company_name_underline, "field 'mInsuredAsADependent'", FwfMaterialCheckBoxWidget.class);
    target.mInsuredAsADependentUnderline = Utils.findRequiredViewAsType(source, R.id.fwf__input_company_name_checkbox_underline, "field 'mInsuredAsADependentUnderline'", View.class);
    // These four are LinearLayout containers, each holding a group of the form's widgets, not
    // single inputs.
    target.mOptionalStep = Utils.findRequiredViewAsType(source, R.id.fwf__optional_step, "field 'mOptionalStep'", LinearLayout.class);
    target.mOptionalStep2 = Utils.findRequiredViewAsType(source, R.id.fwf__optional_step_2, "field 'mOptionalStep2'", LinearLayout.class);
    target.mStep1 = Utils.findRequiredViewAsType(source, R.id.fwf__step_1, "field 'mStep1'", LinearLayout.class);
    target.mStep2 = Utils.findRequiredViewAsType(source, R.id.fwf__step_2, "field 'mStep2'", LinearLayout.class);
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.fwf__progress_bar_container, "field 'mProgressBarContainer'", FrameLayout.class);
    target.mBusinessUnitWidget = Utils.findRequiredViewAsType(source, R.id.fwf__edit_business_unit, "field 'mBusinessUnitWidget'", FwfSpinnerWidget.class);
    target.mBusinessUnitInsurancePlansWidget = Utils.findRequiredViewAsType(source, R.id.fwf__edit_health_plan, "field 'mBusinessUnitInsurancePlansWidget'", FwfSpinnerWidget.class);
    target.mSkip = Utils.findRequiredViewAsType(source, R.id.fwf__skip, "field 'mSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlBenefitProviderWizardStepView target = this.target;
    // target is checked and cleared before any field is touched, so a second call throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the view from holding the layout's views after release.
    target.mCompanyName = null;
    target.mSubscriberId = null;
    target.mContinueButton = null;
    target.mPreviousButton = null;
    target.mInsuredAsADependent = null;
    target.mInsuredAsADependentUnderline = null;
    target.mOptionalStep = null;
    target.mOptionalStep2 = null;
    target.mStep1 = null;
    target.mStep2 = null;
    target.mProgressBarContainer = null;
    target.mBusinessUnitWidget = null;
    target.mBusinessUnitInsurancePlansWidget = null;
    target.mSkip = null;

    // The parent runs last and clears the fields it bound in its own constructor.
    super.unbind();
  }
}

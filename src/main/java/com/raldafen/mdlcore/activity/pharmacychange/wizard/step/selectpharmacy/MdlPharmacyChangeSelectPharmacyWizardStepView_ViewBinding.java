/*
 * Butter Knife binding that fills four widget fields of the pharmacy-selection step view from the
 * inflated source view, on top of whatever the superclass binding sets. The constructor runs the
 * superclass binding first, then looks each widget up by id and casts it to the field's type;
 * unbind reverses this, clearing the subclass fields before delegating upward.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRadioCardGroupWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlPharmacyChangeSelectPharmacyWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  /**
   * Non-null only between construction and the first unbind; it doubles as the "already unbound"
   * flag.
   */
  private MdlPharmacyChangeSelectPharmacyWizardStepView target;

  public MdlPharmacyChangeSelectPharmacyWizardStepView_ViewBinding(
      MdlPharmacyChangeSelectPharmacyWizardStepView target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type; the quoted field name is only used in that error message.
    target.mPharmacyRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_card_group_pharmacy, "field 'mPharmacyRadioGroup'", FwfRadioCardGroupWidget.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.text_view_empty_result, "field 'mMessageTextView'", TextView.class);
    target.mMapLinearLayout = Utils.findRequiredViewAsType(source, R.id.map_linear_layout, "field 'mMapLinearLayout'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
  }

  @Override
  public void unbind() {
    MdlPharmacyChangeSelectPharmacyWizardStepView target = this.target;
    // A second unbind reaches here with target already null and fails fast instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPharmacyRadioGroup = null;
    target.mMessageTextView = null;
    target.mMapLinearLayout = null;
    target.mProgressBar = null;

    // Called last so the superclass clears its own bindings after this class's fields are gone.
    super.unbind();
  }
}

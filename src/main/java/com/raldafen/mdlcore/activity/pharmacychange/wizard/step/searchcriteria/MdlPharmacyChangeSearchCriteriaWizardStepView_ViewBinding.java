/*
 * Butter Knife binding that looks up the step view's widgets by resource id inside the inflated
 * layout and assigns them to the view's fields. The superclass binding runs first, and `unbind`
 * clears these fields before handing off to the superclass. An instance binds one target exactly
 * once and may be unbound only once.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialCheckBoxWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSegmentedButtonWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlPharmacyChangeSearchCriteriaWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  /**
   * Cleared by `unbind`. A null value marks the bindings as already released.
   */
  private MdlPharmacyChangeSearchCriteriaWizardStepView target;

  public MdlPharmacyChangeSearchCriteriaWizardStepView_ViewBinding(MdlPharmacyChangeSearchCriteriaWizardStepView target,
      View source) {
    super(target, source);

    this.target = target;

    // `findRequiredViewAsType` fails when the id is missing from the layout or the view has a
    // different type. The quoted field name appears in that failure message.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mNameField = Utils.findRequiredViewAsType(source, R.id.name_field, "field 'mNameField'", FwfMaterialEditTextWidget.class);
    target.mCurrentLocationCheckbox = Utils.findRequiredViewAsType(source, R.id.current_location_checkbox, "field 'mCurrentLocationCheckbox'", FwfMaterialCheckBoxWidget.class);
    target.mPharmacy24Hours = Utils.findRequiredViewAsType(source, R.id.pharmacy_24_hours, "field 'mPharmacy24Hours'", FwfMaterialCheckBoxWidget.class);
    target.mCityOrZipButton = Utils.findRequiredViewAsType(source, R.id.city_or_zip_button, "field 'mCityOrZipButton'", FwfSegmentedButtonWidget.class);
    target.mCityField = Utils.findRequiredViewAsType(source, R.id.city_field, "field 'mCityField'", FwfMaterialEditTextWidget.class);
    // Assigned through the raw `FwfSpinnerWidget` class. The state type parameter is not checked
    // at this point.
    target.mStateField = Utils.findRequiredViewAsType(source, R.id.state_field, "field 'mStateField'", FwfSpinnerWidget.class);
    target.mZipField = Utils.findRequiredViewAsType(source, R.id.zip_field, "field 'mZipField'", FwfMaterialEditTextWidget.class);
    target.mOperationDisclaimerText = Utils.findRequiredViewAsType(source, R.id.operation_hours_disclaimer, "field 'mOperationDisclaimerText'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlPharmacyChangeSearchCriteriaWizardStepView target = this.target;
    // A second call throws instead of silently doing nothing, because the target reference was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mNameField = null;
    target.mCurrentLocationCheckbox = null;
    target.mPharmacy24Hours = null;
    target.mCityOrZipButton = null;
    target.mCityField = null;
    target.mStateField = null;
    target.mZipField = null;
    target.mOperationDisclaimerText = null;

    // Runs last, after this class's fields are nulled, so the superclass can release the fields it
    // bound itself.
    super.unbind();
  }
}

/*
 * Binds the medical-history wizard step's view fields to views in an inflated layout, and releases
 * them again. The constructor first lets the parent binding set the fields it owns. It then looks
 * up each of this step's views by resource id and stores it on the target. unbind reverses this:
 * it clears this class's fields and then hands off to the parent. The binding keeps a reference to
 * the target between the two calls, so unbind must follow construction and can succeed only once.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.medicalhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfQuestionCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPostingScrollView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

/**
 * Every field bound here is one the shared form-view binding does not cover. The parent handles
 * the rest, so both constructors and both unbind methods have to run for the view to be fully
 * bound and released.
 */
public class MdlFindProviderMedicalHistoryWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  /**
   * Held only so unbind can reach the view. It is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private MdlFindProviderMedicalHistoryWizardStepView target;

  public MdlFindProviderMedicalHistoryWizardStepView_ViewBinding(
      MdlFindProviderMedicalHistoryWizardStepView target, View source) {
    // Parent bindings come first, so inherited fields are set before any of this step's fields.
    // source is the root view searched for every id below.
    super(target, source);

    this.target = target;

    // Each lookup uses Butter Knife's required-view helper. It throws, with the quoted field
    // description in its message, if the id is missing from source or the view is not of the given
    // class. A layout lacking any of these ids therefore fails here rather than later with a null
    // field.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", RodeoPostingScrollView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mPregnantQuestionWidget = Utils.findRequiredViewAsType(source, R.id.pregnant_question, "field 'mPregnantQuestionWidget'", FwfQuestionCardViewWidget.class);
    target.mBreastFeedingQuestionWidget = Utils.findRequiredViewAsType(source, R.id.breastfeeding_question, "field 'mBreastFeedingQuestionWidget'", FwfQuestionCardViewWidget.class);
    target.mMedicationsQuestionWidget = Utils.findRequiredViewAsType(source, R.id.medications_question, "field 'mMedicationsQuestionWidget'", FwfQuestionCardViewWidget.class);
    target.mAllergiesQuestionWidget = Utils.findRequiredViewAsType(source, R.id.allergies_question, "field 'mAllergiesQuestionWidget'", FwfQuestionCardViewWidget.class);
    target.mPreexistingQuestionWidget = Utils.findRequiredViewAsType(source, R.id.pre_existing_conditions_question, "field 'mPreexistingQuestionWidget'", FwfQuestionCardViewWidget.class);
    target.mProceduresQuestionWidget = Utils.findRequiredViewAsType(source, R.id.procedures_question, "field 'mProceduresQuestionWidget'", FwfQuestionCardViewWidget.class);
    target.mMenstrualCycleLabel = Utils.findRequiredViewAsType(source, R.id.menstrual_cycle_question_label, "field 'mMenstrualCycleLabel'", TextView.class);
    target.mMenstrualCycleDatePicker = Utils.findRequiredViewAsType(source, R.id.date_menstrual_cycle_widget, "field 'mMenstrualCycleDatePicker'", FwfDateWidget.class);
    target.mDietWidget = Utils.findRequiredViewAsType(source, R.id.pediatric_history_diet, "field 'mDietWidget'", FwfSpinnerWidget.class);
    target.mSiblingsWidget = Utils.findRequiredViewAsType(source, R.id.siblings_field, "field 'mSiblingsWidget'", FwfQuestionCardViewWidget.class);
    target.mSmokingExposureWidget = Utils.findRequiredViewAsType(source, R.id.smoking_exposure_field, "field 'mSmokingExposureWidget'", FwfQuestionCardViewWidget.class);
    target.mChildcareWidget = Utils.findRequiredViewAsType(source, R.id.childcare_field, "field 'mChildcareWidget'", FwfQuestionCardViewWidget.class);
    target.mBirthComplicationsWidget = Utils.findRequiredViewAsType(source, R.id.birth_complications_field, "field 'mBirthComplicationsWidget'", FwfQuestionCardViewWidget.class);
    target.mImmunizationWidget = Utils.findRequiredViewAsType(source, R.id.immunization_field, "field 'mImmunizationWidget'", FwfQuestionCardViewWidget.class);
    target.mPediatricSectionTitle = Utils.findRequiredViewAsType(source, R.id.pediatric_section_title, "field 'mPediatricSectionTitle'", TextView.class);
    // Weight uses FwfEditTextWidget, but the two height fields below use the material variant.
    // Changing a class here must match the element type in the layout, or the type check fails at
    // bind time.
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.weight_field, "field 'mWeight'", FwfEditTextWidget.class);
    target.mHeightFeetField = Utils.findRequiredViewAsType(source, R.id.height_feet_field, "field 'mHeightFeetField'", FwfMaterialEditTextWidget.class);
    target.mHeightInchesField = Utils.findRequiredViewAsType(source, R.id.height_inches_field, "field 'mHeightInchesField'", FwfMaterialEditTextWidget.class);
    // This field lacks the m prefix. The quoted description must keep matching the field name so a
    // failed lookup names the right field.
    target.bmiField = Utils.findRequiredViewAsType(source, R.id.bmi_field, "field 'bmiField'", TextView.class);
    target.mBmiInfoIcon = Utils.findRequiredViewAsType(source, R.id.information_icon_bmi, "field 'mBmiInfoIcon'", ImageView.class);
    target.mHeightErrorMessage = Utils.findRequiredViewAsType(source, R.id.height_error_message, "field 'mHeightErrorMessage'", TextView.class);
    // The vitals card and its six entry fields follow. All are required ids, so every layout used
    // with this view must contain them.
    target.mVitalSection = Utils.findRequiredViewAsType(source, R.id.vitals_section_card, "field 'mVitalSection'", CardView.class);
    target.mBloodPressureSystolicField = Utils.findRequiredViewAsType(source, R.id.blood_pressure_vital_systolic_field, "field 'mBloodPressureSystolicField'", FwfEditTextWidget.class);
    target.mBloodPressureDiastolicField = Utils.findRequiredViewAsType(source, R.id.blood_pressure_vital_diastolic_field, "field 'mBloodPressureDiastolicField'", FwfEditTextWidget.class);
    target.mPulseField = Utils.findRequiredViewAsType(source, R.id.pulse_vital_field, "field 'mPulseField'", FwfEditTextWidget.class);
    target.mTemperatureField = Utils.findRequiredViewAsType(source, R.id.temperature_vital_field, "field 'mTemperatureField'", FwfEditTextWidget.class);
    target.mPulseOximetryField = Utils.findRequiredViewAsType(source, R.id.pulse_oximetry_vital_field, "field 'mPulseOximetryField'", FwfEditTextWidget.class);
    target.mBloodGlucoseField = Utils.findRequiredViewAsType(source, R.id.blood_glucose_vital_field, "field 'mBloodGlucoseField'", FwfEditTextWidget.class);
  }

  /**
   * Releases this class's views first, then the parent's, so the view no longer holds references
   * into the layout.
   */
  @Override
  public void unbind() {
    MdlFindProviderMedicalHistoryWizardStepView target = this.target;
    // A second call finds target null and throws IllegalStateException instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets; the rest of the method works through the local copy.
    this.target = null;

    // Every field set in the constructor is reset here. A field added there without a matching
    // line here keeps its view referenced after unbind.
    target.mScrollView = null;
    target.mProgressBar = null;
    target.mPregnantQuestionWidget = null;
    target.mBreastFeedingQuestionWidget = null;
    target.mMedicationsQuestionWidget = null;
    target.mAllergiesQuestionWidget = null;
    target.mPreexistingQuestionWidget = null;
    target.mProceduresQuestionWidget = null;
    target.mMenstrualCycleLabel = null;
    target.mMenstrualCycleDatePicker = null;
    target.mDietWidget = null;
    target.mSiblingsWidget = null;
    target.mSmokingExposureWidget = null;
    target.mChildcareWidget = null;
    target.mBirthComplicationsWidget = null;
    target.mImmunizationWidget = null;
    target.mPediatricSectionTitle = null;
    target.mWeight = null;
    target.mHeightFeetField = null;
    target.mHeightInchesField = null;
    target.bmiField = null;
    target.mBmiInfoIcon = null;
    target.mHeightErrorMessage = null;
    target.mVitalSection = null;
    target.mBloodPressureSystolicField = null;
    target.mBloodPressureDiastolicField = null;
    target.mPulseField = null;
    target.mTemperatureField = null;
    target.mPulseOximetryField = null;
    target.mBloodGlucoseField = null;

    // Parent unbind runs last, the reverse of the constructor, which called super first.
    super.unbind();
  }
}

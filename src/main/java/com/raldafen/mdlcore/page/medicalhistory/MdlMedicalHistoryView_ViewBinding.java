/*
 * Binds twenty-four fields of the medical history view to views in its layout after the base form
 * binding has run. On unbind it clears the same twenty-four fields before letting the base class
 * clear its own.
 */
package com.raldafen.mdlcore.page.medicalhistory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfQuestionCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlMedicalHistoryView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private MdlMedicalHistoryView target;

  public MdlMedicalHistoryView_ViewBinding(MdlMedicalHistoryView target, View source) {
    // The base binding runs first, so inherited fields are set before these.
    super(target, source);

    this.target = target;

    // Every id here is required. A missing view throws IllegalStateException naming the field in
    // the quoted description, and a view of another class fails the type check, so every layout
    // this view uses must contain all twenty-four.
    target.mPregnantQuestionWidget = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_female_pregnant, "field 'mPregnantQuestionWidget'", FwfQuestionCardViewWidget.class);
    target.mBreastFeedingQuestionWidget = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_female_breastfed, "field 'mBreastFeedingQuestionWidget'", FwfQuestionCardViewWidget.class);
    target.mMenstrualCycleLabel = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_female_menstrual_cycle_label, "field 'mMenstrualCycleLabel'", TextView.class);
    target.mMenstrualCycleDatePicker = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_female_menstrual_cycle_date_picker, "field 'mMenstrualCycleDatePicker'", FwfDateWidget.class);
    // The diet field is a spinner while the neighbouring pediatric fields are question cards, so
    // the layout must declare each id with exactly these widget classes.
    target.mDietWidget = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_pediatric_diet_spinner, "field 'mDietWidget'", FwfSpinnerWidget.class);
    target.mBirthComplicationsWidget = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_pediatric_birth_complications, "field 'mBirthComplicationsWidget'", FwfQuestionCardViewWidget.class);
    target.mSiblingsWidget = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_pediatric_siblings, "field 'mSiblingsWidget'", FwfQuestionCardViewWidget.class);
    target.mSmokingExposureWidget = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_pediatric_smoking_exposure, "field 'mSmokingExposureWidget'", FwfQuestionCardViewWidget.class);
    target.mChildcareWidget = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_pediatric_childcare, "field 'mChildcareWidget'", FwfQuestionCardViewWidget.class);
    target.mImmunizationWidget = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_pediatric_immunization, "field 'mImmunizationWidget'", FwfQuestionCardViewWidget.class);
    target.mPediatricSectionTitle = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_pediatric_section_title, "field 'mPediatricSectionTitle'", TextView.class);
    target.mMedicationsQuestionWidget = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_medications_question, "field 'mMedicationsQuestionWidget'", FwfQuestionCardViewWidget.class);
    target.mAllergiesQuestionWidget = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_allergies_question, "field 'mAllergiesQuestionWidget'", FwfQuestionCardViewWidget.class);
    target.mPreexistingQuestionWidget = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_preexisting_question, "field 'mPreexistingQuestionWidget'", FwfQuestionCardViewWidget.class);
    target.mProceduresQuestionWidget = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_procedures_question, "field 'mProceduresQuestionWidget'", FwfQuestionCardViewWidget.class);
    // mVitalsButton is bound as an FwfQuestionCardViewWidget, the same class as the question
    // fields above it.
    target.mVitalsButton = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_vitals_button, "field 'mVitalsButton'", FwfQuestionCardViewWidget.class);
    // mWeight is an FwfEditTextWidget while both height fields are FwfMaterialEditTextWidget, so
    // swapping widget classes in the layout would fail these lookups.
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.mdl_question_weight, "field 'mWeight'", FwfEditTextWidget.class);
    target.mHeightErrorMessage = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_height_error_message, "field 'mHeightErrorMessage'", TextView.class);
    target.mHeightFeetField = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_height_feet_text_field, "field 'mHeightFeetField'", FwfMaterialEditTextWidget.class);
    target.mHeightInchesField = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_height_inches_text_field, "field 'mHeightInchesField'", FwfMaterialEditTextWidget.class);
    target.mBmiInfoIcon = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_bmi_info_icon, "field 'mBmiInfoIcon'", ImageView.class);
    // bmiField is assigned directly by name, like the others, so renaming the view's field means
    // changing both this line and its matching line in unbind.
    target.bmiField = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_bmi_text_view, "field 'bmiField'", TextView.class);
    // The progress field is bound as a plain FrameLayout and the scroll view as a ScrollView, so
    // the layout's widget classes must match these.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_progressbar, "field 'mProgressBar'", FrameLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mdl_medical_history_scrollview, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    MdlMedicalHistoryView target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the check above, even if clearing the
    // fields below is interrupted.
    this.target = null;

    // Each field cleared here mirrors one assignment in the constructor, so the view holds none of
    // the layout's views after unbind.
    target.mPregnantQuestionWidget = null;
    target.mBreastFeedingQuestionWidget = null;
    target.mMenstrualCycleLabel = null;
    target.mMenstrualCycleDatePicker = null;
    target.mDietWidget = null;
    target.mBirthComplicationsWidget = null;
    target.mSiblingsWidget = null;
    target.mSmokingExposureWidget = null;
    target.mChildcareWidget = null;
    target.mImmunizationWidget = null;
    target.mPediatricSectionTitle = null;
    target.mMedicationsQuestionWidget = null;
    target.mAllergiesQuestionWidget = null;
    target.mPreexistingQuestionWidget = null;
    target.mProceduresQuestionWidget = null;
    target.mVitalsButton = null;
    target.mWeight = null;
    target.mHeightErrorMessage = null;
    target.mHeightFeetField = null;
    target.mHeightInchesField = null;
    target.mBmiInfoIcon = null;
    target.bmiField = null;
    target.mProgressBar = null;
    target.mScrollView = null;

    // The base unbind runs last, in the reverse of the constructor's order, where the base ran
    // first.
    super.unbind();
  }
}

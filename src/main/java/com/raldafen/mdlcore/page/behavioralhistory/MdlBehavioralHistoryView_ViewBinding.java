/*
 * Binds the behavioral-history form's views to MdlBehavioralHistoryView's fields and later
 * releases them. The constructor first lets FwfRodeoFormView_ViewBinding bind the parent's fields.
 * It then looks up each child view by resource id in source and assigns it to the matching field
 * on target. unbind reverses this: it nulls every field set here and then calls the parent's
 * unbind. The binding holds target between the two calls, so unbind can succeed only once per
 * binding.
 */
package com.raldafen.mdlcore.page.behavioralhistory;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCheckBoxWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRadioGroupWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSimpleSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSwitchWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlBehavioralHistoryView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  /**
   * The view whose fields are filled. It is set in the constructor and cleared by unbind, which
   * treats null as proof that unbind already ran.
   */
  private MdlBehavioralHistoryView target;

  public MdlBehavioralHistoryView_ViewBinding(MdlBehavioralHistoryView target, View source) {
    // Runs first so the parent's fields are bound before this class's own lookups; a missing
    // parent view fails here before any child field is touched.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if source has no view with that id or the view is
    // not of the given class, and the quoted field name appears in that error message. A layout
    // missing any of these ids therefore fails at binding time rather than with a later
    // NullPointerException.
    target.mCardViewContainer = Utils.findRequiredViewAsType(source, R.id.card_view_container, "field 'mCardViewContainer'", CardView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mReasonEmotionalProblem = Utils.findRequiredViewAsType(source, R.id.checkbox_reason_emotional_problem, "field 'mReasonEmotionalProblem'", FwfCheckBoxWidget.class);
    target.mReasonSubstanceAbuse = Utils.findRequiredViewAsType(source, R.id.checkbox_reason_substance_abuse, "field 'mReasonSubstanceAbuse'", FwfCheckBoxWidget.class);
    target.mReasonRelationshipAbuse = Utils.findRequiredViewAsType(source, R.id.checkbox_reason_relationship_abuse, "field 'mReasonRelationshipAbuse'", FwfCheckBoxWidget.class);
    target.mReasonOthers = Utils.findRequiredViewAsType(source, R.id.checkbox_reason_others, "field 'mReasonOthers'", FwfCheckBoxWidget.class);
    target.mOthersInput = Utils.findRequiredViewAsType(source, R.id.other_input, "field 'mOthersInput'", FwfEditTextWidget.class);
    target.mPersonalAlcoholDependencyCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_personal_alcohol_dependency, "field 'mPersonalAlcoholDependencyCheckBox'", FwfCheckBoxWidget.class);
    target.mPersonalOcdCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_personal_ocd, "field 'mPersonalOcdCheckBox'", FwfCheckBoxWidget.class);
    target.mPersonalAnxietyCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_personal_anxiety, "field 'mPersonalAnxietyCheckBox'", FwfCheckBoxWidget.class);
    target.mPersonalPanicAttackCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_personal_panic_attack, "field 'mPersonalPanicAttackCheckBox'", FwfCheckBoxWidget.class);
    target.mPersonalBipolarDisorderCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_personal_bipolar_disorder, "field 'mPersonalBipolarDisorderCheckBox'", FwfCheckBoxWidget.class);
    target.mPersonalSchizophreniaCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_personal_schizophrenia, "field 'mPersonalSchizophreniaCheckBox'", FwfCheckBoxWidget.class);
    target.mPersonalDepressionCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_personal_depression, "field 'mPersonalDepressionCheckBox'", FwfCheckBoxWidget.class);
    target.mPersonalSubstanceAbuseCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_personal_substance_abuse, "field 'mPersonalSubstanceAbuseCheckBox'", FwfCheckBoxWidget.class);
    // This field and mHasBeenHospitalizedMultipleTimesCheckBox are bound as FwfSwitchWidget, not
    // FwfCheckBoxWidget. Changing the widget type in the layout means changing the class passed
    // here and the field's declared type together.
    target.mPersonalHospitalizedCheckbox = Utils.findRequiredViewAsType(source, R.id.switch_hospitalized_personal, "field 'mPersonalHospitalizedCheckbox'", FwfSwitchWidget.class);
    target.mHospitalizedDateWidget = Utils.findRequiredViewAsType(source, R.id.date_widget_hospitalized, "field 'mHospitalizedDateWidget'", FwfDateWidget.class);
    target.mHospitalizedEditTextWidget = Utils.findRequiredViewAsType(source, R.id.text_widget_hospitalized, "field 'mHospitalizedEditTextWidget'", FwfEditTextWidget.class);
    target.mFamilyAlcoholDependencyCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_family_alcohol_dependency, "field 'mFamilyAlcoholDependencyCheckBox'", FwfCheckBoxWidget.class);
    target.mFamilyOcdCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_family_ocd, "field 'mFamilyOcdCheckBox'", FwfCheckBoxWidget.class);
    target.mFamilyBipolarDisorderCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_family_bipolar_disorder, "field 'mFamilyBipolarDisorderCheckBox'", FwfCheckBoxWidget.class);
    target.mFamilySchizophreniaCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_family_schizophrenia, "field 'mFamilySchizophreniaCheckBox'", FwfCheckBoxWidget.class);
    target.mFamilyDepressionCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_family_depression, "field 'mFamilyDepressionCheckBox'", FwfCheckBoxWidget.class);
    target.mFamilySubstanceAbuseCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_family_substance_abuse, "field 'mFamilySubstanceAbuseCheckBox'", FwfCheckBoxWidget.class);
    target.mFamilyDiagnosisUnknown = Utils.findRequiredViewAsType(source, R.id.checkbox_family_diagnosis_unknown, "field 'mFamilyDiagnosisUnknown'", FwfCheckBoxWidget.class);
    // The family-hospitalized answer is bound as a radio group widget, so its class argument
    // differs from the personal switch above.
    target.mFamilyHospitalizedRadio = Utils.findRequiredViewAsType(source, R.id.radio_family_hospitalized, "field 'mFamilyHospitalizedRadio'", FwfRadioGroupWidget.class);
    target.mHasBeenHospitalizedMultipleTimesCheckBox = Utils.findRequiredViewAsType(source, R.id.multiple_hospitalizations, "field 'mHasBeenHospitalizedMultipleTimesCheckBox'", FwfSwitchWidget.class);
    target.mProviderGenderPreference = Utils.findRequiredViewAsType(source, R.id.spinner_widget_provider_preference, "field 'mProviderGenderPreference'", FwfSimpleSpinnerWidget.class);
  }

  /**
   * Releases the view references so target no longer holds onto the layout after unbinding.
   */
  @Override
  public void unbind() {
    // Copies the field to a local first so this.target can be cleared before the fields are, which
    // makes any second call hit the exception below.
    MdlBehavioralHistoryView target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to one list must be
    // added to the other, or the view keeps a stale reference.
    target.mCardViewContainer = null;
    target.mProgressBar = null;
    target.mReasonEmotionalProblem = null;
    target.mReasonSubstanceAbuse = null;
    target.mReasonRelationshipAbuse = null;
    target.mReasonOthers = null;
    target.mOthersInput = null;
    target.mPersonalAlcoholDependencyCheckBox = null;
    target.mPersonalOcdCheckBox = null;
    target.mPersonalAnxietyCheckBox = null;
    target.mPersonalPanicAttackCheckBox = null;
    target.mPersonalBipolarDisorderCheckBox = null;
    target.mPersonalSchizophreniaCheckBox = null;
    target.mPersonalDepressionCheckBox = null;
    target.mPersonalSubstanceAbuseCheckBox = null;
    target.mPersonalHospitalizedCheckbox = null;
    target.mHospitalizedDateWidget = null;
    target.mHospitalizedEditTextWidget = null;
    target.mFamilyAlcoholDependencyCheckBox = null;
    target.mFamilyOcdCheckBox = null;
    target.mFamilyBipolarDisorderCheckBox = null;
    target.mFamilySchizophreniaCheckBox = null;
    target.mFamilyDepressionCheckBox = null;
    target.mFamilySubstanceAbuseCheckBox = null;
    target.mFamilyDiagnosisUnknown = null;
    target.mFamilyHospitalizedRadio = null;
    target.mHasBeenHospitalizedMultipleTimesCheckBox = null;
    target.mProviderGenderPreference = null;

    // The parent is unbound last, the reverse of the constructor's order, so its fields stay valid
    // while this class clears its own.
    super.unbind();
  }
}

/*
 * Binds MdlProviderSearchCriteriaView's annotated fields to views found by id in a source View,
 * after the base form binding has run. unbind sets those same fields back to null, clears its own
 * reference to the target, and then lets the base class release its bindings. Because the
 * reference is cleared, a second unbind call throws IllegalStateException.
 */
package com.raldafen.mdlcore.activity.providersearchcriteria;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfChipWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlProviderSearchCriteriaView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlProviderSearchCriteriaView target;

  public MdlProviderSearchCriteriaView_ViewBinding(MdlProviderSearchCriteriaView target,
      View source) {
    // The base binding runs first, so the inherited form fields are bound before this class's own
    // fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is not present in source or the view has the wrong
    // class. The quoted field name appears in that error message. All the spinners are checked
    // only against the raw FwfSpinnerWidget class, so their item types are not verified at
    // runtime.
    target.mAppointmentDateWidget = Utils.findRequiredViewAsType(source, R.id.find_provider_search_criteria_appointment_date, "field 'mAppointmentDateWidget'", FwfDateWidget.class);
    target.mLanguageSpinner = Utils.findRequiredViewAsType(source, R.id.find_provider_search_criteria_language, "field 'mLanguageSpinner'", FwfSpinnerWidget.class);
    target.mGenderSpinner = Utils.findRequiredViewAsType(source, R.id.find_provider_search_criteria_gender, "field 'mGenderSpinner'", FwfSpinnerWidget.class);
    target.mSpecialtySpinner = Utils.findRequiredViewAsType(source, R.id.find_provider_search_criteria_specialty, "field 'mSpecialtySpinner'", FwfSpinnerWidget.class);
    target.mPopulationServedSpinner = Utils.findRequiredViewAsType(source, R.id.find_provider_search_criteria_population_served, "field 'mPopulationServedSpinner'", FwfSpinnerWidget.class);
    target.mTreatmentOrientationSpinner = Utils.findRequiredViewAsType(source, R.id.find_provider_search_criteria_treatment_orientation, "field 'mTreatmentOrientationSpinner'", FwfSpinnerWidget.class);
    target.mSortBySpinner = Utils.findRequiredViewAsType(source, R.id.find_provider_search_criteria_sort_by, "field 'mSortBySpinner'", FwfSpinnerWidget.class);
    target.mChipGroupWidget = Utils.findRequiredViewAsType(source, R.id.applied_filters_container, "field 'mChipGroupWidget'", FwfChipWidget.class);
    target.mFilterLabel = Utils.findRequiredViewAsType(source, R.id.filter_label, "field 'mFilterLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlProviderSearchCriteriaView target = this.target;
    // A null target means unbind has already run once, so a repeated call fails instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppointmentDateWidget = null;
    target.mLanguageSpinner = null;
    target.mGenderSpinner = null;
    target.mSpecialtySpinner = null;
    target.mPopulationServedSpinner = null;
    target.mTreatmentOrientationSpinner = null;
    target.mSortBySpinner = null;
    target.mChipGroupWidget = null;
    target.mFilterLabel = null;

    // The base class is unbound only after this class's fields are cleared, which reverses the
    // order used in the constructor.
    super.unbind();
  }
}

/*
 * Binds the add-medication view's title, medication autocomplete, dosage field, both frequency
 * spinners and cancel button after the base form binding. unbind clears all six fields before
 * handing off to the base.
 */
package com.raldafen.mdlcore.activity.addmedication;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfAutocompleteEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlAddMedicationView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlAddMedicationView target;

  public MdlAddMedicationView_ViewBinding(MdlAddMedicationView target, View source) {
    // The base binding runs first, so its fields exist before these six are set.
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is absent from the layout or its view is not of the given
    // class; the quoted name identifies the field in that error.
    target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitle'", TextView.class);
    target.mMedicationField = Utils.findRequiredViewAsType(source, R.id.medication_field, "field 'mMedicationField'", FwfAutocompleteEditTextWidget.class);
    target.mDosageField = Utils.findRequiredViewAsType(source, R.id.dosage_field, "field 'mDosageField'", FwfEditTextWidget.class);
    // The frequency count and frequency interval are two separate spinner widgets with their own
    // ids.
    target.mFrequencyCountWidget = Utils.findRequiredViewAsType(source, R.id.frequency_count_field, "field 'mFrequencyCountWidget'", FwfSpinnerWidget.class);
    target.mFrequencyIntervalWidget = Utils.findRequiredViewAsType(source, R.id.frequency_interval_field, "field 'mFrequencyIntervalWidget'", FwfSpinnerWidget.class);
    // The cancel button is a plain Button, not a form widget.
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'mCancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    MdlAddMedicationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is set to null here, a second unbind throws before any field or base state is
    // touched.
    this.target = null;

    target.mDialogTitle = null;
    target.mMedicationField = null;
    target.mDosageField = null;
    target.mFrequencyCountWidget = null;
    target.mFrequencyIntervalWidget = null;
    target.mCancelButton = null;

    // The base binding releases its own fields after this class's fields are cleared.
    super.unbind();
  }
}

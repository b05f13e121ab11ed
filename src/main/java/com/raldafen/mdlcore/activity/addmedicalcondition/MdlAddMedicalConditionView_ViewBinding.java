/*
 * Binds the condition autocomplete field and the cancel button onto the view after the base form
 * binding, and clears them before handing unbind to the base.
 */
package com.raldafen.mdlcore.activity.addmedicalcondition;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialAutocompleteEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlAddMedicalConditionView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlAddMedicalConditionView target;

  public MdlAddMedicalConditionView_ViewBinding(MdlAddMedicalConditionView target, View source) {
    // The base form binding runs first, so inherited fields are set before this screen's fields.
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted name appears in the
    // error.
    target.mConditionField = Utils.findRequiredViewAsType(source, R.id.mdl_add_precondition_condition_field, "field 'mConditionField'", FwfMaterialAutocompleteEditTextWidget.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.mdl_add_precondition_cancel_button, "field 'mCancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    MdlAddMedicalConditionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw here, before the base runs.
    this.target = null;

    target.mConditionField = null;
    target.mCancelButton = null;

    // The base clears its own fields last.
    super.unbind();
  }
}

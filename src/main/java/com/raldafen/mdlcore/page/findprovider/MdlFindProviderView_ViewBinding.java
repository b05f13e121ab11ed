/*
 * Connects the find-provider view's fields to the views in its layout through Butter Knife, after
 * the form base class has bound its own fields. The constructor looks up each id and casts the
 * view to the field's type. findRequiredViewAsType throws, naming the field, if a view is missing
 * or has another type. unbind clears these fields and then lets the base class clear its own.
 */
package com.raldafen.mdlcore.page.findprovider;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlFindProviderView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  /**
   * Held only so that unbind can reach the view; it is set to null to mark the binding as cleared.
   */
  private MdlFindProviderView target;

  public MdlFindProviderView_ViewBinding(MdlFindProviderView target, View source) {
    super(target, source);

    this.target = target;

    target.mPatientSpinner = Utils.findRequiredViewAsType(source, R.id.find_provider__patient_spinner, "field 'mPatientSpinner'", Spinner.class);
    target.mStateSpinner = Utils.findRequiredViewAsType(source, R.id.find_provider__state_spinner, "field 'mStateSpinner'", Spinner.class);
    target.mProviderTypeSpinner = Utils.findRequiredViewAsType(source, R.id.find_provider__provider_type_spinner, "field 'mProviderTypeSpinner'", Spinner.class);
    target.mPhoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.find_provider__phone_number, "field 'mPhoneNumberEditText'", EditText.class);
    target.mTranslationCheckBox = Utils.findRequiredViewAsType(source, R.id.find_provider__translation_question, "field 'mTranslationCheckBox'", CheckBox.class);
    target.mErrorMessageTextView = Utils.findRequiredViewAsType(source, R.id.find_provider__error_message, "field 'mErrorMessageTextView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.find_provider__progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
  }

  @Override
  public void unbind() {
    MdlFindProviderView target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientSpinner = null;
    target.mStateSpinner = null;
    target.mProviderTypeSpinner = null;
    target.mPhoneNumberEditText = null;
    target.mTranslationCheckBox = null;
    target.mErrorMessageTextView = null;
    target.mProgressBar = null;

    // The base class is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}

/*
 * Connects the account details view's widget fields to the views in the inflated layout, and
 * disconnects them again. The constructor first lets the form view binding set the base fields,
 * then looks up each id under source and casts it to its widget type. unbind clears these fields
 * and then lets the base class clear its own. Each binding object binds one target once and can be
 * unbound once.
 */
package com.raldafen.mdlcore.page.accountdetails;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFloatingActionButtonWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEmailAddressWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialGenderSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialStateWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlAccountDetailsView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlAccountDetailsView target;

  public MdlAccountDetailsView_ViewBinding(MdlAccountDetailsView target, View source) {
    // Runs before the lookups below, so the base form fields are set even if a later lookup here
    // fails.
    super(target, source);

    this.target = target;

    // Butterknife throws IllegalStateException when an id is missing or the view has another type,
    // and the quoted field name goes into that message. Lookups run in order: a layout without
    // R.id.zip_code, for example, fails after mUserName through mCity are already set.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUserName'", FwfMaterialEditTextWidget.class);
    target.mFullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'mFullName'", FwfMaterialEditTextWidget.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", FwfMaterialEmailAddressWidget.class);
    target.mGenderSpinner = Utils.findRequiredViewAsType(source, R.id.gender, "field 'mGenderSpinner'", FwfMaterialGenderSpinnerWidget.class);
    target.mBirthDate = Utils.findRequiredViewAsType(source, R.id.birth_date, "field 'mBirthDate'", FwfMaterialDateWidget.class);
    target.mStreetAddress1 = Utils.findRequiredViewAsType(source, R.id.street_address_1, "field 'mStreetAddress1'", FwfMaterialEditTextWidget.class);
    target.mStreetAddress2 = Utils.findRequiredViewAsType(source, R.id.street_address_2, "field 'mStreetAddress2'", FwfMaterialEditTextWidget.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.state, "field 'mState'", FwfMaterialStateWidget.class);
    // Both R.id.state and R.id.state_edit_text are required, so the layout must contain each of
    // them.
    target.mStateEditText = Utils.findRequiredViewAsType(source, R.id.state_edit_text, "field 'mStateEditText'", FwfMaterialEditTextWidget.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", FwfMaterialEditTextWidget.class);
    target.mZipCode = Utils.findRequiredViewAsType(source, R.id.zip_code, "field 'mZipCode'", FwfMaterialEditTextWidget.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", FwfMaterialPhoneNumberWidget.class);
    target.mEmergencyPhoneNumber = Utils.findRequiredViewAsType(source, R.id.emergency_phone_number, "field 'mEmergencyPhoneNumber'", FwfMaterialPhoneNumberWidget.class);
    target.mEditButton = Utils.findRequiredViewAsType(source, R.id.edit_button, "field 'mEditButton'", FwfFloatingActionButtonWidget.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MdlAccountDetailsView target = this.target;
    // Clearing target marks this binding as used, so a second unbind throws here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mFullName = null;
    target.mEmail = null;
    target.mGenderSpinner = null;
    target.mBirthDate = null;
    target.mStreetAddress1 = null;
    target.mStreetAddress2 = null;
    target.mState = null;
    target.mStateEditText = null;
    target.mCity = null;
    target.mZipCode = null;
    target.mPhoneNumber = null;
    target.mEmergencyPhoneNumber = null;
    target.mEditButton = null;
    target.mProgressBar = null;

    // Called last, mirroring the constructor: this class's fields are cleared before the base form
    // fields.
    super.unbind();
  }
}

/*
 * Connects MdlAddFamilyMemberView to its inflated layout. The constructor first lets the base
 * binding set up the inherited fields. It then looks up each widget by resource id in the source
 * view and assigns it to the matching field. unbind reverses this by setting each of those fields
 * to null before handing over to the base class. A binding can be cleared only once: the target
 * reference is cleared on the first unbind, so a second call throws IllegalStateException.
 */
package com.raldafen.mdlcore.activity.addfamilymember;

import android.view.View;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialAddressWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialCheckBoxWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEmailAddressWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialGenderSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlAddFamilyMemberView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  /**
   * Set only between construction and unbind. A null value marks the binding as cleared.
   */
  private MdlAddFamilyMemberView target;

  public MdlAddFamilyMemberView_ViewBinding(MdlAddFamilyMemberView target, View source) {
    // The base bindings run first, so the inherited widgets are in place before this class assigns
    // its own fields.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, and the quoted field name appears in that error. The spinner is looked up by its raw
    // class, so its FwfRelationship type argument is not checked here.
    target.mRelationshipSpinner = Utils.findRequiredViewAsType(source, R.id.mdl_relationship_widget, "field 'mRelationshipSpinner'", FwfMaterialSpinnerWidget.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.mdl_family_member__first_name, "field 'mFirstName'", FwfMaterialEditTextWidget.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.mdl_family_member__last_name, "field 'mLastName'", FwfMaterialEditTextWidget.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.mdl_member__email, "field 'mEmail'", FwfMaterialEmailAddressWidget.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.mdl_member__username, "field 'mUserName'", FwfEditTextWidget.class);
    target.mGenderSpinner = Utils.findRequiredViewAsType(source, R.id.mdl_member_gender_widget, "field 'mGenderSpinner'", FwfMaterialGenderSpinnerWidget.class);
    target.mBirthDate = Utils.findRequiredViewAsType(source, R.id.mdl_member__birthdate, "field 'mBirthDate'", FwfMaterialDateWidget.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.mdl_member__phone, "field 'mPhoneNumber'", FwfMaterialPhoneNumberWidget.class);
    target.mPrimarySubscriberId = Utils.findRequiredViewAsType(source, R.id.primary_subscriber_id, "field 'mPrimarySubscriberId'", FwfMaterialEditTextWidget.class);
    target.mSubscriberCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox_dependent_subscriber_id, "field 'mSubscriberCheckbox'", FwfMaterialCheckBoxWidget.class);
    target.mDependentSubscriberId = Utils.findRequiredViewAsType(source, R.id.dependent_subscriber_id, "field 'mDependentSubscriberId'", FwfMaterialEditTextWidget.class);
    target.mSameAddressCheckbox = Utils.findRequiredViewAsType(source, R.id.mdl_checkbox_widget, "field 'mSameAddressCheckbox'", FwfMaterialCheckBoxWidget.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.mdl_member__address, "field 'mAddress'", FwfMaterialAddressWidget.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
  }

  @Override
  public void unbind() {
    MdlAddFamilyMemberView target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call stops at the guard.
    this.target = null;

    // Every field assigned in the constructor is set to null here, so the view holds no widgets
    // after unbinding.
    target.mRelationshipSpinner = null;
    target.mFirstName = null;
    target.mLastName = null;
    target.mEmail = null;
    target.mUserName = null;
    target.mGenderSpinner = null;
    target.mBirthDate = null;
    target.mPhoneNumber = null;
    target.mPrimarySubscriberId = null;
    target.mSubscriberCheckbox = null;
    target.mDependentSubscriberId = null;
    target.mSameAddressCheckbox = null;
    target.mAddress = null;
    target.mScrollView = null;
    target.mProgressBar = null;

    // The base unbind runs last, the reverse of the constructor's order.
    super.unbind();
  }
}

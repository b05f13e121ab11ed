/*
 * Binds the my-health view's nine menu card buttons and its button container to the view's fields
 * by resource id, and clears them on unbind so the view stops referencing the widgets.
 */
package com.raldafen.mdlcore.page.myhealth;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewButtonWidget;

public class MdlMyHealthView_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to reject a second call.
   */
  private MdlMyHealthView target;

  /**
   * Every lookup throws if its id is missing from source or the view there has another type, so
   * the layout must hold all ten views; each quoted string names the field in that error.
   */
  public MdlMyHealthView_ViewBinding(MdlMyHealthView target, View source) {
    this.target = target;

    target.mMedicalHistoryButton = Utils.findRequiredViewAsType(source, R.id.menu_button__medical_history, "field 'mMedicalHistoryButton'", FwfCardViewButtonWidget.class);
    target.mLifestyleButton = Utils.findRequiredViewAsType(source, R.id.menu_button__lifestyle_history, "field 'mLifestyleButton'", FwfCardViewButtonWidget.class);
    target.mAssessmentButton = Utils.findRequiredViewAsType(source, R.id.menu_button__assessment, "field 'mAssessmentButton'", FwfCardViewButtonWidget.class);
    target.mBehavioralHistoryButton = Utils.findRequiredViewAsType(source, R.id.menu_button__behavioral_history, "field 'mBehavioralHistoryButton'", FwfCardViewButtonWidget.class);
    target.mMedicalRecordsButton = Utils.findRequiredViewAsType(source, R.id.menu_button__medical_records, "field 'mMedicalRecordsButton'", FwfCardViewButtonWidget.class);
    target.mPharmacyButton = Utils.findRequiredViewAsType(source, R.id.menu_button__pharmacy, "field 'mPharmacyButton'", FwfCardViewButtonWidget.class);
    // The only lookup typed as a plain LinearLayout instead of a card button widget.
    target.mButtonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'mButtonContainer'", LinearLayout.class);
    target.mPediatricHistoryButton = Utils.findRequiredViewAsType(source, R.id.menu_button__pediatric_history, "field 'mPediatricHistoryButton'", FwfCardViewButtonWidget.class);
    target.mFamilyHistoryButton = Utils.findRequiredViewAsType(source, R.id.menu_button__family_history, "field 'mFamilyHistoryButton'", FwfCardViewButtonWidget.class);
    target.mMyProvidersButton = Utils.findRequiredViewAsType(source, R.id.menu_button__my_providers, "field 'mMyProvidersButton'", FwfCardViewButtonWidget.class);
  }

  @Override
  public void unbind() {
    MdlMyHealthView target = this.target;
    // A second unbind throws rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the view reads null until a new binding is made.
    target.mMedicalHistoryButton = null;
    target.mLifestyleButton = null;
    target.mAssessmentButton = null;
    target.mBehavioralHistoryButton = null;
    target.mMedicalRecordsButton = null;
    target.mPharmacyButton = null;
    target.mButtonContainer = null;
    target.mPediatricHistoryButton = null;
    target.mFamilyHistoryButton = null;
    target.mMyProvidersButton = null;
  }
}

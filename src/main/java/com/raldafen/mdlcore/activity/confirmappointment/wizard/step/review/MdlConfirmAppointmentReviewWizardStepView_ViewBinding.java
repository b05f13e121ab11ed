/*
 * Binds the review step's views to fields on a MdlConfirmAppointmentReviewWizardStepView using
 * ButterKnife. The constructor looks up each view by resource id under the given source view and
 * stores it on the target, and unbind drops those references again. The parent binding runs first,
 * so the fields it binds are set before these lookups. A binding object can be unbound only once,
 * because unbind clears the stored target and throws on the next call.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.review;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCheckBoxWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfConfirmationDataWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlConfirmAppointmentReviewWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  /**
   * Kept only so unbind can reach the bound view; it becomes null after unbind, which is how a
   * second unbind is detected.
   */
  private MdlConfirmAppointmentReviewWizardStepView target;

  public MdlConfirmAppointmentReviewWizardStepView_ViewBinding(
      MdlConfirmAppointmentReviewWizardStepView target, View source) {
    // Binds the parent form's fields first; if that throws, none of this class's fields are set.
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. It fails with
    // an exception that names the field from the quoted description if the id is absent or the
    // view is of another type. A layout missing any one of these ids therefore cannot be bound at
    // all.
    target.mPhoneNumberWidget = Utils.findRequiredViewAsType(source, R.id.confirm_appointment_review_phone, "field 'mPhoneNumberWidget'", FwfMaterialPhoneNumberWidget.class);
    target.mCopayTextView = Utils.findRequiredViewAsType(source, R.id.confirm_appointment_review_copay, "field 'mCopayTextView'", FwfConfirmationDataWidget.class);
    target.mAcceptInformedConsentWidget = Utils.findRequiredViewAsType(source, R.id.confirm_appointment_review_terms_informed_consent, "field 'mAcceptInformedConsentWidget'", FwfCheckBoxWidget.class);
    target.mAcceptPrivacyPolicyWidget = Utils.findRequiredViewAsType(source, R.id.confirm_appointment_review_terms_privacy_policy, "field 'mAcceptPrivacyPolicyWidget'", FwfCheckBoxWidget.class);
    target.mRaldafenNotAvailableQuestionLabel = Utils.findRequiredViewAsType(source, R.id.raldafen_not_available_question_spinner_label, "field 'mRaldafenNotAvailableQuestionLabel'", TextView.class);
    target.mRaldafenNotAvailableQuestionSpinner = Utils.findRequiredViewAsType(source, R.id.raldafen_not_available_question_spinner, "field 'mRaldafenNotAvailableQuestionSpinner'", FwfMaterialSpinnerWidget.class);
    target.mPicture = Utils.findRequiredViewAsType(source, R.id.provider_card_content_picture, "field 'mPicture'", FwfRoundedImageView.class);
    target.mConsultationTypeIcon = Utils.findRequiredViewAsType(source, R.id.provider_card_content_consultation_type_icon, "field 'mConsultationTypeIcon'", AppCompatImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.provider_card_content_name, "field 'mName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.provider_card_content_title, "field 'mTitle'", TextView.class);
    target.mAvailability = Utils.findRequiredViewAsType(source, R.id.provider_card_content_availability, "field 'mAvailability'", TextView.class);
    // The phone-change icon is looked up by the plain id edit_icon, so that exact id must exist
    // under source; if several views share it, the one findViewById returns is used.
    target.mPhoneNumberChange = Utils.findRequiredViewAsType(source, R.id.edit_icon, "field 'mPhoneNumberChange'", AppCompatImageView.class);
    target.mProgressBarWidget = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBarWidget'", FwfProgressBarWidget.class);
    target.mPrimaryCareProviderLabel = Utils.findRequiredViewAsType(source, R.id.primaryCareProviderLabel, "field 'mPrimaryCareProviderLabel'", TextView.class);
    target.mProviderName = Utils.findRequiredViewAsType(source, R.id.providerName, "field 'mProviderName'", TextView.class);
    target.mProviderCity = Utils.findRequiredViewAsType(source, R.id.providerCity, "field 'mProviderCity'", TextView.class);
    target.mProviderPhoneNumber = Utils.findRequiredViewAsType(source, R.id.providerPhoneNumber, "field 'mProviderPhoneNumber'", TextView.class);
    target.mHasPcpLayout = Utils.findRequiredViewAsType(source, R.id.hasPcp, "field 'mHasPcpLayout'", LinearLayout.class);
    target.mHasNoPcpLayout = Utils.findRequiredViewAsType(source, R.id.hasNoPcp, "field 'mHasNoPcpLayout'", LinearLayout.class);
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.progress_bar_container, "field 'mProgressBarContainer'", FrameLayout.class);
    target.mPcpQuestionCard = Utils.findRequiredViewAsType(source, R.id.pcp_question_card, "field 'mPcpQuestionCard'", CardView.class);
    target.mAddPcp = Utils.findRequiredViewAsType(source, R.id.addPcp, "field 'mAddPcp'", Button.class);
    target.mRemovePcp = Utils.findRequiredViewAsType(source, R.id.removePcp, "field 'mRemovePcp'", Button.class);
    target.mChangePcp = Utils.findRequiredViewAsType(source, R.id.changePcp, "field 'mChangePcp'", Button.class);
    // Unlike the other lookups, this one does not cast, so mCostContainer accepts any View
    // subclass the layout puts there.
    target.mCostContainer = Utils.findRequiredView(source, R.id.cost_container, "field 'mCostContainer'");
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the view while a repeat call finds null and throws.
    MdlConfirmAppointmentReviewWizardStepView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set by the constructor, so the view no longer holds the hierarchy through
    // them after unbind.
    target.mPhoneNumberWidget = null;
    target.mCopayTextView = null;
    target.mAcceptInformedConsentWidget = null;
    target.mAcceptPrivacyPolicyWidget = null;
    target.mRaldafenNotAvailableQuestionLabel = null;
    target.mRaldafenNotAvailableQuestionSpinner = null;
    target.mPicture = null;
    target.mConsultationTypeIcon = null;
    target.mName = null;
    target.mTitle = null;
    target.mAvailability = null;
    target.mPhoneNumberChange = null;
    target.mProgressBarWidget = null;
    target.mPrimaryCareProviderLabel = null;
    target.mProviderName = null;
    target.mProviderCity = null;
    target.mProviderPhoneNumber = null;
    target.mHasPcpLayout = null;
    target.mHasNoPcpLayout = null;
    target.mProgressBarContainer = null;
    target.mPcpQuestionCard = null;
    target.mAddPcp = null;
    target.mRemovePcp = null;
    target.mChangePcp = null;
    target.mCostContainer = null;

    // Runs after this class's fields are cleared, so the parent clears its own bindings last, the
    // reverse of the constructor's order.
    super.unbind();
  }
}

/*
 * Binds and releases the payment step's view fields for ButterKnife. The constructor first lets
 * the superclass bind its own fields. It then looks up each annotated field by its layout id in
 * the source view, using a required lookup that fails with an error naming the field if the id is
 * absent or the view is of another type. unbind clears those fields and then the superclass's, and
 * may run only once per binding.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepFormView_ViewBinding;

public class MdlConfirmAppointmentPaymentWizardStepView_ViewBinding extends FwfRodeoWizardStepFormView_ViewBinding {
  private MdlConfirmAppointmentPaymentWizardStepView target;

  public MdlConfirmAppointmentPaymentWizardStepView_ViewBinding(
      MdlConfirmAppointmentPaymentWizardStepView target, View source) {
    // Superclass fields are bound before these, so a failure there stops the constructor before
    // any field below is set.
    super(target, source);

    // Kept only so unbind can reach the view to clear; a null here marks the binding as already
    // released.
    this.target = target;

    // The description strings appear only in the error raised when a lookup fails, e.g. a layout
    // lacking visit_cost_value fails naming mOriginalVisitCostValue.
    target.mOriginalVisitCostValue = Utils.findRequiredViewAsType(source, R.id.visit_cost_value, "field 'mOriginalVisitCostValue'", TextView.class);
    target.mOutstandingBalanceValue = Utils.findRequiredViewAsType(source, R.id.outstanding_balance_value, "field 'mOutstandingBalanceValue'", TextView.class);
    target.mOutstandingBalanceLabel = Utils.findRequiredViewAsType(source, R.id.outstanding_balance_label, "field 'mOutstandingBalanceLabel'", TextView.class);
    target.mCouponCodeLabel = Utils.findRequiredViewAsType(source, R.id.coupon_code_label, "field 'mCouponCodeLabel'", TextView.class);
    target.mCouponCodevalue = Utils.findRequiredViewAsType(source, R.id.coupon_code_value, "field 'mCouponCodevalue'", TextView.class);
    target.mVisitAmountLabel = Utils.findRequiredViewAsType(source, R.id.find_provider_visit_amount_label, "field 'mVisitAmountLabel'", TextView.class);
    target.mCoPaymentMessage = Utils.findRequiredViewAsType(source, R.id.copayment_message, "field 'mCoPaymentMessage'", TextView.class);
    target.mAddCreditCardButton = Utils.findRequiredViewAsType(source, R.id.addCreditCard, "field 'mAddCreditCardButton'", Button.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.cardTitle, "field 'mCardTitle'", TextView.class);
    target.mLogoView = Utils.findRequiredViewAsType(source, R.id.card_type_logo, "field 'mLogoView'", ImageView.class);
    target.mCardDescription = Utils.findRequiredViewAsType(source, R.id.cardDescription, "field 'mCardDescription'", TextView.class);
    target.mPromoCode = Utils.findRequiredViewAsType(source, R.id.find_provider_payment_promo_code, "field 'mPromoCode'", FwfEditTextWidget.class);
    target.mTotalCostTextView = Utils.findRequiredViewAsType(source, R.id.find_provider_visit_total_amount, "field 'mTotalCostTextView'", TextView.class);
    target.mUseADifferentCreditCard = Utils.findRequiredViewAsType(source, R.id.useADifferentCreditCard, "field 'mUseADifferentCreditCard'", TextView.class);
    target.mWarningMessage = Utils.findRequiredViewAsType(source, R.id.warning_message, "field 'mWarningMessage'", TextView.class);
    target.mApplyPromoCodeButton = Utils.findRequiredViewAsType(source, R.id.apply, "field 'mApplyPromoCodeButton'", Button.class);
    target.mBreakdownButton = Utils.findRequiredViewAsType(source, R.id.find_provider_visit_alert, "field 'mBreakdownButton'", ImageView.class);
    target.mDeleteCreditCardButton = Utils.findRequiredViewAsType(source, R.id.delete_credit_card, "field 'mDeleteCreditCardButton'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MdlConfirmAppointmentPaymentWizardStepView target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the check above.
    this.target = null;

    // Nulling the references lets the views be collected once the layout is gone; code that
    // touches these fields on the target afterwards gets null.
    target.mOriginalVisitCostValue = null;
    target.mOutstandingBalanceValue = null;
    target.mOutstandingBalanceLabel = null;
    target.mCouponCodeLabel = null;
    target.mCouponCodevalue = null;
    target.mVisitAmountLabel = null;
    target.mCoPaymentMessage = null;
    target.mAddCreditCardButton = null;
    target.mCardTitle = null;
    target.mLogoView = null;
    target.mCardDescription = null;
    target.mPromoCode = null;
    target.mTotalCostTextView = null;
    target.mUseADifferentCreditCard = null;
    target.mWarningMessage = null;
    target.mApplyPromoCodeButton = null;
    target.mBreakdownButton = null;
    target.mDeleteCreditCardButton = null;

    // The superclass releases its own fields last, the reverse of the order used when binding.
    super.unbind();
  }
}

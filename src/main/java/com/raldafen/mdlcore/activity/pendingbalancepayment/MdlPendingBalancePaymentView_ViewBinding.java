/*
 * Binds the pending-balance payment view's eleven fields, covering its texts, containers, status
 * views, logo and buttons, to views found by id; unbind sets them all back to null. It implements
 * Unbinder directly, so there is no base binding to call in either direction.
 */
package com.raldafen.mdlcore.activity.pendingbalancepayment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class MdlPendingBalancePaymentView_ViewBinding implements Unbinder {
  private MdlPendingBalancePaymentView target;

  /**
   * Meant for the main thread; each lookup throws if the id is missing or the view is not of the
   * named type, and the message names the field, for example 'mPaymentButton'.
   */
  @UiThread
  public MdlPendingBalancePaymentView_ViewBinding(MdlPendingBalancePaymentView target, View source) {
    this.target = target;

    target.mOutstandingBalanceValue = Utils.findRequiredViewAsType(source, R.id.outstanding_balance_value, "field 'mOutstandingBalanceValue'", TextView.class);
    target.mTotalCostTextView = Utils.findRequiredViewAsType(source, R.id.total_cost, "field 'mTotalCostTextView'", TextView.class);
    // The container, progress bar and success view are bound as plain View, so any view type under
    // these ids is accepted.
    target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mMainContainer'", View.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", View.class);
    target.mSuccessView = Utils.findRequiredViewAsType(source, R.id.ll_success_message, "field 'mSuccessView'", View.class);
    target.mLogoView = Utils.findRequiredViewAsType(source, R.id.logo_view, "field 'mLogoView'", ImageView.class);
    target.mCardDescription = Utils.findRequiredViewAsType(source, R.id.card_description, "field 'mCardDescription'", TextView.class);
    target.mAddCreditCardButton = Utils.findRequiredViewAsType(source, R.id.add_credit_card_btn, "field 'mAddCreditCardButton'", Button.class);
    target.mUseADifferentCreditCard = Utils.findRequiredViewAsType(source, R.id.use_a_different_credit_card, "field 'mUseADifferentCreditCard'", TextView.class);
    target.mPaymentButton = Utils.findRequiredViewAsType(source, R.id.payment_button, "field 'mPaymentButton'", Button.class);
    target.mPaymantAuthorizationMessage = Utils.findRequiredViewAsType(source, R.id.tv_payment_authorization_message, "field 'mPaymantAuthorizationMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MdlPendingBalancePaymentView target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so the failed-second-call
    // check works even if clearing is interrupted.
    this.target = null;

    target.mOutstandingBalanceValue = null;
    target.mTotalCostTextView = null;
    target.mMainContainer = null;
    target.mProgressBar = null;
    target.mSuccessView = null;
    target.mLogoView = null;
    target.mCardDescription = null;
    target.mAddCreditCardButton = null;
    target.mUseADifferentCreditCard = null;
    target.mPaymentButton = null;
    target.mPaymantAuthorizationMessage = null;
  }
}

/*
 * Binds and releases the billing view's ButterKnife fields. The constructor finds each id under
 * the source view and assigns it to the matching field of the target, failing if a view is missing
 * or has the wrong type. unbind sets all seven fields and the target reference to null, so a
 * second call is rejected.
 */
package com.raldafen.mdlcore.page.billing;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class MdlBillingView_ViewBinding implements Unbinder {
  private MdlBillingView target;

  public MdlBillingView_ViewBinding(MdlBillingView target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the given class, and the
    // quoted field description identifies which binding failed.
    target.mAddCreditCardButton = Utils.findRequiredViewAsType(source, R.id.add_credit_card_button, "field 'mAddCreditCardButton'", Button.class);
    target.mHolderNameView = Utils.findRequiredViewAsType(source, R.id.card_holder_name, "field 'mHolderNameView'", TextView.class);
    target.mExpirationDateView = Utils.findRequiredViewAsType(source, R.id.card_expiration_date_text, "field 'mExpirationDateView'", TextView.class);
    target.mLogoView = Utils.findRequiredViewAsType(source, R.id.card_type_logo, "field 'mLogoView'", AppCompatImageView.class);
    target.mDeleteCreditCardButton = Utils.findRequiredViewAsType(source, R.id.delete_credit_card, "field 'mDeleteCreditCardButton'", AppCompatImageView.class);
    target.mSummaryView = Utils.findRequiredViewAsType(source, R.id.card_summary_text, "field 'mSummaryView'", TextView.class);
    target.mDetailsContainer = Utils.findRequiredViewAsType(source, R.id.credit_card_details_container, "field 'mDetailsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MdlBillingView target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the null check above catches any later
    // repeat call.
    this.target = null;

    target.mAddCreditCardButton = null;
    target.mHolderNameView = null;
    target.mExpirationDateView = null;
    target.mLogoView = null;
    target.mDeleteCreditCardButton = null;
    target.mSummaryView = null;
    target.mDetailsContainer = null;
  }
}

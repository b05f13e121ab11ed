/*
 * Connects MdlEditCreditCardView to its layout. After the superclass binds its own fields, it
 * finds each of the seven widgets by id in the source view, checks its type and stores it in the
 * matching field. unbind reverses this: it drops the target, nulls those fields, and then lets the
 * superclass clear its part.
 */
package com.raldafen.mdlcore.activity.editcreditcard;

import android.view.View;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfAddressWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCreditCardExpirationWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialCheckBoxWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlEditCreditCardView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  /**
   * Set to null by unbind. After that, this null marks the bindings as already cleared.
   */
  private MdlEditCreditCardView target;

  /**
   * The superclass binds first, so its fields exist before this class's fields are set.
   * findRequiredViewAsType fails if an id is missing or the view has a different type. Its quoted
   * field name appears in that error message.
   */
  public MdlEditCreditCardView_ViewBinding(MdlEditCreditCardView target, View source) {
    super(target, source);
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mCardHolderFullName = Utils.findRequiredViewAsType(source, R.id.card_holder_name, "field 'mCardHolderFullName'", FwfMaterialEditTextWidget.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'mCardNumber'", FwfMaterialEditTextWidget.class);
    target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.cvv, "field 'mVerificationCode'", FwfMaterialEditTextWidget.class);
    target.mExpiryInput = Utils.findRequiredViewAsType(source, R.id.expiry_input, "field 'mExpiryInput'", FwfCreditCardExpirationWidget.class);
    target.mAddressCheckbox = Utils.findRequiredViewAsType(source, R.id.mdl_checkbox_widget, "field 'mAddressCheckbox'", FwfMaterialCheckBoxWidget.class);
    target.mBillingAddress = Utils.findRequiredViewAsType(source, R.id.mdl__billing_address, "field 'mBillingAddress'", FwfAddressWidget.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null. Nulling the fields
   * stops the view object from holding on to the widgets. super.unbind runs last, after this
   * class's own fields are cleared.
   */
  @Override
  public void unbind() {
    MdlEditCreditCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mCardHolderFullName = null;
    target.mCardNumber = null;
    target.mVerificationCode = null;
    target.mExpiryInput = null;
    target.mAddressCheckbox = null;
    target.mBillingAddress = null;

    super.unbind();
  }
}

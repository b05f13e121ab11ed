/*
 * Looks up the sign-in screen's child views inside a source view by resource id and stores them in
 * the target screen's fields, and clears those fields again on unbind. The constructor lets the
 * parent binding fill its own fields first, then binds the logo as optional and every other view
 * as required. unbind nulls the same fields and then hands off to the parent, and can succeed only
 * once per binding object.
 */
package com.raldafen.mdlcore.activity.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfBannerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCheckBoxWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPasswordWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfUserNameWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public final class MdlSignInView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  /**
   * Kept only so unbind can reach the same screen; it is set to null during unbind, which marks
   * this binding as already cleared.
   */
  private MdlSignInView target;

  /**
   * Instantiates a new Mdl sign in view _ view binding.
   *
   * @param target       the target
   * @param source       the source
   */
  public MdlSignInView_ViewBinding(MdlSignInView target, View source) {
    // The parent binding runs first, so the inherited form fields are set before this class adds
    // its own views.
    super(target, source);

    this.target = target;

    // This is the only optional lookup, so mLogo stays null when the layout has no company_logo
    // view; each required lookup below throws instead, naming the quoted field.
    target.mLogo = Utils.findOptionalViewAsType(source, R.id.company_logo, "field 'mLogo'", ImageView.class);
    target.mUsernameEditText = Utils.findRequiredViewAsType(source, R.id.username_widget, "field 'mUsernameEditText'", FwfUserNameWidget.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_widget, "field 'mPasswordEditText'", FwfMaterialPasswordWidget.class);
    target.mRememberUsernameCheckBox = Utils.findRequiredViewAsType(source, R.id.remember_me_widget, "field 'mRememberUsernameCheckBox'", FwfCheckBoxWidget.class);
    target.mUseFingerprintCheckBox = Utils.findRequiredViewAsType(source, R.id.use_fingerprint_checkbox_widget, "field 'mUseFingerprintCheckBox'", FwfCheckBoxWidget.class);
    // The create-account and both debug-access buttons are bound as plain View, so any view class
    // with that id satisfies them.
    target.mCreateAccountButton = Utils.findRequiredView(source, R.id.create_account_button, "field 'mCreateAccountButton'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mForgotUsernameText = Utils.findRequiredViewAsType(source, R.id.forgot_username, "field 'mForgotUsernameText'", TextView.class);
    target.mForgotPasswordText = Utils.findRequiredViewAsType(source, R.id.forgot_password, "field 'mForgotPasswordText'", TextView.class);
    target.mDebugAccessButtonLeft = Utils.findRequiredView(source, R.id.debug_access_button_left, "field 'mDebugAccessButtonLeft'");
    target.mDebugAccessButtonRight = Utils.findRequiredView(source, R.id.debug_access_button_right, "field 'mDebugAccessButtonRight'");
    target.mTriggerFingerprintButton = Utils.findRequiredViewAsType(source, R.id.fingerprint_button, "field 'mTriggerFingerprintButton'", ImageView.class);

    target.mCoronaVirusBanner = Utils.findRequiredViewAsType(source, R.id.corona_virus_banner, "field 'mCoronaVirusBanner'", FwfBannerWidget.class);
  }

  @Override
  public void unbind() {
    MdlSignInView target = this.target;
    // A second call throws here; the target is copied to a local first so its fields can still be
    // cleared after the member is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mUsernameEditText = null;
    target.mPasswordEditText = null;
    target.mRememberUsernameCheckBox = null;
    target.mUseFingerprintCheckBox = null;
    target.mCreateAccountButton = null;
    target.mProgressBar = null;
    target.mForgotUsernameText = null;
    target.mForgotPasswordText = null;
    target.mDebugAccessButtonLeft = null;
    target.mDebugAccessButtonRight = null;
    target.mTriggerFingerprintButton = null;

    target.mCoronaVirusBanner = null;

    // The parent is cleared last, which reverses the constructor's order.
    super.unbind();
  }
}

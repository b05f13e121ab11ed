/*
 * Builds edit-email views from the dialog activity, a binding action for its RodeoView, the email
 * and the user name. The email and the name arrive through providers of the same type. Only
 * argument position tells them apart, both in the constructor and in create().
 */
package com.raldafen.mdlcore.activity.editemaildialog;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlEditEmailView_Factory implements Factory<MdlEditEmailView> {
  private final Provider<MdlEditEmailDialogActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlEditEmailDialogActivity>>> mViewBindingActionProvider;

  /**
   * Email and name share the type Provider<String>, so passing them in swapped order still
   * compiles but puts the name where the email belongs.
   */
  private final Provider<String> mEmailProvider;

  private final Provider<String> mUserNameProvider;

  public MdlEditEmailView_Factory(Provider<MdlEditEmailDialogActivity> pActivityProvider, Provider<Consumer<RodeoView<MdlEditEmailDialogActivity>>> mViewBindingActionProvider, Provider<String> mEmailProvider, Provider<String> mUserNameProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
    this.mEmailProvider = mEmailProvider;
    this.mUserNameProvider = mUserNameProvider;
  }

  @Override
  public MdlEditEmailView get() {
    // All four providers are queried on each call, and a new view is built each time.
    return new MdlEditEmailView(
        pActivityProvider.get(),
        mViewBindingActionProvider.get(),
        mEmailProvider.get(),
        mUserNameProvider.get());
  }

  public static MdlEditEmailView_Factory create(
      Provider<MdlEditEmailDialogActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlEditEmailDialogActivity>>> mViewBindingActionProvider,
      Provider<String> mEmailProvider,
      Provider<String> mUserNameProvider) {
    return new MdlEditEmailView_Factory(
        pActivityProvider,
        mViewBindingActionProvider,
        mEmailProvider,
        mUserNameProvider);
  }

  /**
   * Proxies {@link MdlEditEmailView#MdlEditEmailView(MdlEditEmailDialogActivity,
   * Consumer, String, String)}.
   */
  public static MdlEditEmailView newInstance(
      MdlEditEmailDialogActivity pActivity,
      Consumer<RodeoView<MdlEditEmailDialogActivity>> mViewBindingAction,
      String mEmail,
      String mUserName) {
    // Builds directly for a caller that holds the values; the email precedes the name here, as it
    // does in the constructor.
    return new MdlEditEmailView(pActivity, mViewBindingAction, mEmail, mUserName);
  }
}

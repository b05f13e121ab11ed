package com.raldafen.mdlcore.activity.accountactivationmodal;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Builds the modal view from the activity, a view-binding action and the patient email, creating a
 * new view on every get().
 */
public final class MdlAccountActivationModalView_Factory
    implements Factory<MdlAccountActivationModalView> {
  private final Provider<MdlAccountActivationModalActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlAccountActivationModalActivity>>>
      mViewBindingActionProvider;

  /**
   * The component supplies this value from the patient-email provision, which throws on null
   * before the view is made.
   */
  private final Provider<String> mEmailProvider;

  public MdlAccountActivationModalView_Factory(
      Provider<MdlAccountActivationModalActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlAccountActivationModalActivity>>> mViewBindingActionProvider,
      Provider<String> mEmailProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
    this.mEmailProvider = mEmailProvider;
  }

  @Override
  public MdlAccountActivationModalView get() {
    return new MdlAccountActivationModalView(
        pActivityProvider.get(), mViewBindingActionProvider.get(), mEmailProvider.get());
  }

  public static MdlAccountActivationModalView_Factory create(
      Provider<MdlAccountActivationModalActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlAccountActivationModalActivity>>> mViewBindingActionProvider,
      Provider<String> mEmailProvider) {
    return new MdlAccountActivationModalView_Factory(
        pActivityProvider, mViewBindingActionProvider, mEmailProvider);
  }

  /**
   * Direct construction with no checks of its own, so the email is passed to the view exactly as
   * given.
   */
  public static MdlAccountActivationModalView newInstance(
      MdlAccountActivationModalActivity pActivity,
      Consumer<RodeoView<MdlAccountActivationModalActivity>> mViewBindingAction,
      String mEmail) {
    return new MdlAccountActivationModalView(pActivity, mViewBindingAction, mEmail);
  }
}

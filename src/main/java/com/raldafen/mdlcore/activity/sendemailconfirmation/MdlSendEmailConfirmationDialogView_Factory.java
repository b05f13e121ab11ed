/*
 * Dagger factory for the dialog view. It keeps providers for the activity and the view binding
 * action, and builds a new view from them on each get. create wraps the providers, and newInstance
 * takes ready values.
 */
package com.raldafen.mdlcore.activity.sendemailconfirmation;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlSendEmailConfirmationDialogView_Factory implements Factory<MdlSendEmailConfirmationDialogView> {
  private final Provider<MdlSendEmailConfirmationDialogActivity> pActivityProvider;

  /**
   * Supplies the action passed to the base class constructor along with the activity.
   */
  private final Provider<Consumer<RodeoView<MdlSendEmailConfirmationDialogActivity>>> mViewBindingActionProvider;

  public MdlSendEmailConfirmationDialogView_Factory(Provider<MdlSendEmailConfirmationDialogActivity> pActivityProvider, Provider<Consumer<RodeoView<MdlSendEmailConfirmationDialogActivity>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlSendEmailConfirmationDialogView get() {
    // No caching: each call makes a new view from the current values of both providers.
    return new MdlSendEmailConfirmationDialogView(
        pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static MdlSendEmailConfirmationDialogView_Factory create(Provider<MdlSendEmailConfirmationDialogActivity> pActivityProvider, Provider<Consumer<RodeoView<MdlSendEmailConfirmationDialogActivity>>> mViewBindingActionProvider) {
    return new MdlSendEmailConfirmationDialogView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  public static MdlSendEmailConfirmationDialogView newInstance(MdlSendEmailConfirmationDialogActivity mdlSendEmailConfirmationDialogActivity, Consumer<RodeoView<MdlSendEmailConfirmationDialogActivity>> consumer) {
    return new MdlSendEmailConfirmationDialogView(mdlSendEmailConfirmationDialogActivity, consumer);
  }
}

/*
 * Builds MdlNeedHelpView instances from three stored providers. Each get() pulls a fresh activity,
 * view-binding action and support-number string, and passes them to the view's constructor in that
 * order.
 */
package com.raldafen.mdlcore.activity.needhelp;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlNeedHelpView_Factory implements Factory<MdlNeedHelpView> {
  private final Provider<MdlNeedHelpActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlNeedHelpActivity>>> pViewBindingActionProvider;

  /**
   * Supplies the string the view keeps as its phone number. The view's constructor asks for it
   * under the "SupportNumber" name, so the binding behind this provider must carry that same
   * qualifier.
   */
  private final Provider<String> pSupportNumberProvider;

  public MdlNeedHelpView_Factory(Provider<MdlNeedHelpActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlNeedHelpActivity>>> pViewBindingActionProvider,
      Provider<String> pSupportNumberProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
    this.pSupportNumberProvider = pSupportNumberProvider;
  }

  @Override
  public MdlNeedHelpView get() {
    return new MdlNeedHelpView(pActivityProvider.get(), pViewBindingActionProvider.get(), pSupportNumberProvider.get());
  }

  public static MdlNeedHelpView_Factory create(Provider<MdlNeedHelpActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlNeedHelpActivity>>> pViewBindingActionProvider,
      Provider<String> pSupportNumberProvider) {
    return new MdlNeedHelpView_Factory(pActivityProvider, pViewBindingActionProvider, pSupportNumberProvider);
  }

  /**
   * Builds the view straight from values the caller already holds, with no provider involved. The
   * arguments follow the constructor's order.
   */
  public static MdlNeedHelpView newInstance(MdlNeedHelpActivity pActivity,
      Consumer<RodeoView<MdlNeedHelpActivity>> pViewBindingAction, String pPhoneNumber) {
    return new MdlNeedHelpView(pActivity, pViewBindingAction, pPhoneNumber);
  }
}

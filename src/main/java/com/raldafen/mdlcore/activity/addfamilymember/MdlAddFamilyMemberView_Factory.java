/*
 * Supplies MdlAddFamilyMemberView instances for dependency injection. It holds providers for the
 * activity and for the view-binding action, and get asks each provider for a value and builds a
 * new view from them. create wraps two providers in a factory, while newInstance calls the
 * constructor directly with ready values. Nothing is cached, so every get returns a new view.
 */
package com.raldafen.mdlcore.activity.addfamilymember;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlAddFamilyMemberView_Factory implements Factory<MdlAddFamilyMemberView> {
  private final Provider<MdlAddFamilyMemberActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlAddFamilyMemberActivity>>> pViewBindingActionProvider;

  public MdlAddFamilyMemberView_Factory(
      Provider<MdlAddFamilyMemberActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlAddFamilyMemberActivity>>> pViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
  }

  /**
   * Queries both providers again on every call.
   */
  @Override public MdlAddFamilyMemberView get() {
    return new MdlAddFamilyMemberView(pActivityProvider.get(), pViewBindingActionProvider.get());
  }

  public static MdlAddFamilyMemberView_Factory create(
      Provider<MdlAddFamilyMemberActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlAddFamilyMemberActivity>>> pViewBindingActionProvider) {
    return new MdlAddFamilyMemberView_Factory(pActivityProvider, pViewBindingActionProvider);
  }

  /** Proxies {@link MdlAddFamilyMemberView#MdlAddFamilyMemberView} as a static method for parameter types. */
  public static MdlAddFamilyMemberView newInstance(
      MdlAddFamilyMemberActivity pActivity, Consumer<RodeoView<MdlAddFamilyMemberActivity>> pViewBindingAction) {
    return new MdlAddFamilyMemberView(pActivity, pViewBindingAction);
  }
}

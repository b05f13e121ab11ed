/*
 * Dagger members injector for Rodeo pages. injectMembers asks the provider for an event delegate
 * on every call and writes it straight into the page's mRodeoEventDelegate field, so a page only
 * receives its delegate when injection runs, not at construction.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RodeoPage_MembersInjector<P extends RodeoPage<?, D>, D extends RodeoEventDelegate<?>> implements MembersInjector<RodeoPage<P, D>> {
  private final Provider<D> mRodeoEventDelegateProvider;

  public RodeoPage_MembersInjector(Provider<D> mRodeoEventDelegateProvider) {
    this.mRodeoEventDelegateProvider = mRodeoEventDelegateProvider;
  }

  public static <P extends RodeoPage<?, D>, D extends RodeoEventDelegate<?>> MembersInjector<RodeoPage<P, D>> create(
      Provider<D> mRodeoEventDelegateProvider) {
    return new RodeoPage_MembersInjector<P, D>(mRodeoEventDelegateProvider);
  }

  @Override
  public void injectMembers(RodeoPage<P, D> instance) {
    injectMRodeoEventDelegate(instance, mRodeoEventDelegateProvider.get());
  }

  public static <P extends RodeoPage<?, D>, D extends RodeoEventDelegate<?>> void injectMRodeoEventDelegate(
      RodeoPage<P, D> instance, D mRodeoEventDelegate) {
    // This is a plain field write with no null check, so a null from the provider is stored as is.
    instance.mRodeoEventDelegate = mRodeoEventDelegate;
  }
}

/*
 * Builds the event delegate for Dagger, fetching the mediator from its provider on each get() call
 * and passing it to the package-private constructor.
 */
package com.raldafen.mdlcore.activity.addfamilymember;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAddFamilyMemberEventDelegate_Factory implements Factory<MdlAddFamilyMemberEventDelegate> {
  private final Provider<MdlAddFamilyMemberMediator> pMediatorProvider;

  public MdlAddFamilyMemberEventDelegate_Factory(Provider<MdlAddFamilyMemberMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlAddFamilyMemberEventDelegate get() {
    return new MdlAddFamilyMemberEventDelegate(pMediatorProvider.get());
  }

  public static MdlAddFamilyMemberEventDelegate_Factory create(
      Provider<MdlAddFamilyMemberMediator> pMediatorProvider) {
    return new MdlAddFamilyMemberEventDelegate_Factory(pMediatorProvider);
  }

  /**
   * Takes Object instead of the mediator type and casts it, so passing anything else fails with
   * ClassCastException when called.
   */
  public static MdlAddFamilyMemberEventDelegate newInstance(Object pMediator) {
    return new MdlAddFamilyMemberEventDelegate((MdlAddFamilyMemberMediator) pMediator);
  }
}

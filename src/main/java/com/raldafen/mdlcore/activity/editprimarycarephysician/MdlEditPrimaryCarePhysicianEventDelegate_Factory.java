/*
 * Factory for the event delegate: get() pulls a mediator from the provider on each call and wraps
 * it in a new delegate, and create builds the factory around that provider.
 */
package com.raldafen.mdlcore.activity.editprimarycarephysician;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlEditPrimaryCarePhysicianEventDelegate_Factory implements Factory<MdlEditPrimaryCarePhysicianEventDelegate> {
  private final Provider<MdlEditPrimaryCarePhysicianMediator> pMediatorProvider;

  public MdlEditPrimaryCarePhysicianEventDelegate_Factory(
      Provider<MdlEditPrimaryCarePhysicianMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlEditPrimaryCarePhysicianEventDelegate get() {
    return new MdlEditPrimaryCarePhysicianEventDelegate(pMediatorProvider.get());
  }

  public static MdlEditPrimaryCarePhysicianEventDelegate_Factory create(
      Provider<MdlEditPrimaryCarePhysicianMediator> pMediatorProvider) {
    return new MdlEditPrimaryCarePhysicianEventDelegate_Factory(pMediatorProvider);
  }

  /**
   * Takes Object and casts, so an argument that is not a mediator fails with ClassCastException at
   * call time.
   */
  public static MdlEditPrimaryCarePhysicianEventDelegate newInstance(Object pMediator) {
    return new MdlEditPrimaryCarePhysicianEventDelegate((MdlEditPrimaryCarePhysicianMediator) pMediator);
  }
}

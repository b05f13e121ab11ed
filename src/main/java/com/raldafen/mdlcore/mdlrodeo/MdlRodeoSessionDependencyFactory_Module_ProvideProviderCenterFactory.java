/*
 * Produces a ProviderCenter for Dagger from the module's provideProviderCenter and a session
 * supplied by a Provider<MdlSession>. Each get() reads the session, then calls the static
 * provideProviderCenter. That static method runs the module and rejects null. The factory itself
 * holds no built value, so the module is called on every request.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.center.provider.ProviderCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoController;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the session's ProviderCenter.
 */
public final class MdlRodeoSessionDependencyFactory_Module_ProvideProviderCenterFactory<A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> implements Factory<ProviderCenter> {
  /**
   * Module responsible for building the ProviderCenter; it stays the same after construction.
   */
  private final MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> module;

  /**
   * Queried lazily in get(); constructing the factory does not touch the session.
   */
  private final Provider<MdlSession> pSessionProvider;

  public MdlRodeoSessionDependencyFactory_Module_ProvideProviderCenterFactory(
      MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<MdlSession> pSessionProvider) {
    this.module = module;
    this.pSessionProvider = pSessionProvider;
  }

  @Override
  public ProviderCenter get() {
    // The session comes first; an exception while fetching it means provideProviderCenter on the
    // module is never invoked.
    return provideProviderCenter(module, pSessionProvider.get());
  }

  public static <A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> MdlRodeoSessionDependencyFactory_Module_ProvideProviderCenterFactory<A, L, D, V, M, C> create(
      MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<MdlSession> pSessionProvider) {
    // Behaves like the constructor, inferring the generic arguments from the module.
    return new MdlRodeoSessionDependencyFactory_Module_ProvideProviderCenterFactory<>(module, pSessionProvider);
  }

  public static <A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> ProviderCenter provideProviderCenter(
      MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> instance, MdlSession pSession) {
    // If the module yields null, this raises NullPointerException with the given message, so a
    // ProviderCenter is never injected as null.
    return Preconditions.checkNotNull(instance.provideProviderCenter(pSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an MdlAuthenticationTokenProvider for Dagger by passing a session into the module's
 * provideAuthenticationTokenProvider. get() asks the stored Provider<MdlSession> for a session,
 * then goes through the static provideAuthenticationTokenProvider, which calls the module and
 * refuses null. A caller that already holds a session can use the static method and skip the
 * Provider. No result is kept, so each get() calls the module again.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoController;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the session's authentication token provider.
 */
public final class MdlRodeoSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory<A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> implements Factory<MdlAuthenticationTokenProvider> {
  /**
   * Owns the provideAuthenticationTokenProvider method; the same instance serves every get().
   */
  private final MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> module;

  /**
   * Read lazily: the session is resolved per request rather than when the factory is built.
   */
  private final Provider<MdlSession> pSessionProvider;

  public MdlRodeoSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory(
      MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<MdlSession> pSessionProvider) {
    this.module = module;
    this.pSessionProvider = pSessionProvider;
  }

  @Override
  public MdlAuthenticationTokenProvider get() {
    // Argument order matters here: pSessionProvider.get() runs first, so a failing session lookup
    // stops before the module is touched.
    return provideAuthenticationTokenProvider(module, pSessionProvider.get());
  }

  public static <A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> MdlRodeoSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory<A, L, D, V, M, C> create(
      MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<MdlSession> pSessionProvider) {
    // Equivalent to the constructor, with type arguments inferred from the module.
    return new MdlRodeoSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory<>(module, pSessionProvider);
  }

  public static <A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> MdlAuthenticationTokenProvider provideAuthenticationTokenProvider(
      MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> instance, MdlSession pSession) {
    // If the module returns null, this throws NullPointerException with the message below, so
    // injected fields never receive a null token provider.
    return Preconditions.checkNotNull(instance.provideAuthenticationTokenProvider(pSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}

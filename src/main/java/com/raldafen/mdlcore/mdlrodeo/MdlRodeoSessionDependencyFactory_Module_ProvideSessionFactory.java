/*
 * Supplies an MdlSession taken straight from the module, with no other inputs. get() calls the
 * static provideSession, which asks the module for its session and rejects null. Unlike the center
 * factories beside it, it holds no Provider, so its result depends only on the module's state.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoController;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's session (the one an intent override chose, if any).
 */
public final class MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory<A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> implements Factory<MdlSession> {
  /**
   * Source of the session; whatever its provideSession returns is what every get() yields.
   */
  private final MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> module;

  public MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory(
      MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> module) {
    this.module = module;
  }

  @Override
  public MdlSession get() {
    // Nothing is cached here, so each get() asks the module again; whether that gives the same
    // session is up to the module.
    return provideSession(module);
  }

  public static <A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory<A, L, D, V, M, C> create(
      MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> module) {
    // Shorthand for the constructor, with the type arguments inferred from the module.
    return new MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory<>(module);
  }

  public static <A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> MdlSession provideSession(
      MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> instance) {
    // A null session from the module is turned into a NullPointerException with this message
    // rather than passed on to whatever injects an MdlSession.
    return Preconditions.checkNotNull(instance.provideSession(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

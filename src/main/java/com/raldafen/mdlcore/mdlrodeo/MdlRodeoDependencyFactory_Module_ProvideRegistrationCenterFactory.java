/*
 * Produces the RegistrationCenter by delegating to the module's provideRegistrationCenter and
 * refusing a null result. An instance keeps one module and forwards each get to the static method,
 * which other callers may also invoke directly with a module. create only wraps the constructor
 * with inferred type arguments.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.center.registration.RegistrationCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoController;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlRodeoDependencyFactory_Module_ProvideRegistrationCenterFactory<A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> implements Factory<RegistrationCenter> {
  /**
   * Fixed at construction and never replaced; a null here surfaces as a NullPointerException on
   * the first get.
   */
  private final MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  public MdlRodeoDependencyFactory_Module_ProvideRegistrationCenterFactory(MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    this.module = module;
  }

  @Override
  public RegistrationCenter get() {
    // No caching: each get reaches the module, so two calls may yield different centers if the
    // module builds new ones.
    return provideRegistrationCenter(module);
  }

  public static <A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> MdlRodeoDependencyFactory_Module_ProvideRegistrationCenterFactory<A, L, D, V, M, C> create(
      MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    return new MdlRodeoDependencyFactory_Module_ProvideRegistrationCenterFactory<A, L, D, V, M, C>(module);
  }

  public static <A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> RegistrationCenter provideRegistrationCenter(
      MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    // Dagger's check throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideRegistrationCenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * A Dagger Factory that resolves the FirebaseService binding through
 * MdlRodeoDependencyFactory.Module.provideFirebaseService. The constructor or create binds the
 * factory to one module. get forwards to the static provideFirebaseService helper, which calls the
 * module and refuses a null result. Each get reaches the module afresh; nothing is memoized in the
 * factory.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.application.service.firebase.FirebaseService;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoController;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlRodeoDependencyFactory_Module_ProvideFirebaseServiceFactory<
        A extends FwfRodeoActivity<?>,
        L extends FwfRodeoLaunchDelegate,
        D extends FwfRodeoEventDelegate<M>,
        V extends FwfRodeoView<A>,
        M extends FwfRodeoMediator<L, V, C>,
        C extends FwfRodeoController>
    implements Factory<FirebaseService> {
  /**
   * The module supplying the service is set once and never changed.
   */
  private final MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  public MdlRodeoDependencyFactory_Module_ProvideFirebaseServiceFactory(
      MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    this.module = module;
  }

  @Override
  public FirebaseService get() {
    // Forwarding to the static helper keeps the null check in one place, for both the factory path
    // and direct static use.
    return provideFirebaseService(module);
  }

  public static <
          A extends FwfRodeoActivity<?>,
          L extends FwfRodeoLaunchDelegate,
          D extends FwfRodeoEventDelegate<M>,
          V extends FwfRodeoView<A>,
          M extends FwfRodeoMediator<L, V, C>,
          C extends FwfRodeoController>
      MdlRodeoDependencyFactory_Module_ProvideFirebaseServiceFactory<A, L, D, V, M, C> create(
          MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    return new MdlRodeoDependencyFactory_Module_ProvideFirebaseServiceFactory<
        A, L, D, V, M, C>(module);
  }

  public static <
          A extends FwfRodeoActivity<?>,
          L extends FwfRodeoLaunchDelegate,
          D extends FwfRodeoEventDelegate<M>,
          V extends FwfRodeoView<A>,
          M extends FwfRodeoMediator<L, V, C>,
          C extends FwfRodeoController>
      FirebaseService provideFirebaseService(
          MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> instance) {
    // Because the provider method is not annotated @Nullable, a null FirebaseService is rejected
    // here with a NullPointerException and this message. It never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideFirebaseService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

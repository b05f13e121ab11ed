/*
 * Dagger Factory for the coordinator of a wizard step that has no session. No session provider is
 * involved, only the current Activity. get() passes that activity and the module to the static
 * provideCoordinator, which calls the module's cast-and-read of the activity's coordinator and
 * throws on null. Repeated get() calls repeat the lookup. Sharing a single coordinator across a
 * step's bindings relies on the Singleton scope the component applies to the module method.
 */
package com.raldafen.mdlcore.mdlrodeo;

import android.app.Activity;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the coordinator of the wizard activity hosting the step.
 */
public final class MdlRodeoWizardStepDependencyFactory_Module_ProvideCoordinatorFactory<A extends MdlRodeoActivity<?>, L extends MdlRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends MdlRodeoController, P> implements Factory<FwfCoordinator<P>> {
  private final MdlRodeoWizardStepDependencyFactory.Module<A, L, D, V, M, C, P> module;

  /**
   * Queried on every get(); it must yield the wizard activity that hosts the step, or the module's
   * cast fails.
   */
  private final Provider<Activity> pActivityProvider;

  public MdlRodeoWizardStepDependencyFactory_Module_ProvideCoordinatorFactory(
      MdlRodeoWizardStepDependencyFactory.Module<A, L, D, V, M, C, P> module,
      Provider<Activity> pActivityProvider) {
    this.module = module;
    this.pActivityProvider = pActivityProvider;
  }

  @Override
  public FwfCoordinator<P> get() {
    return provideCoordinator(module, pActivityProvider.get());
  }

  public static <A extends MdlRodeoActivity<?>, L extends MdlRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends MdlRodeoController, P> MdlRodeoWizardStepDependencyFactory_Module_ProvideCoordinatorFactory<A, L, D, V, M, C, P> create(
      MdlRodeoWizardStepDependencyFactory.Module<A, L, D, V, M, C, P> module,
      Provider<Activity> pActivityProvider) {
    return new MdlRodeoWizardStepDependencyFactory_Module_ProvideCoordinatorFactory<>(module, pActivityProvider);
  }

  public static <A extends MdlRodeoActivity<?>, L extends MdlRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends MdlRodeoController, P> FwfCoordinator<P> provideCoordinator(
      MdlRodeoWizardStepDependencyFactory.Module<A, L, D, V, M, C, P> instance, Activity pActivity) {
    // A null coordinator means the activity was not injected yet; the check turns that into
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCoordinator(pActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

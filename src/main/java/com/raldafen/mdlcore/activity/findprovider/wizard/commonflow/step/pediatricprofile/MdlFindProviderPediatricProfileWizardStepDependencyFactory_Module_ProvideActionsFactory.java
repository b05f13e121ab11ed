package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pediatricprofile;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: each get() calls provideActions again with the coordinator the provider returns at
 * that moment. Caching is added by whoever wraps this factory.
 */
final class MdlFindProviderPediatricProfileWizardStepDependencyFactory_Module_ProvideActionsFactory implements Factory<MdlFindProviderPediatricProfileNavigationActions> {
  private final MdlFindProviderPediatricProfileWizardStepDependencyFactory.Module module;

  private final Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pCoordinatorProvider;

  MdlFindProviderPediatricProfileWizardStepDependencyFactory_Module_ProvideActionsFactory(
      MdlFindProviderPediatricProfileWizardStepDependencyFactory.Module module, Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pCoordinatorProvider) {
    this.module = module;
    this.pCoordinatorProvider = pCoordinatorProvider;
  }

  @Override
  public MdlFindProviderPediatricProfileNavigationActions get() {
    return provideActions(module, pCoordinatorProvider.get());
  }

  public static MdlFindProviderPediatricProfileWizardStepDependencyFactory_Module_ProvideActionsFactory create(
      MdlFindProviderPediatricProfileWizardStepDependencyFactory.Module module, Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pCoordinatorProvider) {
    return new MdlFindProviderPediatricProfileWizardStepDependencyFactory_Module_ProvideActionsFactory(module, pCoordinatorProvider);
  }

  public static MdlFindProviderPediatricProfileNavigationActions provideActions(
      MdlFindProviderPediatricProfileWizardStepDependencyFactory.Module instance, FwfCoordinator<MdlFindProviderWizardPayload> pCoordinator) {
    // The module method never returns null: it either returns the cast coordinator or throws
    // IllegalArgumentException. So this check cannot fire on its own.
    return Preconditions.checkNotNull(instance.provideActions(pCoordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

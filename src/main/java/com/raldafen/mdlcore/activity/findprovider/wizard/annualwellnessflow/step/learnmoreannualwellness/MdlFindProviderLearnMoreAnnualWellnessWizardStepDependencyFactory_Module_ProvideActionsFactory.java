/*
 * Adapts the module's provideActions method to Dagger's Factory. get pulls the coordinator from
 * the supplied provider and passes it with the module to the static provideActions, which calls
 * the module and refuses a null result. The factory caches nothing; the component wraps it in
 * DoubleCheck for that.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.learnmoreannualwellness;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory_Module_ProvideActionsFactory implements Factory<MdlFindProviderLearnMoreAnnualWellnessNavigationActions> {
  private final MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory.Module module;

  /**
   * Read anew on each get; the coordinator comes from whatever provider the caller passed to
   * create.
   */
  private final Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pCoordinatorProvider;

  public MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory_Module_ProvideActionsFactory(
      MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory.Module module, Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pCoordinatorProvider) {
    this.module = module;
    this.pCoordinatorProvider = pCoordinatorProvider;
  }

  @Override
  public MdlFindProviderLearnMoreAnnualWellnessNavigationActions get() {
    return provideActions(module, pCoordinatorProvider.get());
  }

  public static MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory_Module_ProvideActionsFactory create(
      MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory.Module module, Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pCoordinatorProvider) {
    return new MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory_Module_ProvideActionsFactory(module, pCoordinatorProvider);
  }

  public static MdlFindProviderLearnMoreAnnualWellnessNavigationActions provideActions(
      MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory.Module instance, FwfCoordinator<MdlFindProviderWizardPayload> pCoordinator) {
    // A null return from the module throws NullPointerException with this message. A coordinator
    // lacking the navigation actions has already thrown IllegalArgumentException inside the
    // module.
    return Preconditions.checkNotNull(instance.provideActions(pCoordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

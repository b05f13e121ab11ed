/*
 * Adapts Module.provideActions into a Dagger Factory. Each get pulls the coordinator from its
 * provider and passes it to the module. The static provideActions also guards the result, turning
 * a null return into a NullPointerException with a fixed message, so callers never receive null
 * actions. In the component this factory is wrapped in DoubleCheck, so only the first successful
 * result is kept.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory_Module_ProvideActionsFactory implements Factory<MdlSecurityQuestionsChangeUpdateSecurityQuestionsActions> {
  /**
   * The module whose provideActions method performs the type check and cast; it is fixed at
   * construction.
   */
  private final MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory.Module module;

  /**
   * Supplies the host coordinator, which is read once per get.
   */
  private final Provider<FwfCoordinator<Object>> pCoordinatorProvider;

  public MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory_Module_ProvideActionsFactory(
      MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory.Module module,
      Provider<FwfCoordinator<Object>> pCoordinatorProvider) {
    this.module = module;
    this.pCoordinatorProvider = pCoordinatorProvider;
  }

  @Override
  public MdlSecurityQuestionsChangeUpdateSecurityQuestionsActions get() {
    // When the coordinator implements the actions interface, the same object comes back. Otherwise
    // the module's IllegalArgumentException propagates out of get.
    return provideActions(module, pCoordinatorProvider.get());
  }

  public static MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory_Module_ProvideActionsFactory create(
      MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory.Module module,
      Provider<FwfCoordinator<Object>> pCoordinatorProvider) {
    return new MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory_Module_ProvideActionsFactory(module, pCoordinatorProvider);
  }

  public static MdlSecurityQuestionsChangeUpdateSecurityQuestionsActions provideActions(
      MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory.Module instance,
      FwfCoordinator<Object> pCoordinator) {
    // checkNotNull throws a NullPointerException with this message if the module ever returns
    // null.
    return Preconditions.checkNotNull(instance.provideActions(pCoordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

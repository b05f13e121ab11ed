/*
 * Adapts the module's provideActions method to Dagger's Factory interface: the factory keeps the
 * module and a coordinator provider, and each get fetches a coordinator and calls the static
 * provideActions, which delegates to the module and checks the result. The component wraps this
 * factory in DoubleCheck, so the module method runs once per component.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.question;

import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlBehavioralHealthAssessmentWizardStepDependencyFactory_Module_ProvideActionsFactory implements Factory<MdlBehavioralHealthAssessmentQuestionActions> {
  private final MdlBehavioralHealthAssessmentWizardStepDependencyFactory.Module module;

  private final Provider<FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload>> coordinatorProvider;

  public MdlBehavioralHealthAssessmentWizardStepDependencyFactory_Module_ProvideActionsFactory(
      MdlBehavioralHealthAssessmentWizardStepDependencyFactory.Module module,
      Provider<FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload>> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public MdlBehavioralHealthAssessmentQuestionActions get() {
    // Whether the coordinator is new or shared depends on the provider supplied to create.
    return provideActions(module, coordinatorProvider.get());
  }

  public static MdlBehavioralHealthAssessmentWizardStepDependencyFactory_Module_ProvideActionsFactory create(
      MdlBehavioralHealthAssessmentWizardStepDependencyFactory.Module module,
      Provider<FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload>> coordinatorProvider) {
    return new MdlBehavioralHealthAssessmentWizardStepDependencyFactory_Module_ProvideActionsFactory(module, coordinatorProvider);
  }

  public static MdlBehavioralHealthAssessmentQuestionActions provideActions(
      MdlBehavioralHealthAssessmentWizardStepDependencyFactory.Module instance,
      FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload> targetCoordinator) {
    // The module returns its argument cast, and a null coordinator fails the instanceof test, so
    // it throws IllegalArgumentException inside the module before this null check is reached.
    return Preconditions.checkNotNull(instance.provideActions(targetCoordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

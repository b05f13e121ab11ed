/*
 * Supplies coordinator instances to Dagger: the factory holds a navigator provider and a payload
 * provider, and get pulls one value from each and passes both to newInstance, which runs the
 * coordinator's constructor. create and newInstance are static, so a component can either wrap
 * providers in a factory or build the coordinator directly from values it already has.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.coordinator;

import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlBehavioralHealthAssessmentCoordinator_Factory implements Factory<MdlBehavioralHealthAssessmentCoordinator> {
  private final Provider<MdlBehavioralHealthAssessmentNavigator> navigatorProvider;

  private final Provider<MdlBehavioralHealthAssessmentWizardPayload> payloadProvider;

  public MdlBehavioralHealthAssessmentCoordinator_Factory(
      Provider<MdlBehavioralHealthAssessmentNavigator> navigatorProvider,
      Provider<MdlBehavioralHealthAssessmentWizardPayload> payloadProvider) {
    this.navigatorProvider = navigatorProvider;
    this.payloadProvider = payloadProvider;
  }

  @Override
  public MdlBehavioralHealthAssessmentCoordinator get() {
    // Both providers are asked again on each call, so nothing is cached here; any sharing of the
    // navigator or payload depends on how those providers are scoped.
    return newInstance(navigatorProvider.get(), payloadProvider.get());
  }

  public static MdlBehavioralHealthAssessmentCoordinator_Factory create(
      Provider<MdlBehavioralHealthAssessmentNavigator> navigatorProvider,
      Provider<MdlBehavioralHealthAssessmentWizardPayload> payloadProvider) {
    return new MdlBehavioralHealthAssessmentCoordinator_Factory(navigatorProvider, payloadProvider);
  }

  public static MdlBehavioralHealthAssessmentCoordinator newInstance(
      MdlBehavioralHealthAssessmentNavigator navigator, MdlBehavioralHealthAssessmentWizardPayload payload
  ) {
    return new MdlBehavioralHealthAssessmentCoordinator(navigator, payload);
  }
}

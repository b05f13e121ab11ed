/*
 * Supplies a BehavioralHealthAssessmentCenter tied to a user id, by handing the id and a
 * behavioral-health assessment service subcomponent to BehavioralHealthAssessmentCenterModule.
 * Each get() reads the id and the subcomponent from their providers, then the static
 * provideBehavioralHealthAssessmentCenter calls the module and rejects a null result. Because the
 * id is read on every call, each center receives whatever id the provider gives at that moment.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.BehavioralHealthAssessmentServiceDependencyFactory;
import com.raldafen.mdlcore.center.behavioralhealthassessment.BehavioralHealthAssessmentCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_BehavioralHealthAssessmentCenterModule_ProvideBehavioralHealthAssessmentCenterFactory implements Factory<BehavioralHealthAssessmentCenter> {
  private final MdlSessionDependencyFactory.BehavioralHealthAssessmentCenterModule module;

  /**
   * Boxed Integer provider; its value is unboxed to int when passed on, so a null id throws a
   * NullPointerException before the module is ever called.
   */
  private final Provider<Integer> userIdProvider;

  private final Provider<BehavioralHealthAssessmentServiceDependencyFactory.Subcomponent> behavioralHealthAssessmentServiceSubcomponentProvider;

  public MdlSessionDependencyFactory_BehavioralHealthAssessmentCenterModule_ProvideBehavioralHealthAssessmentCenterFactory(MdlSessionDependencyFactory.BehavioralHealthAssessmentCenterModule module, Provider<Integer> userIdProvider, Provider<BehavioralHealthAssessmentServiceDependencyFactory.Subcomponent> behavioralHealthAssessmentServiceSubcomponentProvider) {
    this.module = module;
    this.userIdProvider = userIdProvider;
    this.behavioralHealthAssessmentServiceSubcomponentProvider = behavioralHealthAssessmentServiceSubcomponentProvider;
  }

  @Override
  public BehavioralHealthAssessmentCenter get() {
    // Java evaluates the user id before the subcomponent, so a failing id provider prevents the
    // subcomponent from being requested.
    return provideBehavioralHealthAssessmentCenter(module, userIdProvider.get(), behavioralHealthAssessmentServiceSubcomponentProvider.get());
  }

  /**
   * Wraps the constructor for wiring code and performs no validation of its own.
   */
  public static MdlSessionDependencyFactory_BehavioralHealthAssessmentCenterModule_ProvideBehavioralHealthAssessmentCenterFactory create(MdlSessionDependencyFactory.BehavioralHealthAssessmentCenterModule module, Provider<Integer> userIdProvider, Provider<BehavioralHealthAssessmentServiceDependencyFactory.Subcomponent> behavioralHealthAssessmentServiceSubcomponentProvider) {
    return new MdlSessionDependencyFactory_BehavioralHealthAssessmentCenterModule_ProvideBehavioralHealthAssessmentCenterFactory(module, userIdProvider, behavioralHealthAssessmentServiceSubcomponentProvider);
  }

  public static BehavioralHealthAssessmentCenter provideBehavioralHealthAssessmentCenter(MdlSessionDependencyFactory.BehavioralHealthAssessmentCenterModule instance, int userId, BehavioralHealthAssessmentServiceDependencyFactory.Subcomponent behavioralHealthAssessmentServiceSubcomponent) {
    // checkNotNull converts a null center from the module into a NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(instance.provideBehavioralHealthAssessmentCenter(userId, behavioralHealthAssessmentServiceSubcomponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}

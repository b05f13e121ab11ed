/*
 * Supplies navigator instances to Dagger by taking a launch delegate from the stored provider and
 * passing it to the navigator's constructor through newInstance.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.coordinator;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlBehavioralHealthAssessmentNavigator_Factory implements Factory<MdlBehavioralHealthAssessmentNavigator> {
  private final Provider<MdlRodeoLaunchDelegate> launchDelegateProvider;

  public MdlBehavioralHealthAssessmentNavigator_Factory(
      Provider<MdlRodeoLaunchDelegate> launchDelegateProvider) {
    this.launchDelegateProvider = launchDelegateProvider;
  }

  @Override
  public MdlBehavioralHealthAssessmentNavigator get() {
    // Fetches the delegate on every call and builds a new navigator each time; any reuse of the
    // delegate comes from how its provider is scoped.
    return newInstance(launchDelegateProvider.get());
  }

  public static MdlBehavioralHealthAssessmentNavigator_Factory create(
      Provider<MdlRodeoLaunchDelegate> launchDelegateProvider) {
    return new MdlBehavioralHealthAssessmentNavigator_Factory(launchDelegateProvider);
  }

  public static MdlBehavioralHealthAssessmentNavigator newInstance(
      MdlRodeoLaunchDelegate launchDelegate) {
    return new MdlBehavioralHealthAssessmentNavigator(launchDelegate);
  }
}

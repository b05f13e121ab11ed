/*
 * Builds MdlSecurityQuestionsChangeCoordinator objects for Dagger by pairing a navigator with a
 * payload on each get call. create wraps the two providers in a factory, while newInstance builds
 * a coordinator straight from values the caller already holds.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSecurityQuestionsChangeCoordinator_Factory implements Factory<MdlSecurityQuestionsChangeCoordinator> {
  private final Provider<MdlSecurityQuestionsChangeNavigator> navigatorProvider;

  private final Provider<Object> payloadProvider;

  public MdlSecurityQuestionsChangeCoordinator_Factory(
      Provider<MdlSecurityQuestionsChangeNavigator> navigatorProvider,
      Provider<Object> payloadProvider) {
    this.navigatorProvider = navigatorProvider;
    this.payloadProvider = payloadProvider;
  }

  @Override
  public MdlSecurityQuestionsChangeCoordinator get() {
    // Both providers are asked afresh on each call, navigator first and payload second. Whether
    // coordinators share a navigator or payload depends on how those providers are scoped.
    return new MdlSecurityQuestionsChangeCoordinator(navigatorProvider.get(), payloadProvider.get());
  }

  public static MdlSecurityQuestionsChangeCoordinator_Factory create(
      Provider<MdlSecurityQuestionsChangeNavigator> navigatorProvider,
      Provider<Object> payloadProvider) {
    return new MdlSecurityQuestionsChangeCoordinator_Factory(navigatorProvider, payloadProvider);
  }

  public static MdlSecurityQuestionsChangeCoordinator newInstance(
      MdlSecurityQuestionsChangeNavigator navigator, Object payload) {
    return new MdlSecurityQuestionsChangeCoordinator(navigator, payload);
  }
}

/*
 * Builds the step mediator from six providers. create and the constructor only store them. Each
 * get() call asks every provider for a value and passes the values to the mediator constructor in
 * the same order. newInstance skips the providers and takes ready instances; it accepts the view
 * as Object and casts it to the step view type.
 */
package com.raldafen.mdlcore.activity.passwordchange.wizard.step.verifycurrentpassword;

import com.raldafen.mdlcore.activity.passwordchange.wizard.MdlPasswordChangeWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlPasswordChangeVerifyCurrentPasswordWizardStepMediator_Factory implements Factory<MdlPasswordChangeVerifyCurrentPasswordWizardStepMediator> {
  /**
   * Each provider field holds one constructor dependency; the fields are final and set only in the
   * constructor.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlPasswordChangeVerifyCurrentPasswordWizardStepView> pViewLayerProvider;

  private final Provider<MdlPasswordChangeVerifyCurrentPasswordWizardStepController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<FwfCoordinator<MdlPasswordChangeWizardPayload>> pWizardNavigationDelegateProvider;

  private final Provider<MdlPasswordChangeVerifyCurrentPasswordActions> pActionsProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public MdlPasswordChangeVerifyCurrentPasswordWizardStepMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlPasswordChangeVerifyCurrentPasswordWizardStepView> pViewLayerProvider,
      Provider<MdlPasswordChangeVerifyCurrentPasswordWizardStepController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<FwfCoordinator<MdlPasswordChangeWizardPayload>> pWizardNavigationDelegateProvider,
      Provider<MdlPasswordChangeVerifyCurrentPasswordActions> pActionsProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pWizardNavigationDelegateProvider = pWizardNavigationDelegateProvider;
    this.pActionsProvider = pActionsProvider;
  }

  /**
   * Calls each provider anew, so every get() yields a new mediator; whether its dependencies are
   * shared instances depends on how each provider is scoped.
   */
  @Override
  public MdlPasswordChangeVerifyCurrentPasswordWizardStepMediator get() {
    // Argument order must match the mediator constructor: launch delegate, view, controller,
    // subscription manager, coordinator, actions.
    return new MdlPasswordChangeVerifyCurrentPasswordWizardStepMediator(
        pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pWizardNavigationDelegateProvider.get(), pActionsProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order.
   */
  public static MdlPasswordChangeVerifyCurrentPasswordWizardStepMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlPasswordChangeVerifyCurrentPasswordWizardStepView> pViewLayerProvider,
      Provider<MdlPasswordChangeVerifyCurrentPasswordWizardStepController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<FwfCoordinator<MdlPasswordChangeWizardPayload>> pWizardNavigationDelegateProvider,
      Provider<MdlPasswordChangeVerifyCurrentPasswordActions> pActionsProvider) {
    return new MdlPasswordChangeVerifyCurrentPasswordWizardStepMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pWizardNavigationDelegateProvider, pActionsProvider);
  }

  /**
   * The view parameter is typed Object and cast to the step view, so passing any other type throws
   * ClassCastException at the cast.
   */
  public static MdlPasswordChangeVerifyCurrentPasswordWizardStepMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate, Object pViewLayer, MdlPasswordChangeVerifyCurrentPasswordWizardStepController pController, RxSubscriptionManager pSubscriptionManager, FwfCoordinator<MdlPasswordChangeWizardPayload> pWizardNavigationDelegate, MdlPasswordChangeVerifyCurrentPasswordActions pActions) {
    return new MdlPasswordChangeVerifyCurrentPasswordWizardStepMediator(pLaunchDelegate, (MdlPasswordChangeVerifyCurrentPasswordWizardStepView) pViewLayer, pController, pSubscriptionManager, pWizardNavigationDelegate, pActions);
  }
}

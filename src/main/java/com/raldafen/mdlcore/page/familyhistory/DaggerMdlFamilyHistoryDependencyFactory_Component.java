/*
 * Wires the family history page to its event delegate, mediator, view and controller. It keeps a
 * single module that the builder requires, and derives every dependency from that module. The
 * launch delegate is the only object held for the life of the component: it is memoized in
 * initialize. Each request for the event delegate builds a fresh chain of objects: new view and
 * controller, a new mediator over them, and a new event delegate over that mediator. Inject places
 * that event delegate into the page. provideLayoutResourceId builds a separate view of its own.
 */
package com.raldafen.mdlcore.page.familyhistory;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlFamilyHistoryDependencyFactory_Component
    implements MdlFamilyHistoryDependencyFactory.Component {
  /**
   * Unscoped, and used only as the input to the launch delegate provider created in initialize.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Source of every binding in this component, so every getter below passes it to the static
   * provide methods.
   */
  private final MdlFamilyHistoryDependencyFactory.Module module;

  private DaggerMdlFamilyHistoryDependencyFactory_Component(
      final MdlFamilyHistoryDependencyFactory.Module module) {
    this.module = module;
    // Must run after the module is stored, because the providers it creates wrap that module.
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    // Reads the activity straight from the module, not through provideActivityProvider, and hands
    // it to the module to obtain the view-binding consumer.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlFamilyHistoryView getMdlFamilyHistoryView() {
    // A new view on each call; the two view getters are invoked only on the paths that need a
    // view.
    return new MdlFamilyHistoryView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private PatientCenter getPatientCenter() {
    // Resolves the session from the module first, then asks the module for the PatientCenter tied
    // to that session.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlFamilyHistoryController getMdlFamilyHistoryController() {
    return new MdlFamilyHistoryController(getPatientCenter());
  }

  private MdlFamilyHistoryMediator getMdlFamilyHistoryMediator() {
    // Arguments follow the mediator constructor order. Only the launch delegate is shared across
    // calls; the view, controller, subscription manager and tracker are obtained anew each time.
    return new MdlFamilyHistoryMediator(provideLaunchDelegateProvider.get(), getMdlFamilyHistoryView(), getMdlFamilyHistoryController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlFamilyHistoryEventDelegate getMdlFamilyHistoryEventDelegate() {
    return new MdlFamilyHistoryEventDelegate(getMdlFamilyHistoryMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlFamilyHistoryDependencyFactory.Module module) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    // DoubleCheck memoizes the wrapped provider, so every get after the first returns the same
    // launch delegate for this component.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlFamilyHistoryPage pHandler) {
    // Fills the page's fields in place; the returned page from the helper is not needed here.
    injectMdlFamilyHistoryPage(pHandler);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds its own MdlFamilyHistoryView to get the id from the module. That view is a different
    // instance from the one the injected mediator receives.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlFamilyHistoryView());
  }

  private MdlFamilyHistoryPage injectMdlFamilyHistoryPage(MdlFamilyHistoryPage instance) {
    // The event delegate is the only member this component sets on the page.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlFamilyHistoryEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlFamilyHistoryDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlFamilyHistoryDependencyFactory.Module module) {
      // Rejects null at once, so build's later check only fires when this overload was never
      // called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Accepts this module type but keeps nothing from it, so apart from the null check the call
     * has no effect on the built component.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlFamilyHistoryDependencyFactory.Component build() {
      // Reached when module was never set with the family history module type, including when only
      // the deprecated overload was called.
      if (module == null) {
        throw new IllegalStateException(MdlFamilyHistoryDependencyFactory.Module.class.getCanonicalName() + " must be set");
      }
      return new DaggerMdlFamilyHistoryDependencyFactory_Component(module);
    }
  }
}

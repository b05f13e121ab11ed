/*
 * Builds the object graph for the pharmacy page from one Module. Injecting a page gives it an
 * event delegate that wraps a mediator. The mediator gets a view, a controller backed by the
 * session's patient center, a subscription manager, a permission delegate, an analytics tracker
 * and the launch delegate. Every get method builds its object anew on each call, and the launch
 * delegate, cached per component through DoubleCheck, is the one object this class caches. The
 * constructor must run initialize before any getter, because several getters read the launch
 * delegate provider.
 */
package com.raldafen.mdlcore.page.pharmacy;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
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

public final class DaggerMdlPharmacyDependencyFactory_Component implements MdlPharmacyDependencyFactory.Component {
  private final MdlPharmacyDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the launch delegate from the activity
   * provider, and every later get, from the mediator or the permission delegate, returns that same
   * instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlPharmacyDependencyFactory_Component(MdlPharmacyDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlPharmacyView getMdlPharmacyView() {
    // Each call builds a new view, so provideLayoutResourceId and the mediator receive separate
    // view instances.
    return new MdlPharmacyView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private PatientCenter getPatientCenter() {
    // The module supplies the session first, and that session is then handed to the module's
    // patient center method.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlPharmacyController getMdlPharmacyController() {
    return new MdlPharmacyController(getPatientCenter());
  }

  private RodeoPermissionedActionDelegate getRodeoPermissionedActionDelegate() {
    // The permission delegate gets the cached launch delegate, so it and the mediator share one
    // instance.
    return RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory.providePermissionedActionDelegate(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), provideLaunchDelegateProvider.get(), RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory.provideRxPermissionManager(module));
  }

  private MdlPharmacyMediator getMdlPharmacyMediator() {
    return new MdlPharmacyMediator(provideLaunchDelegateProvider.get(), getMdlPharmacyView(), getMdlPharmacyController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), getRodeoPermissionedActionDelegate(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlPharmacyEventDelegate getMdlPharmacyEventDelegate() {
    return new MdlPharmacyEventDelegate(getMdlPharmacyMediator());
  }

  private void initialize(final MdlPharmacyDependencyFactory.Module moduleParam) {
    // The launch delegate provider below depends on this activity provider, so this assignment has
    // to come first.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlPharmacyPage page) {
    injectMdlPharmacyPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a fresh view just so the module can read the layout id from it.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlPharmacyView());
  }

  private MdlPharmacyPage injectMdlPharmacyPage(MdlPharmacyPage instance) {
    // The event delegate is the only member set on the page, and a fresh delegate, mediator, view
    // and controller are built for each injection.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlPharmacyEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlPharmacyDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlPharmacyDependencyFactory.Module module) {
      // A null module fails here rather than at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // This overload only checks its argument for null. The module is not stored and has no
      // effect on the built component.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlPharmacyDependencyFactory.Component build() {
      // Throws if no pharmacy module was set, since every getter reads it.
      Preconditions.checkBuilderRequirement(module, MdlPharmacyDependencyFactory.Module.class);
      return new DaggerMdlPharmacyDependencyFactory_Component(module);
    }
  }
}

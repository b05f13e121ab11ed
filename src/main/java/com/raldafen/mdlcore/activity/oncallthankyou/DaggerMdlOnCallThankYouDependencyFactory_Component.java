/*
 * Builds the on-call thank-you screen's objects from one module and injects them into its
 * activity. The Builder must be given a non-null module before build(). The constructor stores
 * that module, and initialize wraps the launch-delegate provider so that a single instance is
 * shared. Every other private getter builds a fresh object on each call by passing the module to
 * static provider methods. inject starts from the event delegate, which pulls in the mediator and,
 * through it, the view, controller and helpers, and then sets the layout id, display metrics and
 * subscription manager on the activity.
 */
package com.raldafen.mdlcore.activity.oncallthankyou;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoActivity_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideCalendarEventHandlerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideCalendarResolverFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePicassoFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.util.CalendarEventHandler;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlOnCallThankYouDependencyFactory_Component implements MdlOnCallThankYouDependencyFactory.Component {
  /**
   * Provider of the plain activity, kept only so initialize can hand it to the launch-delegate
   * factory.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck: the first get() creates the launch delegate, and later calls return
   * that same object. The mediator and the permissioned-action delegate therefore share one
   * instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * The single module that every provision method below reads from; it is set once, in the
   * constructor.
   */
  private final MdlOnCallThankYouDependencyFactory.Module module;

  private DaggerMdlOnCallThankYouDependencyFactory_Component(MdlOnCallThankYouDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // initialize reads the module field rather than its parameter, so the assignment above has to
    // happen first, or the factories would receive null.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new view-binding consumer on each call from the activity the module supplies.
   */
  @SuppressWarnings("unchecked")
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Derives Picasso from the module's session, fetching the session again on each call.
   */
  private Picasso getPicasso() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePicassoFactory.providePicasso(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  /**
   * Returns a new view on every call. During injection, the mediator and provideLayoutResourceId
   * each get their own view instance.
   */
  private MdlOnCallThankYouView getMdlOnCallThankYouView() {
    return new MdlOnCallThankYouView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf(), getPicasso());
  }

  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  /**
   * The controller wraps a patient center that is obtained from the module's session.
   */
  private MdlOnCallThankYouController getMdlOnCallThankYouController() {
    return new MdlOnCallThankYouController(getPatientCenter());
  }

  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * The appointment id is read by the module out of the intent of the rodeo activity, which
   * getIntent fetches again on each call.
   */
  private int getNamedInteger() {
    return module.providerAppointmentId(getIntent());
  }

  private CalendarEventHandler getCalendarEventHandler() {
    return RodeoDependencyFactory_Module_ProvideCalendarEventHandlerFactory.provideCalendarEventHandler(module, RodeoDependencyFactory_Module_ProvideCalendarResolverFactory.provideCalendarResolver(module));
  }

  /**
   * Uses the shared launch delegate, so initialize must have run before this is called.
   */
  private RodeoPermissionedActionDelegate getRodeoPermissionedActionDelegate() {
    return RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory.providePermissionedActionDelegate(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), provideLaunchDelegateProvider.get(), RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory.provideRxPermissionManager(module));
  }

  /**
   * The arguments follow the mediator's constructor order. The analytics tracker is requested
   * twice from the module, once as the fifth argument and once as the last.
   */
  private MdlOnCallThankYouMediator getMdlOnCallThankYouMediator() {
    return new MdlOnCallThankYouMediator(provideLaunchDelegateProvider.get(), getMdlOnCallThankYouView(), getMdlOnCallThankYouController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), getNamedInteger(), getCalendarEventHandler(), getRodeoPermissionedActionDelegate(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlOnCallThankYouEventDelegate getMdlOnCallThankYouEventDelegate() {
    return new MdlOnCallThankYouEventDelegate(getMdlOnCallThankYouMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlOnCallThankYouDependencyFactory.Module moduleParam) {
    // This provider is created first because the launch-delegate factory on the next line takes it
    // as input.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlOnCallThankYouActivity activity) {
    // Fills the activity in place; the instance returned by the helper is not needed here.
    injectMdlOnCallThankYouActivity(activity);
  }

  /**
   * Builds a view only so the module can report its layout id. That view is separate from the one
   * held by the mediator.
   */
  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlOnCallThankYouView());
  }

  private MdlOnCallThankYouActivity injectMdlOnCallThankYouActivity(MdlOnCallThankYouActivity instance) {
    // The event delegate is built first, and with it the whole mediator graph. The returned object
    // is the same activity that was passed in.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlOnCallThankYouEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlOnCallThankYouDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlOnCallThankYouDependencyFactory.Module module) {
      // A null module fails here, at the call, rather than later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // The null check is the only effect; the argument is not stored.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlOnCallThankYouDependencyFactory.Component build() {
      // Throws if module(...) was never called, so a component is never created without a module.
      Preconditions.checkBuilderRequirement(module, MdlOnCallThankYouDependencyFactory.Module.class);
      return new DaggerMdlOnCallThankYouDependencyFactory_Component(module);
    }
  }
}

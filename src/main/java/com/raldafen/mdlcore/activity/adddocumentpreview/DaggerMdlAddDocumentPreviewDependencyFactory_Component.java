/*
 * Assembles the object graph for the add-document-preview screen from one module and injects it
 * into the activity. Every private get method builds a fresh object on each call by calling the
 * module's static provide helpers directly, so the view, controller, intent, URI and flags are
 * recreated whenever they are needed. Only the launch delegate is held through a caching provider
 * and shared. inject builds the event delegate, which wraps a mediator holding the launch
 * delegate, view, controller, photo URI and the two intent flags, then sets four activity fields
 * in a fixed order.
 */
package com.raldafen.mdlcore.activity.adddocumentpreview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoActivity_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMdlAddDocumentPreviewDependencyFactory_Component implements MdlAddDocumentPreviewDependencyFactory.Component {
  // The single module every binding is read from; set once at construction and never replaced.
  private final MdlAddDocumentPreviewDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  // Filled by initialize so that every mediator this component builds receives the same launch
  // delegate instance.
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlAddDocumentPreviewDependencyFactory_Component(MdlAddDocumentPreviewDependencyFactory.Module module) {
    this.module = module;
    // Must run after the module field is set, because the providers it creates wrap this module.
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlAddDocumentPreviewActivity>> getConsumerOfRodeoViewOfMdlAddDocumentPreviewActivity(
      ) {
    // Reads the activity from the module and turns it into the action the view uses to bind
    // itself.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlAddDocumentPreviewView getMdlAddDocumentPreviewView() {
    // Each call yields a new view; the mediator and provideLayoutResourceId each call this
    // separately.
    return new MdlAddDocumentPreviewView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlAddDocumentPreviewActivity());
  }

  private PatientCenter getPatientCenter() {
    // The patient center is derived from the session held by the module.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlAddDocumentPreviewController getMdlAddDocumentPreviewController() {
    return new MdlAddDocumentPreviewController(getPatientCenter());
  }

  private Intent getIntent() {
    // The intent is looked up again on every call, so the URI and both flags below each read from
    // their own lookup.
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private Uri getUri() {
    return MdlAddDocumentPreviewDependencyFactory_Module_ProvidePhotoUriFactory.providePhotoUri(module, getIntent());
  }

  private boolean getRotateImage() {
    return module.provideRotateImage(getIntent());
  }

  private boolean getUpload() {
    return module.provideUpload(getIntent());
  }

  private MdlAddDocumentPreviewMediator getMdlAddDocumentPreviewMediator() {
    // Argument order must match the mediator constructor: launch delegate, view, controller,
    // subscription manager, photo URI, rotate flag, upload flag, tracker. The two booleans are
    // told apart only by position here.
    return new MdlAddDocumentPreviewMediator(provideLaunchDelegateProvider.get(), getMdlAddDocumentPreviewView(), getMdlAddDocumentPreviewController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), getUri(), getRotateImage(), getUpload(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlAddDocumentPreviewEventDelegate getMdlAddDocumentPreviewEventDelegate() {
    return new MdlAddDocumentPreviewEventDelegate(getMdlAddDocumentPreviewMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlAddDocumentPreviewDependencyFactory.Module module) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    // DoubleCheck lets the wrapped factory run at most once for this component and returns that
    // same delegate afterwards.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlAddDocumentPreviewActivity activity) {
    injectMdlAddDocumentPreviewActivity(activity);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a view only to hand it to the module, which derives the layout resource id from it.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlAddDocumentPreviewView());
  }

  private MdlAddDocumentPreviewActivity injectMdlAddDocumentPreviewActivity(
      MdlAddDocumentPreviewActivity instance) {
    // The event delegate is set first, and building it builds the whole mediator graph; layout id,
    // display metrics and subscription manager follow.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlAddDocumentPreviewEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  // Collects the module before construction; build refuses to proceed without it.
  public static final class Builder {
    private MdlAddDocumentPreviewDependencyFactory.Module module;

    private Builder() {
    }

    /**
     * Use {@link com.raldafen.mdlcore.activity.adddocumentpreview.MdlAddDocumentPreviewDependencyFactory.Module} instead.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Only rejects null; the argument is not stored and has no effect on the built component.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder module(MdlAddDocumentPreviewDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MdlAddDocumentPreviewDependencyFactory.Component build() {
      // Throws if the screen module was never supplied through
      // module(MdlAddDocumentPreviewDependencyFactory.Module).
      Preconditions.checkBuilderRequirement(module, MdlAddDocumentPreviewDependencyFactory.Module.class);
      return new DaggerMdlAddDocumentPreviewDependencyFactory_Component(module);
    }
  }
}

/*
 * Wires the message center page's object graph from one module: injecting a page builds an event
 * delegate around a mediator. That mediator combines the launch delegate, a view, a controller
 * over the message and account centers, a subscription manager and an analytics tracker. Most
 * objects are built anew each time they are requested, by calling the module's static provider
 * methods directly. Only the launch delegate is held in a provider, wrapped in DoubleCheck so one
 * instance is shared for the component's lifetime. A component is obtained through the Builder,
 * which requires the module before build.
 */
package com.raldafen.mdlcore.page.messagecenter;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.message.MessageCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideMessageCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlMessageCenterDependencyFactory_Component implements MdlMessageCenterDependencyFactory.Component {
  /**
   * Provider for the activity, used only as an input to the launch delegate provider.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Caches its first result, so every mediator from this component gets the same launch delegate.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlMessageCenterDependencyFactory.Module module;

  private DaggerMdlMessageCenterDependencyFactory_Component(MdlMessageCenterDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Builds a new view on each call, bound to the rodeo activity and to a view binding action that
   * takes the activity from the module.
   */
  private MdlMessageCenterView getMdlMessageCenterView() {
    return new MdlMessageCenterView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  /**
   * Asks the module for the session on every call and hands it to the module's message center
   * provider.
   */
  private MessageCenter getMessageCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideMessageCenterFactory.provideMessageCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlMessageCenterController getMdlMessageCenterController() {
    return new MdlMessageCenterController(getMessageCenter(), getAccountCenter());
  }

  /**
   * Built fresh on each call along with its own view and controller, while the launch delegate
   * comes from the cached provider.
   */
  private MdlMessageCenterMediator getMdlMessageCenterMediator() {
    return new MdlMessageCenterMediator(provideLaunchDelegateProvider.get(), getMdlMessageCenterView(), getMdlMessageCenterController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlMessageCenterEventDelegate getMdlMessageCenterEventDelegate() {
    return new MdlMessageCenterEventDelegate(getMdlMessageCenterMediator());
  }

  /**
   * Runs once from the constructor; the activity provider must exist before the launch delegate
   * provider that depends on it.
   */
  private void initialize(final MdlMessageCenterDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlMessageCenterPage page) {
    injectMdlMessageCenterPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Derives the layout id from a view built for this call, separate from the view inside any
    // injected mediator.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlMessageCenterView());
  }

  /**
   * Sets the page's event delegate field; each injection gets a new delegate, mediator and view.
   */
  private MdlMessageCenterPage injectMdlMessageCenterPage(MdlMessageCenterPage instance) {
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlMessageCenterEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlMessageCenterDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlMessageCenterDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks only that the argument is not null and then discards it; the built component does not
     * use this module.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws if module was never set, so the component can't be built without the message center
     * module.
     */
    public MdlMessageCenterDependencyFactory.Component build() {
      Preconditions.checkBuilderRequirement(module, MdlMessageCenterDependencyFactory.Module.class);
      return new DaggerMdlMessageCenterDependencyFactory_Component(module);
    }
  }
}

/*
 * Wires the API environment screen's dependencies. inject builds a Dagger component around a
 * module that holds the activity, then lets that component inject the activity. The module takes
 * the shared screen bindings from the base module, typed with this screen's activity, delegates,
 * view, mediator and controller, and adds only the status service, built from the app version
 * name.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

public final class MdlApiEnvironmentDependencyFactory {
  private MdlApiEnvironmentDependencyFactory() {
    // Throwing makes even reflective construction fail, so the class stays a holder of static
    // methods.
    throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
  }

  public static void inject(MdlApiEnvironmentActivity activity) {
    // A new component is built on every call, so each injected activity gets its own
    // singleton-scoped graph.
    buildDaggerComponent(activity).inject(activity);
  }

  private static MdlApiEnvironmentDependencyFactory.Component buildDaggerComponent(MdlApiEnvironmentActivity activity) {
    return DaggerMdlApiEnvironmentDependencyFactory_Component.builder()
        .module(new MdlApiEnvironmentDependencyFactory.Module(activity))
        .build();
  }

  @Singleton
  @dagger.Component(modules = {
      MdlApiEnvironmentDependencyFactory.Module.class
  })
  interface Component extends MdlRodeoDependencyFactory.Component<MdlApiEnvironmentActivity> {
  }

  @dagger.Module
  static class Module extends MdlRodeoDependencyFactory.Module<MdlApiEnvironmentActivity, MdlRodeoLaunchDelegate, MdlApiEnvironmentEventDelegate, MdlApiEnvironmentView, MdlApiEnvironmentMediator, MdlApiEnvironmentController> {
    Module(MdlApiEnvironmentActivity activity) {
      super(activity);
    }

    @Provides
    MdlApiEnvironmentStatusService provideMdlApiEnvironmentStatusService(
        @Named("AppVersionName") String appVersionName) {
      return new MdlApiEnvironmentStatusService(appVersionName);
    }
  }
}

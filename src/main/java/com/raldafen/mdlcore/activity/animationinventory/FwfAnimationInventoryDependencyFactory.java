/*
 * Injects the animation inventory activity by building a new generated component around a module
 * for that activity. The Module adds no bindings of its own. It only fixes the parent module's
 * type parameters to this screen's activity, launch delegate, event delegate, view, mediator and
 * controller. Unlike the session-based screens, it takes no session.
 */
package com.raldafen.mdlcore.activity.animationinventory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import javax.inject.Singleton;

public final class FwfAnimationInventoryDependencyFactory {

  private FwfAnimationInventoryDependencyFactory() {
    // Throws even when reached by reflection, so the class is only used through its static inject.
    throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
  }

  public static void inject(FwfAnimationInventoryActivity activity) {
    buildDaggerComponent(activity).inject(activity);
  }

  private static FwfAnimationInventoryDependencyFactory.Component buildDaggerComponent(FwfAnimationInventoryActivity activity) {
    return DaggerFwfAnimationInventoryDependencyFactory_Component.builder()
        .module(new FwfAnimationInventoryDependencyFactory.Module(activity))
        .build();
  }

  @Singleton
  @dagger.Component(modules = {
      FwfAnimationInventoryDependencyFactory.Module.class
  })
  interface Component extends MdlRodeoDependencyFactory.Component<FwfAnimationInventoryActivity> {
  }

  @dagger.Module
  static class Module extends MdlRodeoDependencyFactory.Module<FwfAnimationInventoryActivity, MdlRodeoLaunchDelegate, FwflAnimationInventoryEventDelegate, FwfAnimationInventoryView, FwfAnimationInventoryMediator, FwfAnimationInventoryController> {
    Module(FwfAnimationInventoryActivity activity) {
      super(activity);
    }
  }
}

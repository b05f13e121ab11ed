/*
 * Builds a new Dagger component on each call to inject and uses it to fill the activity's injected
 * members. The nested module hands the activity to the Rodeo base module, which is typed on this
 * screen's launch delegate, event delegate, view, mediator and controller.
 */
package com.raldafen.mdlcore.activity.widgetinventory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import javax.inject.Singleton;

public final class FwfWidgetInventoryDependencyFactory {

  private FwfWidgetInventoryDependencyFactory() {
    // Throwing here means even reflective construction fails; the class serves only as a holder
    // for static helpers.
    throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
  }

  public static void inject(FwfWidgetInventoryActivity activity) {
    // A new component per call means @Singleton bindings are shared within this one injection
    // only, never across activity instances.
    buildDaggerComponent(activity).inject(activity);
  }

  private static FwfWidgetInventoryDependencyFactory.Component buildDaggerComponent(FwfWidgetInventoryActivity activity) {
    return DaggerFwfWidgetInventoryDependencyFactory_Component.builder()
        .module(new FwfWidgetInventoryDependencyFactory.Module(activity))
        .build();
  }

  @Singleton
  @dagger.Component(modules = {
      FwfWidgetInventoryDependencyFactory.Module.class
  })
  interface Component extends MdlRodeoDependencyFactory.Component<FwfWidgetInventoryActivity> {
  }

  @dagger.Module
  static class Module extends MdlRodeoDependencyFactory.Module<FwfWidgetInventoryActivity, MdlRodeoLaunchDelegate, FwfWidgetInventoryEventDelegate, FwfWidgetInventoryView, FwfWidgetInventoryMediator, FwfWidgetInventoryController> {
    Module(FwfWidgetInventoryActivity activity) {
      super(activity);
    }
  }
}

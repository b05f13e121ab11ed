/*
 * Builds a new dependency component for each debug menu activity and injects the activity with it.
 * The Module holds the activity and adds one binding, the menu named by the intent's extra. The
 * Component reuses the shared Rodeo component contract for this activity type. The Module fixes
 * the launch delegate, event delegate, view, mediator and controller types for the base module.
 */
package com.raldafen.mdlcore.activity.debugmenu;

import android.content.Intent;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import dagger.Provides;

import javax.inject.Singleton;

public final class MdlDebugMenuDependencyFactory {

  /**
   * Throwing here makes every instantiation fail, including a reflective one.
   */
  private MdlDebugMenuDependencyFactory() {
    throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
  }

  public static void inject(MdlDebugMenuActivity activity) {
    // Each call builds a fresh component, so nothing it builds is shared between activities.
    buildDaggerComponent(activity).inject(activity);
  }

  private static MdlDebugMenuDependencyFactory.Component buildDaggerComponent(MdlDebugMenuActivity activity) {
    return DaggerMdlDebugMenuDependencyFactory_Component.builder()
        .module(new MdlDebugMenuDependencyFactory.Module(activity))
        .build();
  }

  @Singleton
  @dagger.Component(modules = {
      MdlDebugMenuDependencyFactory.Module.class
  })
  interface Component extends MdlRodeoDependencyFactory.Component<MdlDebugMenuActivity> {
  }

  @dagger.Module
  static class Module extends MdlRodeoDependencyFactory.Module<MdlDebugMenuActivity, MdlRodeoLaunchDelegate, MdlDebugMenuEventDelegate, MdlDebugMenuView, MdlDebugMenuMediator, MdlDebugMenuController> {
    Module(MdlDebugMenuActivity activity) {
      super(activity);
    }

    /**
     * The menu is named in the launch intent; valueOf throws when the name matches no menu.
     */
    @Provides
    MdlDebugMenu provideMdlDebugMenu(Intent intent) {
      // A missing extra yields null, and Enum.valueOf rejects a null name with
      // NullPointerException.
      return MdlDebugMenu.valueOf(intent.getStringExtra(MdlDebugMenuActivity.EXTRA__DEBUG_MENU));
    }
  }
}

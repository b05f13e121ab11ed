/*
 * Connects the call-support activity to its dependencies. inject builds a fresh component around a
 * module that holds this activity, then injects that same activity. Besides the bindings it
 * inherits from the shared rodeo module, the module adds three intent-backed strings: the dialog
 * title, the dialog message and an optional support-number override.
 */
package com.raldafen.mdlcore.activity.callsupport;

import android.content.Intent;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

final class MdlCallSupportDependencyFactory {
  /**
   * Throws on any construction, reflective ones included, so only the static methods are usable.
   */
  private MdlCallSupportDependencyFactory() {
    throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
  }

  static void inject(final MdlCallSupportActivity activity) {
    buildDaggerComponent(activity).inject(activity);
  }

  /**
   * Only the call-support module is set here; build supplies a default constants module.
   */
  private static Component buildDaggerComponent(final MdlCallSupportActivity activity) {
    return DaggerMdlCallSupportDependencyFactory_Component.builder()
        .module(new Module(activity))
        .build();
  }

  @dagger.Component(modules = Module.class)
  @Singleton
  interface Component extends MdlRodeoDependencyFactory.Component<MdlCallSupportActivity> {}

  @dagger.Module
  static class Module
      extends MdlRodeoDependencyFactory.Module<
          MdlCallSupportActivity,
          MdlRodeoLaunchDelegate,
          MdlCallSupportEventDelegate,
          MdlCallSupportView,
          MdlCallSupportMediator,
          MdlCallSupportController> {
    public Module(final MdlCallSupportActivity activity) {
      super(activity);
    }

    @Provides
    @Named("EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_TITLE")
    String provideSupportDialogTitle(final Intent intent) {
      // getStringExtra returns null when the extra is absent, and the null reaches the mediator
      // unchanged.
      return intent.getStringExtra("EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_TITLE");
    }

    @Provides
    @Named("EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_MESSAGE")
    String provideSupportDialogMessage(final Intent intent) {
      return intent.getStringExtra("EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_MESSAGE");
    }

    @Provides
    @Named("SupportNumberOverride")
    String provideSupportDialogNumberOverride(final Intent intent) {
      // The binding name differs from the extra key read here. A missing extra yields null, which
      // makes the view fall back to the default number.
      return intent.getStringExtra("EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_NUMBER");
    }
  }
}

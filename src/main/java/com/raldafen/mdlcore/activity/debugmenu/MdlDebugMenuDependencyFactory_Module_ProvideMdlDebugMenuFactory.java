/*
 * Supplies the debug menu for injection: each get takes the intent from its provider and passes it
 * to the module's provideMdlDebugMenu. A null result is rejected with a NullPointerException
 * carrying the message below, so consumers never receive null.
 */
package com.raldafen.mdlcore.activity.debugmenu;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlDebugMenuDependencyFactory_Module_ProvideMdlDebugMenuFactory implements Factory<MdlDebugMenu> {
  private final MdlDebugMenuDependencyFactory.Module module;

  private final Provider<Intent> intentProvider;

  public MdlDebugMenuDependencyFactory_Module_ProvideMdlDebugMenuFactory(MdlDebugMenuDependencyFactory.Module module, Provider<Intent> intentProvider) {
    this.module = module;
    this.intentProvider = intentProvider;
  }

  @Override
  public MdlDebugMenu get() {
    // Nothing is cached, so each get rereads the intent and resolves the menu again.
    return provideMdlDebugMenu(module, intentProvider.get());
  }

  public static MdlDebugMenuDependencyFactory_Module_ProvideMdlDebugMenuFactory create(MdlDebugMenuDependencyFactory.Module module, Provider<Intent> intentProvider) {
    return new MdlDebugMenuDependencyFactory_Module_ProvideMdlDebugMenuFactory(module, intentProvider);
  }

  public static MdlDebugMenu provideMdlDebugMenu(MdlDebugMenuDependencyFactory.Module instance, Intent intent) {
    return Preconditions.checkNotNull(instance.provideMdlDebugMenu(intent), "Cannot return null from a non-@Nullable @Provides method");
  }
}

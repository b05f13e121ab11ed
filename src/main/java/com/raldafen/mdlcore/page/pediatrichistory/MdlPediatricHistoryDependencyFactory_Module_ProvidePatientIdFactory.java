/*
 * Supplies the patient id binding. On every get call it fetches an Intent from its provider and
 * asks the module to read the id from that intent.
 */
package com.raldafen.mdlcore.page.pediatrichistory;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlPediatricHistoryDependencyFactory_Module_ProvidePatientIdFactory implements Factory<Integer> {
  private final MdlPediatricHistoryDependencyFactory.Module module;

  private final Provider<Intent> pIntentProvider;

  public MdlPediatricHistoryDependencyFactory_Module_ProvidePatientIdFactory(
      MdlPediatricHistoryDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public Integer get() {
    // The intent is requested anew on each call, so the id reflects whatever Intent the provider
    // returns at that moment.
    return providePatientId(module, pIntentProvider.get());
  }

  public static MdlPediatricHistoryDependencyFactory_Module_ProvidePatientIdFactory create(
      MdlPediatricHistoryDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    return new MdlPediatricHistoryDependencyFactory_Module_ProvidePatientIdFactory(module, pIntentProvider);
  }

  public static Integer providePatientId(MdlPediatricHistoryDependencyFactory.Module instance,
      Intent intent) {
    // The module method autoboxes an int, so with the code shown this null check cannot fail; a
    // missing extra gives -1, not null.
    return Preconditions.checkNotNull(instance.providePatientId(intent), "Cannot return null from a non-@Nullable @Provides method");
  }
}

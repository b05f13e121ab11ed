/*
 * Supplies the Integer edit-medication id for injection by applying the module's
 * provideEditMedicationId to an Intent. get fetches the intent from its provider each time. The
 * static provideEditMedicationId is the path the component calls directly.
 */
package com.raldafen.mdlcore.activity.addmedication;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlAddMedicationDependencyFactory_Module_ProvideEditMedicationIdFactory
    implements Factory<Integer> {
  private final MdlAddMedicationDependencyFactory.Module module;

  private final Provider<Intent> intentProvider;

  public MdlAddMedicationDependencyFactory_Module_ProvideEditMedicationIdFactory(
      MdlAddMedicationDependencyFactory.Module module, Provider<Intent> intentProvider) {
    this.module = module;
    this.intentProvider = intentProvider;
  }

  @Override
  public Integer get() {
    return provideEditMedicationId(module, intentProvider.get());
  }

  public static MdlAddMedicationDependencyFactory_Module_ProvideEditMedicationIdFactory create(
      MdlAddMedicationDependencyFactory.Module module, Provider<Intent> intentProvider) {
    return new MdlAddMedicationDependencyFactory_Module_ProvideEditMedicationIdFactory(
        module, intentProvider);
  }

  /** Proxies {@link MdlAddMedicationDependencyFactory.Module#provideEditMedicationId} */
  public static Integer provideEditMedicationId(
      MdlAddMedicationDependencyFactory.Module instance, Intent intent) {
    // A null result raises an error with the given message; the module's own method boxes an int
    // from getIntExtra, so it does not return null.
    return Preconditions.checkNotNull(
        instance.provideEditMedicationId(intent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

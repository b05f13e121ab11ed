/*
 * Wraps the module's payload method for either lazy or direct use. get() takes a fresh intent from
 * its provider on every call and parses a new payload from it, while the static
 * provideFindProviderWizardPayload lets callers supply the module and the intent themselves. Both
 * paths pass through the same null check.
 */
package com.raldafen.mdlcore.activity.checkeligibilitycost;

import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlCheckEligibilityCostDependencyFactory_Module_ProvideFindProviderWizardPayloadFactory
    implements Factory<MdlFindProviderWizardPayload> {
  private final MdlCheckEligibilityCostDependencyFactory.Module module;

  /**
   * Read once per get(), so each call can see a different intent.
   */
  private final Provider<Intent> intentProvider;

  public MdlCheckEligibilityCostDependencyFactory_Module_ProvideFindProviderWizardPayloadFactory(
      MdlCheckEligibilityCostDependencyFactory.Module module, Provider<Intent> intentProvider) {
    this.module = module;
    this.intentProvider = intentProvider;
  }

  @Override
  public MdlFindProviderWizardPayload get() {
    // Delegates to the static method so the null check applies to this path as well.
    return provideFindProviderWizardPayload(module, intentProvider.get());
  }

  public static
      MdlCheckEligibilityCostDependencyFactory_Module_ProvideFindProviderWizardPayloadFactory
          create(MdlCheckEligibilityCostDependencyFactory.Module module,
              Provider<Intent> intentProvider) {
    return new MdlCheckEligibilityCostDependencyFactory_Module_ProvideFindProviderWizardPayloadFactory(
        module, intentProvider);
  }

  public static MdlFindProviderWizardPayload provideFindProviderWizardPayload(
      MdlCheckEligibilityCostDependencyFactory.Module instance, Intent intent) {
    // A null payload, for example from a missing or unparseable extra, raises NullPointerException
    // with this message instead of letting null reach the mediator.
    return Preconditions.checkNotNull(
        instance.provideFindProviderWizardPayload(intent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

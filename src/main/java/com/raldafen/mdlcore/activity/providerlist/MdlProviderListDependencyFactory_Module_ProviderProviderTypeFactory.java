/*
 * Derives the provider type from a find-provider wizard payload by delegating to the module's
 * providerProviderType and refusing a null result. The payload comes from its provider on each
 * get(), or directly from the caller in the static method. The component uses the static method
 * when it injects the activity's mProviderType.
 */
package com.raldafen.mdlcore.activity.providerlist;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.models.model.MdlProviderType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlProviderListDependencyFactory_Module_ProviderProviderTypeFactory implements Factory<MdlProviderType> {
  private final MdlProviderListDependencyFactory.Module module;

  /**
   * Resolved again on every get(), so each call derives the type from whatever payload the
   * provider returns at that moment.
   */
  private final Provider<MdlFindProviderWizardPayload> pPayloadProvider;

  public MdlProviderListDependencyFactory_Module_ProviderProviderTypeFactory(
      MdlProviderListDependencyFactory.Module module,
      Provider<MdlFindProviderWizardPayload> pPayloadProvider) {
    this.module = module;
    this.pPayloadProvider = pPayloadProvider;
  }

  @Override
  public MdlProviderType get() {
    // Nothing is memoized; the module is consulted on each call.
    return providerProviderType(module, pPayloadProvider.get());
  }

  public static MdlProviderListDependencyFactory_Module_ProviderProviderTypeFactory create(
      MdlProviderListDependencyFactory.Module module,
      Provider<MdlFindProviderWizardPayload> pPayloadProvider) {
    return new MdlProviderListDependencyFactory_Module_ProviderProviderTypeFactory(module, pPayloadProvider);
  }

  public static MdlProviderType providerProviderType(
      MdlProviderListDependencyFactory.Module instance,
      MdlFindProviderWizardPayload pPayload) {
    // A null type from the module throws NullPointerException with this message, so the activity's
    // mProviderType is never set to null through this path.
    return Preconditions.checkNotNull(instance.providerProviderType(pPayload), "Cannot return null from a non-@Nullable @Provides method");
  }
}

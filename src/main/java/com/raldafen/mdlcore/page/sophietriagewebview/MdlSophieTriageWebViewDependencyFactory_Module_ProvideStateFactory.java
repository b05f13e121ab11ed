/*
 * Adapts the module's state method, which yields the find-provider payload, to Dagger's Factory
 * interface. An instance pulls the intent from its provider on every get and hands it to the
 * static method. The generated component calls that static method directly with an intent it
 * builds itself, and in both paths a null payload is rejected.
 */
package com.raldafen.mdlcore.page.sophietriagewebview;

import android.content.Intent;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the find-provider payload read from the page intent.
 */
public final class MdlSophieTriageWebViewDependencyFactory_Module_ProvideStateFactory implements Factory<MdlFindProviderWizardPayload> {
  private final MdlSophieTriageWebViewDependencyFactory.Module module;

  private final Provider<Intent> pIntentProvider;

  public MdlSophieTriageWebViewDependencyFactory_Module_ProvideStateFactory(MdlSophieTriageWebViewDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public MdlFindProviderWizardPayload get() {
    // Nothing is cached: every get reads the intent again and decodes a new payload.
    return provideState(module, pIntentProvider.get());
  }

  public static MdlSophieTriageWebViewDependencyFactory_Module_ProvideStateFactory create(MdlSophieTriageWebViewDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    return new MdlSophieTriageWebViewDependencyFactory_Module_ProvideStateFactory(module, pIntentProvider);
  }

  public static MdlFindProviderWizardPayload provideState(MdlSophieTriageWebViewDependencyFactory.Module instance, Intent pIntent) {
    // A null payload throws a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideState(pIntent), "Cannot return null from a non-@Nullable @Provides method");
  }
}

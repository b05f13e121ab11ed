/*
 * Produces the photo URI from the module and an intent provider, and stops the module method from
 * passing on a null result.
 */
package com.raldafen.mdlcore.activity.adddocumentpreview;

import android.content.Intent;
import android.net.Uri;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlAddDocumentPreviewDependencyFactory_Module_ProvidePhotoUriFactory implements Factory<Uri> {
  private final MdlAddDocumentPreviewDependencyFactory.Module module;

  private final Provider<Intent> pIntentProvider;

  public MdlAddDocumentPreviewDependencyFactory_Module_ProvidePhotoUriFactory(
      MdlAddDocumentPreviewDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public Uri get() {
    // Requests a fresh intent from the provider on every call before handing it to the module.
    return providePhotoUri(module, pIntentProvider.get());
  }

  public static MdlAddDocumentPreviewDependencyFactory_Module_ProvidePhotoUriFactory create(
      MdlAddDocumentPreviewDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    return new MdlAddDocumentPreviewDependencyFactory_Module_ProvidePhotoUriFactory(module, pIntentProvider);
  }

  public static Uri providePhotoUri(MdlAddDocumentPreviewDependencyFactory.Module instance,
      Intent pIntent) {
    // A null URI from the module becomes a NullPointerException carrying the given message instead
    // of being passed on.
    return Preconditions.checkNotNull(instance.providePhotoUri(pIntent), "Cannot return null from a non-@Nullable @Provides method");
  }
}

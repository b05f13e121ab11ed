/*
 * Dagger factory for the photo URI that the module reads from the intent. get() draws the intent
 * from its provider and routes it through the static providePhotoUri, which also serves callers
 * that already hold an intent. Either path rejects a null result.
 */
package com.raldafen.mdlcore.activity.profilephotopreview;

import android.content.Intent;
import android.net.Uri;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlProfilePhotoPreviewDependencyFactory_Module_ProvidePhotoUriFactory implements Factory<Uri> {
  private final MdlProfilePhotoPreviewDependencyFactory.Module module;

  private final Provider<Intent> pIntentProvider;

  public MdlProfilePhotoPreviewDependencyFactory_Module_ProvidePhotoUriFactory(MdlProfilePhotoPreviewDependencyFactory.Module module,
      Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public Uri get() {
    // The intent is drawn anew on every get(), so each call re-parses the extra.
    return providePhotoUri(module, pIntentProvider.get());
  }

  public static MdlProfilePhotoPreviewDependencyFactory_Module_ProvidePhotoUriFactory create(
      MdlProfilePhotoPreviewDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    return new MdlProfilePhotoPreviewDependencyFactory_Module_ProvidePhotoUriFactory(module, pIntentProvider);
  }

  public static Uri providePhotoUri(MdlProfilePhotoPreviewDependencyFactory.Module instance, Intent pIntent) {
    // Turns a null from the module into a NullPointerException with this message rather than
    // injecting null.
    return Preconditions.checkNotNull(instance.providePhotoUri(pIntent), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the event delegate either through a mediator provider or from a supplied mediator.
 */
package com.raldafen.mdlcore.activity.adddocumentpreview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAddDocumentPreviewEventDelegate_Factory implements Factory<MdlAddDocumentPreviewEventDelegate> {
  private final Provider<MdlAddDocumentPreviewMediator> pMediatorProvider;

  public MdlAddDocumentPreviewEventDelegate_Factory(
      Provider<MdlAddDocumentPreviewMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlAddDocumentPreviewEventDelegate get() {
    // Each call asks the provider for a mediator, so delegates share one only if the provider
    // caches it.
    return new MdlAddDocumentPreviewEventDelegate(pMediatorProvider.get());
  }

  public static MdlAddDocumentPreviewEventDelegate_Factory create(
      Provider<MdlAddDocumentPreviewMediator> pMediatorProvider) {
    return new MdlAddDocumentPreviewEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlAddDocumentPreviewEventDelegate newInstance(
      MdlAddDocumentPreviewMediator pMediator) {
    // Uses the given mediator directly, with no provider involved.
    return new MdlAddDocumentPreviewEventDelegate(pMediator);
  }
}

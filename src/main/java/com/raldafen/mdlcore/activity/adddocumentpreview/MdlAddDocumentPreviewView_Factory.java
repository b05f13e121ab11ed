/*
 * Dagger factory for MdlAddDocumentPreviewView. It keeps providers for the activity and the view
 * binding action, and passes their values to the view's constructor.
 */
package com.raldafen.mdlcore.activity.adddocumentpreview;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlAddDocumentPreviewView_Factory implements Factory<MdlAddDocumentPreviewView> {
  /**
   * The provider is stored, not resolved; its value is fetched only when get() runs.
   */
  private final Provider<MdlAddDocumentPreviewActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlAddDocumentPreviewActivity>>> pViewBindingActionProvider;

  public MdlAddDocumentPreviewView_Factory(
      Provider<MdlAddDocumentPreviewActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlAddDocumentPreviewActivity>>> pViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
  }

  /**
   * Each call pulls fresh values from both providers and builds a new view, so nothing is cached
   * here.
   */
  @Override
  public MdlAddDocumentPreviewView get() {
    return new MdlAddDocumentPreviewView(
        pActivityProvider.get(), pViewBindingActionProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the two providers.
   */
  public static MdlAddDocumentPreviewView_Factory create(
      Provider<MdlAddDocumentPreviewActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlAddDocumentPreviewActivity>>> pViewBindingActionProvider) {
    return new MdlAddDocumentPreviewView_Factory(pActivityProvider, pViewBindingActionProvider);
  }

  /**
   * Builds the view directly from arguments that are already resolved, so the providers are not
   * used.
   */
  public static MdlAddDocumentPreviewView newInstance(
      MdlAddDocumentPreviewActivity pActivity,
      Consumer<RodeoView<MdlAddDocumentPreviewActivity>> pViewBindingAction) {
    return new MdlAddDocumentPreviewView(pActivity, pViewBindingAction);
  }
}

/*
 * Dagger factory that builds MdlMedicalRecordsView from an activity provider and a view-binding
 * action provider. get() resolves both on each call and builds a new view. create() and
 * newInstance() are static paths that take the providers or the already resolved values.
 */
package com.raldafen.mdlcore.page.medicalrecords;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlMedicalRecordsView_Factory implements Factory<MdlMedicalRecordsView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  /**
   * Supplies the action passed to the view's superclass along with the activity.
   */
  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider;

  public MdlMedicalRecordsView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlMedicalRecordsView get() {
    // Both providers are asked for a value each time a view is built.
    return new MdlMedicalRecordsView(pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static MdlMedicalRecordsView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    return new MdlMedicalRecordsView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  public static MdlMedicalRecordsView newInstance(
      MdlRodeoActivity<?> activity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
    return new MdlMedicalRecordsView(activity, viewBindingAction);
  }
}

/*
 * Supplies MdlAddMedicalConditionView instances for dependency injection from providers of its two
 * constructor arguments. get builds a new view on every call and pulls both arguments from their
 * providers each time. newInstance takes the arguments directly and skips the providers.
 */
package com.raldafen.mdlcore.activity.addmedicalcondition;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlAddMedicalConditionView_Factory implements Factory<MdlAddMedicalConditionView> {
  private final Provider<MdlAddMedicalConditionActivity> activityProvider;

  private final Provider<Consumer<RodeoView<MdlAddMedicalConditionActivity>>>
      viewBindingActionProvider;

  public MdlAddMedicalConditionView_Factory(
      Provider<MdlAddMedicalConditionActivity> activityProvider,
      Provider<Consumer<RodeoView<MdlAddMedicalConditionActivity>>> viewBindingActionProvider) {
    this.activityProvider = activityProvider;
    this.viewBindingActionProvider = viewBindingActionProvider;
  }

  @Override
  public MdlAddMedicalConditionView get() {
    // Nothing is cached: two get calls give two distinct views, each with freshly provided
    // arguments.
    return new MdlAddMedicalConditionView(
        activityProvider.get(), viewBindingActionProvider.get());
  }

  public static MdlAddMedicalConditionView_Factory create(
      Provider<MdlAddMedicalConditionActivity> activityProvider,
      Provider<Consumer<RodeoView<MdlAddMedicalConditionActivity>>> viewBindingActionProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new MdlAddMedicalConditionView_Factory(activityProvider, viewBindingActionProvider);
  }

  /** Proxies {@link MdlAddMedicalConditionView#MdlAddMedicalConditionView} */
  public static MdlAddMedicalConditionView newInstance(
      MdlAddMedicalConditionActivity activity,
      Consumer<RodeoView<MdlAddMedicalConditionActivity>> viewBindingAction) {
    return new MdlAddMedicalConditionView(activity, viewBindingAction);
  }
}

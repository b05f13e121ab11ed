/*
 * Creates MdlCallSupportView objects from four providers: the activity, the view-binding action,
 * the default support number and the number override. get reads every provider anew for each view,
 * and create only forwards to the constructor. newInstance takes ready values instead. The two
 * String providers differ only by position, so the default number must come third and the override
 * fourth.
 */
package com.raldafen.mdlcore.activity.callsupport;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlCallSupportView_Factory implements Factory<MdlCallSupportView> {
  private final Provider<MdlCallSupportActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlCallSupportActivity>>> mViewBindingActionProvider;

  /**
   * Supplies the fallback number shown when no usable override exists.
   */
  private final Provider<String> pSupportNumberProvider;

  /**
   * May supply null or an empty string, in which case the view keeps the default number.
   */
  private final Provider<String> pSupportNumberOverrideProvider;

  public MdlCallSupportView_Factory(
      Provider<MdlCallSupportActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlCallSupportActivity>>> mViewBindingActionProvider,
      Provider<String> pSupportNumberProvider,
      Provider<String> pSupportNumberOverrideProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
    this.pSupportNumberProvider = pSupportNumberProvider;
    this.pSupportNumberOverrideProvider = pSupportNumberOverrideProvider;
  }

  @Override
  public MdlCallSupportView get() {
    // Swapping the two String providers would make the view treat the default as the override, so
    // the override would be shown whenever it is non-empty and the default otherwise.
    return new MdlCallSupportView(
        pActivityProvider.get(),
        mViewBindingActionProvider.get(),
        pSupportNumberProvider.get(),
        pSupportNumberOverrideProvider.get());
  }

  public static MdlCallSupportView_Factory create(
      Provider<MdlCallSupportActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlCallSupportActivity>>> mViewBindingActionProvider,
      Provider<String> pSupportNumberProvider,
      Provider<String> pSupportNumberOverrideProvider) {
    return new MdlCallSupportView_Factory(
        pActivityProvider,
        mViewBindingActionProvider,
        pSupportNumberProvider,
        pSupportNumberOverrideProvider);
  }

  /**
   * Proxies {@link MdlCallSupportView#MdlCallSupportView(MdlCallSupportActivity, Consumer, String,
   * String)}.
   */
  public static MdlCallSupportView newInstance(
      MdlCallSupportActivity rodeoActivity,
      Consumer<RodeoView<MdlCallSupportActivity>> viewBindingAction,
      String supportNumber,
      String supportNumberOverride) {
    // The same argument order as get applies here: default number before override.
    return new MdlCallSupportView(
        rodeoActivity, viewBindingAction, supportNumber, supportNumberOverride);
  }
}

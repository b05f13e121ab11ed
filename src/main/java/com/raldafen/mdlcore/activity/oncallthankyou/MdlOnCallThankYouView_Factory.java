/*
 * Creates the thank-you view from three inputs: the rodeo activity, a consumer that runs the view
 * binding, and a Picasso image loader. get() pulls a fresh value from each stored provider and
 * builds a new view every time. newInstance does the same from values already in hand. Nothing is
 * cached between calls.
 */
package com.raldafen.mdlcore.activity.oncallthankyou;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlOnCallThankYouView_Factory implements Factory<MdlOnCallThankYouView> {
  /**
   * A wildcard-typed activity provider, so activities with any type argument are accepted.
   */
  private final Provider<MdlRodeoActivity<?>> activityProvider;

  /**
   * Supplies the consumer that receives the view for binding.
   */
  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider;

  private final Provider<Picasso> picassoProvider;

  public MdlOnCallThankYouView_Factory(Provider<MdlRodeoActivity<?>> activityProvider, Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider, Provider<Picasso> picassoProvider) {
    this.activityProvider = activityProvider;
    this.viewBindingActionProvider = viewBindingActionProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public MdlOnCallThankYouView get() {
    // Reads the three providers in constructor order and returns a new view on every call.
    return new MdlOnCallThankYouView(activityProvider.get(), viewBindingActionProvider.get(), picassoProvider.get());
  }

  public static MdlOnCallThankYouView_Factory create(Provider<MdlRodeoActivity<?>> activityProvider, Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider, Provider<Picasso> picassoProvider) {
    return new MdlOnCallThankYouView_Factory(activityProvider, viewBindingActionProvider, picassoProvider);
  }

  /**
   * Builds the view directly, without going through providers.
   */
  public static MdlOnCallThankYouView newInstance(MdlRodeoActivity<?> activity, Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction, Picasso picasso) {
    return new MdlOnCallThankYouView(activity, viewBindingAction, picasso);
  }
}

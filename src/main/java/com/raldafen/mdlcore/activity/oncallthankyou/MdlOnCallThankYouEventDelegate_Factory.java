/*
 * Creates event delegates around a mediator, either through get(), which asks the stored provider
 * on each call, or directly through newInstance when a mediator is already in hand.
 */
package com.raldafen.mdlcore.activity.oncallthankyou;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlOnCallThankYouEventDelegate_Factory implements Factory<MdlOnCallThankYouEventDelegate> {
  private final Provider<MdlOnCallThankYouMediator> mediatorProvider;

  public MdlOnCallThankYouEventDelegate_Factory(Provider<MdlOnCallThankYouMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public MdlOnCallThankYouEventDelegate get() {
    // Each call builds a new delegate and fetches the mediator again.
    return new MdlOnCallThankYouEventDelegate(mediatorProvider.get());
  }

  public static MdlOnCallThankYouEventDelegate_Factory create(Provider<MdlOnCallThankYouMediator> mediatorProvider) {
    return new MdlOnCallThankYouEventDelegate_Factory(mediatorProvider);
  }

  public static MdlOnCallThankYouEventDelegate newInstance(MdlOnCallThankYouMediator mediator) {
    return new MdlOnCallThankYouEventDelegate(mediator);
  }
}

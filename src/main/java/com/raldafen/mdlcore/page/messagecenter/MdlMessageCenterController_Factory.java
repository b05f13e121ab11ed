/*
 * Creates message center controllers for the injection framework, either from two providers or
 * directly from given instances.
 */
package com.raldafen.mdlcore.page.messagecenter;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.message.MessageCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMessageCenterController_Factory implements Factory<MdlMessageCenterController> {
  /**
   * The providers are stored unread until get is called.
   */
  private final Provider<MessageCenter> pMessageCenterProvider;

  private final Provider<AccountCenter> pAccountCenterProvider;

  public MdlMessageCenterController_Factory(Provider<MessageCenter> pMessageCenterProvider,
      Provider<AccountCenter> pAccountCenterProvider) {
    this.pMessageCenterProvider = pMessageCenterProvider;
    this.pAccountCenterProvider = pAccountCenterProvider;
  }

  @Override
  public MdlMessageCenterController get() {
    return new MdlMessageCenterController(pMessageCenterProvider.get(), pAccountCenterProvider.get());
  }

  public static MdlMessageCenterController_Factory create(
      Provider<MessageCenter> pMessageCenterProvider, Provider<AccountCenter> pAccountCenterProvider) {
    return new MdlMessageCenterController_Factory(pMessageCenterProvider, pAccountCenterProvider);
  }

  /**
   * Skips the providers entirely and constructs a controller with the given centers.
   */
  public static MdlMessageCenterController newInstance(MessageCenter pMessageCenter,
      AccountCenter pAccountCenter) {
    return new MdlMessageCenterController(pMessageCenter, pAccountCenter);
  }
}

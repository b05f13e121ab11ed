/*
 * Builds a send-message controller from a message center. get pulls the center from a provider on
 * each call, while newInstance takes an instance the caller already holds.
 */
package com.raldafen.mdlcore.activity.sendmessage;

import com.raldafen.mdlcore.center.message.MessageCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSendMessageController_Factory implements Factory<MdlSendMessageController> {
  private final Provider<MessageCenter> pMessageCenterProvider;

  public MdlSendMessageController_Factory(Provider<MessageCenter> pMessageCenterProvider) {
    this.pMessageCenterProvider = pMessageCenterProvider;
  }

  /**
   * Each call queries the provider again and returns a new controller; nothing is cached here.
   */
  @Override
  public MdlSendMessageController get() {
    return new MdlSendMessageController(pMessageCenterProvider.get());
  }

  public static MdlSendMessageController_Factory create(
      Provider<MessageCenter> pMessageCenterProvider) {
    return new MdlSendMessageController_Factory(pMessageCenterProvider);
  }

  public static MdlSendMessageController newInstance(MessageCenter pMessageCenter) {
    return new MdlSendMessageController(pMessageCenter);
  }
}

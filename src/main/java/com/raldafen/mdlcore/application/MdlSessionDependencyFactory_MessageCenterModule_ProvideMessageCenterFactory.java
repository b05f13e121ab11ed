/*
 * Supplies a MessageCenter for a given user by combining a user id with a message-service
 * subcomponent in the message center module. get() resolves the id and the subcomponent on each
 * call and passes them to the static provideMessageCenter. That method unboxes the id to an int,
 * calls the module and rejects a null result.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.MessageServiceDependencyFactory;
import com.raldafen.mdlcore.center.message.MessageCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_MessageCenterModule_ProvideMessageCenterFactory implements Factory<MessageCenter> {
  private final MdlSessionDependencyFactory.MessageCenterModule module;

  /**
   * The id is boxed here but unboxed into provideMessageCenter's int parameter, so a null from
   * this provider throws a NullPointerException before the module is ever reached.
   */
  private final Provider<Integer> pUserIdProvider;

  private final Provider<MessageServiceDependencyFactory.Subcomponent> pMessageServiceSubcomponentProvider;

  public MdlSessionDependencyFactory_MessageCenterModule_ProvideMessageCenterFactory(MdlSessionDependencyFactory.MessageCenterModule module, Provider<Integer> pUserIdProvider, Provider<MessageServiceDependencyFactory.Subcomponent> pMessageServiceSubcomponentProvider) {
    this.module = module;
    this.pUserIdProvider = pUserIdProvider;
    this.pMessageServiceSubcomponentProvider = pMessageServiceSubcomponentProvider;
  }

  @Override
  public MessageCenter get() {
    // The user id is resolved before the subcomponent because the arguments are evaluated left to
    // right; if unboxing the id fails, the subcomponent provider is never called.
    return provideMessageCenter(module, pUserIdProvider.get(), pMessageServiceSubcomponentProvider.get());
  }

  public static MdlSessionDependencyFactory_MessageCenterModule_ProvideMessageCenterFactory create(MdlSessionDependencyFactory.MessageCenterModule module, Provider<Integer> pUserIdProvider, Provider<MessageServiceDependencyFactory.Subcomponent> pMessageServiceSubcomponentProvider) {
    return new MdlSessionDependencyFactory_MessageCenterModule_ProvideMessageCenterFactory(module, pUserIdProvider, pMessageServiceSubcomponentProvider);
  }

  public static MessageCenter provideMessageCenter(MdlSessionDependencyFactory.MessageCenterModule instance, int userId, MessageServiceDependencyFactory.Subcomponent messageServiceSubcomponent) {
    // The module receives a primitive int; checkNotNull then makes sure a null MessageCenter
    // results in a NullPointerException rather than being returned.
    return Preconditions.checkNotNull(instance.provideMessageCenter(userId, messageServiceSubcomponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the upload service's injector from one required module and fills the three injected
 * fields of an MdlUploadService. The Builder must receive a non-null module before build()
 * succeeds. Each inject call asks the module again for the subscription manager, the notification
 * manager and the cancel-upload PendingIntent, through the static provider methods, which reject
 * null. Nothing is cached here, so every injected service gets whatever the module returns at that
 * moment.
 */
package com.raldafen.mdlcore.application.service.upload;

import dagger.internal.Preconditions;

public final class DaggerMdlUploadServiceDependencyFactory_Component implements MdlUploadServiceDependencyFactory.Component {
  private final MdlUploadServiceDependencyFactory.Module module;

  private DaggerMdlUploadServiceDependencyFactory_Component(MdlUploadServiceDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MdlUploadService mdlUploadService) {
    injectMdlUploadService(mdlUploadService);
  }

  /**
   * Sets the fields in a fixed order: subscription manager, then notification manager, then cancel
   * intent. If any provider returns null, the check throws and the later fields stay unset.
   */
  private MdlUploadService injectMdlUploadService(MdlUploadService instance) {
    MdlUploadService_MembersInjector.injectMRxSubscriptionManager(instance, MdlUploadServiceDependencyFactory_Module_ProvidesRxSubscriptionManagerFactory.providesRxSubscriptionManager(module));
    MdlUploadService_MembersInjector.injectMNotificationManager(instance, MdlUploadServiceDependencyFactory_Module_ProvidesNotificationManagerFactory.providesNotificationManager(module));
    MdlUploadService_MembersInjector.injectMCancelUploadPendingIntent(instance, MdlUploadServiceDependencyFactory_Module_ProvidesCancelUploadPendingIntentFactory.providesCancelUploadPendingIntent(module));
    return instance;
  }

  public static final class Builder {
    private MdlUploadServiceDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlUploadServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MdlUploadServiceDependencyFactory.Component build() {
      // Fails if module(...) was never called, so a component never exists without a module.
      Preconditions.checkBuilderRequirement(module, MdlUploadServiceDependencyFactory.Module.class);
      return new DaggerMdlUploadServiceDependencyFactory_Component(module);
    }
  }
}

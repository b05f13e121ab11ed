package com.raldafen.mdlcore.activity.providerlist;

import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;
import com.raldafen.models.model.MdlProviderType;
import com.raldafen.services.util.JsonUtil;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlProviderListDependencyFactory {

  /**
   * Static holder only; creating an instance, even by reflection, throws IllegalAccessError.
   */
  private MdlProviderListDependencyFactory() {
    throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
  }

  /**
   * Builds a new component on every call, so each activity gets its own module bound to that
   * activity and session.
   */
  static void inject(MdlProviderListActivity activity, MdlSession session) {
    buildDaggerComponent(activity, session).inject(activity);
  }

  private static Component buildDaggerComponent(MdlProviderListActivity activity, MdlSession session) {
    return DaggerMdlProviderListDependencyFactory_Component.builder()
      .module(new Module(activity, session))
      .build();
  }

  @dagger.Module
  static class Module extends MdlRodeoSessionDependencyFactory.Module<MdlProviderListActivity, MdlRodeoLaunchDelegate, MdlProviderListEventDelegate, MdlProviderListView, MdlProviderListMediator, MdlProviderListController> {

    public Module(MdlProviderListActivity activity, MdlSession session) {
      super(activity, session);
    }

    @Provides
    public MdlFindProviderWizardPayload provideWizardPayload(Intent intent) {
      // The "WIZARD_PAYLOAD" extra must hold the payload as JSON. A null result is not allowed:
      // the Dagger factory for this method rejects it.
      return JsonUtil.fromJson(intent.getStringExtra("WIZARD_PAYLOAD"),
        MdlFindProviderWizardPayload.class);
    }

    /**
     * Read from the injected payload, so the provider type matches the payload the activity was
     * started with.
     */
    @Provides
    public MdlProviderType providerProviderType(MdlFindProviderWizardPayload wizardPayloadProvider) {
      return wizardPayloadProvider.getProviderType();
    }
  }

  @Singleton
  @dagger.Component(modules = Module.class)
  interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlProviderListActivity> {
    // implemented by Dagger
  }

}

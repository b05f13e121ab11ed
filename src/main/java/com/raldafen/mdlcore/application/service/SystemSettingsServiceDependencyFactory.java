/*
 * Supplies a SystemSettingsService through a Dagger subcomponent. The module derives a Single of
 * the settings API proxy from the shared Single<Retrofit> and passes it to the service.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.serversystemsettings.SystemSettingsApi;
import com.raldafen.services.serversystemsettings.SystemSettingsService;
import com.raldafen.services.serversystemsettings.SystemSettingsServiceImpl;

import dagger.Provides;
import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Builds the SystemSettingsService, used before sign-in: its requests carry the API token.
 */
public class SystemSettingsServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlUnauthenticatedApiServiceModule {

        /**
         * Each injection constructs a new SystemSettingsServiceImpl, since the binding carries no
         * scope.
         */
        @Provides
        SystemSettingsService provideSystemSettingsService(final Single<SystemSettingsApi> apiSingle) {
            return new SystemSettingsServiceImpl(apiSingle);
        }

        @Provides
        Single<SystemSettingsApi> provideSystemSettingsServiceApiSingle(final Single<Retrofit> retrofitSingle) {
            // The mapping is lazy: the proxy is built per subscriber when the Single is
            // subscribed, and a Retrofit error flows through unchanged.
            return retrofitSingle.map(retrofit -> retrofit.create(SystemSettingsApi.class));
        }
    }

    @dagger.Subcomponent(modules = {Module.class})
    public interface Subcomponent {

        SystemSettingsService systemSettingsService();

        // build() takes no arguments; every binding comes from Module and its parent.
        @dagger.Subcomponent.Builder
        interface Builder {
            Subcomponent build();
        }
    }
}

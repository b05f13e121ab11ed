/*
 * Dagger wiring for the app-version check: the module turns a Single<Retrofit> from the graph into
 * a Single<CheckAppVersionApi>, then wraps that in a CheckAppVersionServiceImpl, and the
 * subcomponent exposes only the finished service.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.authentication.CheckAppVersionApi;
import com.raldafen.services.authentication.CheckAppVersionService;
import com.raldafen.services.authentication.CheckAppVersionServiceImpl;

import dagger.Provides;

import io.reactivex.Single;

import retrofit2.Retrofit;

public class CheckAppVersionServiceDependencyFactory {
    @dagger.Module
    public static class Module extends MdlUnauthenticatedApiServiceModule {

        @Provides
        CheckAppVersionService provideCheckAppVersionService(final Single<CheckAppVersionApi> apiSingle) {
            return new CheckAppVersionServiceImpl(apiSingle);
        }

        @Provides
        Single<CheckAppVersionApi> provideCheckAppVersionApiFlowable(final Single<Retrofit> retrofitSingle) {
            // The map is lazy: Retrofit.create runs only when the Single is subscribed, not when
            // Dagger calls this provider.
            return retrofitSingle.map(retrofit -> {
                return retrofit.create(CheckAppVersionApi.class);
            });
        }
    }

    @dagger.Subcomponent(modules = {Module.class})
    public interface Subcomponent {
        CheckAppVersionService checkAppVersionService();

        @dagger.Subcomponent.Builder
        interface Builder {
            Subcomponent build();
        }
    }
}

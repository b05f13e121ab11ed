/*
 * Dagger builds a UserService through this subcomponent by mapping a Single<Retrofit> binding to a
 * Retrofit-created UserApi and handing that Single itself, not an emitted API, to UserServiceImpl.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.registration.UserApi;
import com.raldafen.services.registration.UserService;
import com.raldafen.services.registration.UserServiceImpl;

import dagger.Provides;
import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Builds the UserService, used before sign-in: its requests carry the API token.
 */
public class UserServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlUnauthenticatedApiServiceModule {

        @Provides
        UserService provideUserService(final Single<UserApi> apiSingle) {
            return new UserServiceImpl(apiSingle);
        }

        @Provides
        Single<UserApi> provideUserApiSingle(final Single<Retrofit> retrofitSingle) {
            // map defers create until the Single is subscribed, so no UserApi exists before the
            // Retrofit Single emits.
            return retrofitSingle.map(retrofit -> retrofit.create(UserApi.class));
        }
    }

    @dagger.Subcomponent(modules = {Module.class})
    public interface Subcomponent {

        UserService userService();

        @dagger.Subcomponent.Builder
        interface Builder {
            Subcomponent build();
        }
    }
}

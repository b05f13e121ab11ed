/*
 * Abstract Dagger module that supplies a base-URL Single and a Headers Single, both derived from
 * the active MdlApiEnvironment reported by MdlApiEnvironmentService; subclasses inherit these
 * bindings along with those of RetrofitSingleModule.
 */
package com.raldafen.mdlcore.application.service;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.application.service.apienvironment.MdlApiEnvironmentService;
import com.raldafen.mdlcore.extensions.ModelExtensionsKt;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.Provides;

import io.reactivex.Single;

import okhttp3.Headers;

@dagger.Module
public abstract class MdlApiServiceModule extends RetrofitSingleModule {

    @Provides
    Single<String> provideBaseUrlFlowable(final MdlApiEnvironmentService apiEnvironmentService) {
        // When the environment's base-URL Optional is absent, the filtered Maybe is empty, and
        // switchIfEmpty turns that into an IllegalStateException error instead of an empty result.
        return apiEnvironmentService.getActive()
                .map(MdlApiEnvironment::getBaseUrl)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .switchIfEmpty(Single.error(new IllegalStateException("BaseUrl must not be Null!!!")));
    }

    @Provides
    Single<Headers> provideHeaders(final MdlApiEnvironmentService apiEnvironmentService) {
        return apiEnvironmentService.getActive()
                .map(ModelExtensionsKt::headers);
    }
}

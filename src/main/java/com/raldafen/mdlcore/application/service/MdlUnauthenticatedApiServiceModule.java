/*
 * Derives three reactive values from the active API environment: the base URL string, a session
 * obtained by trading the environment's credential for a token, and a header set carrying that
 * token. Because provideHeaders zips with the session Single, subscribing to the headers also
 * starts the token request.
 */
package com.raldafen.mdlcore.application.service;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.application.service.apienvironment.MdlApiEnvironmentService;
import com.raldafen.mdlcore.extensions.ModelExtensionsKt;
import com.raldafen.models.api.MdlApiSessionRequest;
import com.raldafen.models.model.MdlApiAuthenticationCredential;
import com.raldafen.models.model.MdlApiSession;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.authentication.ApiAuthenticationService;

import dagger.Provides;

import io.reactivex.Single;

import okhttp3.Headers;

@dagger.Module
public abstract class MdlUnauthenticatedApiServiceModule extends RetrofitSingleModule {
    @Provides
    public Single<String> provideBaseUrlSingle(MdlApiEnvironmentService pApiEnvironmentService) {
        // An environment with no base URL is filtered out, and switchIfEmpty turns that empty
        // result into an IllegalArgumentException error instead of completing empty.
        return pApiEnvironmentService.getActive()
                .map(MdlApiEnvironment::getBaseUrl)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .switchIfEmpty(Single.error(new IllegalArgumentException("BaseUrl must not be Null!!!")));
    }

    @Provides
    public Single<Headers> provideHeaders(MdlApiEnvironmentService pApiEnvironmentService,
                                           Single<MdlApiSession> pMdlApiSessionSingle) {
        return pApiEnvironmentService.getActive().zipWith(pMdlApiSessionSingle,
                (mdlApiEnvironment, mdlApiSession) -> {
                    Headers.Builder builder = ModelExtensionsKt.headers(mdlApiEnvironment).newBuilder();
                    // Builder.set replaces any Authorization value from the environment headers. A
                    // missing token throws NullPointerException in the zipper, and the Single
                    // emits it as its error; token abc yields Bearer abc.
                    return builder.set("Authorization",
                            "Bearer " + (String) Preconditions.checkNotNull(mdlApiSession.getToken().orNull(),
                                    "Token must not be Null!!!"));
                })
                .map(Headers.Builder::build);
    }

    @Provides
    public Single<MdlApiSession> provideMdlApiSessionSingle(MdlApiEnvironmentService pApiEnvironmentService,
                                                     ApiAuthenticationService pApiAuthenticationService) {
        // flatMap waits for the active environment, then calls getApiToken with a request whose
        // credential is built from that environment.
        return pApiEnvironmentService.getActive()
                .flatMap(mdlApiEnvironment ->
                        pApiAuthenticationService.getApiToken(MdlApiSessionRequest.builder()
                                .apiCredential(MdlApiAuthenticationCredential.fromApiEnvironment(mdlApiEnvironment))
                                .build()));
    }
}

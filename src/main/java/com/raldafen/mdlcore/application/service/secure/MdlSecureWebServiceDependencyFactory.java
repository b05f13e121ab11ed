/*
 * Generic Dagger base for one signed-in web service S over a Retrofit interface A. A subclass
 * names A and a function from A to S; the base supplies the base URL, headers and token provider
 * that its parent module asks for, creates A from the Retrofit it is given, and builds S from an
 * override factory when one is non-null, else from the default one. Subcomponent and its Builder
 * are generic shapes that each service's own subcomponent narrows to concrete types.
 */
package com.raldafen.mdlcore.application.service.secure;

import androidx.annotation.Nullable;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.extensions.ModelExtensionsKt;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import java.util.concurrent.Callable;

import javax.inject.Named;

import dagger.Provides;
import io.reactivex.functions.Function;
import okhttp3.Headers;
import retrofit2.Retrofit;

/**
 * The secure web service of one API for the signed-in session: its base URL and headers come from
 * the API environment, and every request carries the session's token.
 */
public class MdlSecureWebServiceDependencyFactory {

    @dagger.Module
    public abstract static class Module<S, A> extends SecureWebServiceDependencyFactory.Module {

        /**
         * Read on demand by getBaseUrl and getHeaders rather than copied into fields.
         */
        private final MdlApiEnvironment mApiEnvironment;
        private final MdlAuthenticationTokenProvider mAuthenticationTokenProvider;

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            mApiEnvironment = apiEnvironment;
            mAuthenticationTokenProvider = authenticationTokenProvider;
        }

        /**
         * Returns how the service is built from the API.
         */
        protected abstract Function<A, S> builderMethod(String baseUrl, long timestampAtRefresh);

        protected abstract Class<A> getApiClass();

        @Override
        public String getBaseUrl() {
            // get() runs on every call, so the module keeps no URL of its own.
            return mApiEnvironment.getBaseUrl().get();
        }

        @Override
        protected Headers getHeaders() {
            // Headers are derived by an extension function over the environment.
            return ModelExtensionsKt.headers(mApiEnvironment);
        }

        @Override
        protected MdlAuthenticationTokenProvider getAuthenticationTokenProvider() {
            return mAuthenticationTokenProvider;
        }

        @Provides
        public A provideApi(Retrofit retrofit) {
            // Retrofit generates the implementation of whichever interface getApiClass names.
            return retrofit.create(getApiClass());
        }

        @Provides
        @Named("DEFAULT")
        public Callable<S> provideDefaultService(A api,
                @Named(MdlApplicationConstantsDependencyFactory.Module.Names.APP_VERSION_NAME) String appVersionName,
                @Named(MdlApplicationConstantsDependencyFactory.Module.Names.AUTHENTICATION_TOKEN_TIMEOUT) long authenticationTokenTimeout) {
            // Building waits until call(). The long passed as builderMethod's second argument is
            // the authentication token timeout, whatever that parameter is named, and getBaseUrl
            // is read when the lambda runs.
            return () -> builderMethod(getBaseUrl(), authenticationTokenTimeout).apply(api);
        }

        /**
         * No service replaces the default one here.
         */
        @Provides
        @Named("OVERRIDE")
        @Nullable
        public Callable<S> provideOverrideService() {
            return null;
        }

        @Provides
        public S provideService(@Named("OVERRIDE") @Nullable Callable<S> overrideFactory,
                @Named("DEFAULT") Callable<S> defaultFactory) {
            try {
                // With the null from provideOverrideService, the default factory builds the
                // service; a non-null override would be used instead.
                return (overrideFactory == null ? defaultFactory : overrideFactory).call();
            } catch (Exception e) {
                // call() is declared to throw Exception, which a provider cannot pass on, so any
                // build failure is rethrown unchecked with its cause kept.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Each service subcomponent extends this with its own S so service() returns the concrete
     * type.
     */
    public interface Subcomponent<S> {

        S service();

        interface Builder<B, SC, M> {

            /**
             * Returns B so calls chain; the module must be set this way before build(), because
             * the subclass modules have constructor arguments Dagger cannot supply.
             */
            B module(M module);

            SC build();
        }
    }
}

/*
 * Supplies a Picasso.Builder whose image downloads go through the OkHttpClient taken from the
 * graph. The Module joins the shared secure web service module by returning the token provider it
 * was constructed with, and the Subcomponent, which must be given that Module, hands the builder
 * out through picassoBuilder().
 */
package com.raldafen.mdlcore.application.service.secure;

import android.app.Application;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Provides;
import okhttp3.OkHttpClient;

/**
 * Builds the Picasso that loads the session's photos: its requests carry the session's token.
 */
public class PicassoDependencyFactory {

    @dagger.Module
    public static class Module extends SecureWebServiceDependencyFactory.Module {

        private final Application mApplication;
        private final MdlAuthenticationTokenProvider mAuthenticationTokenProvider;

        public Module(Application application, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            mApplication = application;
            mAuthenticationTokenProvider = authenticationTokenProvider;
        }

        @Override
        protected MdlAuthenticationTokenProvider getAuthenticationTokenProvider() {
            return mAuthenticationTokenProvider;
        }

        /**
         * Each call makes a new Builder bound to the given client; returning a Builder rather than
         * a Picasso leaves the caller to finish configuring it and call build().
         */
        @Provides
        public Picasso.Builder providePicassoBuilder(OkHttpClient okHttpClient) {
            return new Picasso.Builder(mApplication)
                    .downloader(new OkHttp3Downloader(okHttpClient));
        }
    }

    @dagger.Subcomponent(modules = Module.class)
    public interface Subcomponent {

        Picasso.Builder picassoBuilder();

        @dagger.Subcomponent.Builder
        interface Builder {

            /**
             * Module has no no-argument constructor, so this setter must be called before build(),
             * or Dagger cannot supply the Module.
             */
            Builder module(Module module);

            Subcomponent build();
        }
    }
}

/*
 * These Dagger bindings chain a web service's networking. A subclass binds an OkHttp client
 * builder, which gets the logging interceptor and becomes the client. The client feeds a Retrofit
 * builder with Gson conversion through the shared JSON instance and a call adapter factory given
 * the io scheduler. The base URL from getBaseUrl then finishes the Retrofit. A concrete module
 * must bind an OkHttpClient.Builder, since this module provides none.
 */
package com.raldafen.mdlcore.service

import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.services.adapter.MdlRxJavaCallAdapterFactory
import com.raldafen.services.util.JsonUtil

import dagger.Provides

import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds one OkHttp client and Retrofit per web service.
 *
 * Subclasses provide the [OkHttpClient.Builder] and override [getBaseUrl] when they build a Retrofit
 */
class WebServiceDependencyFactory private constructor() {

    init {
        throw IllegalAccessError(javaClass.simpleName + " is not intended to be instantiated.")
    }

    @dagger.Module
    abstract class Module {

        /**
         * The default throws, so provideBaseUrl fails as soon as Dagger resolves the base URL for
         * a module that did not override this.
         */
        open fun getBaseUrl(): String {
            throw IllegalStateException(javaClass.simpleName + " has no base url")
        }

        @Provides
        fun provideBaseUrl(): String = getBaseUrl()

        @Provides
        fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
            val logging = HttpLoggingInterceptor()
            // Request and response bodies are logged only when the application constants flag
            // debug; otherwise the interceptor is present but logs nothing.
            logging.level = if (MdlApplicationSupport.getApplicationConstants().debug)
                HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
            return logging
        }

        @Provides
        fun provideOkHttpClient(pBuilder: OkHttpClient.Builder, pHttpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
            return pBuilder
                .addInterceptor(pHttpLoggingInterceptor)
                .build()
        }

        @Provides
        fun provideRetrofitBuilder(pOkHttpClient: OkHttpClient): Retrofit.Builder {
            return Retrofit.Builder()
                .client(pOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(JsonUtil.GSON))
                .addCallAdapterFactory(MdlRxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
        }

        @Provides
        fun provideRetrofit(pBuilder: Retrofit.Builder, pBaseUrl: String): Retrofit {
            return pBuilder
                .baseUrl(pBaseUrl)
                .build()
        }
    }
}

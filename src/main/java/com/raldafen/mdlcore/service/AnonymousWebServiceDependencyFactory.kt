/*
 * Supplies an OkHttp client builder with 60-second connect, read and write timeouts and no
 * interceptors of its own. The shared web service module then adds logging to it and builds the
 * client and Retrofit.
 */
package com.raldafen.mdlcore.service

import dagger.Provides

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

/**
 * A WebServiceDependencyFactory whose requests carry no headers and no token
 */
class AnonymousWebServiceDependencyFactory private constructor() {

    /**
     * Throws on any construction, including a call to the private constructor through reflection,
     * so the class serves only as a holder for its nested module.
     */
    init {
        throw IllegalAccessError(javaClass.simpleName + " is not intended to be instantiated.")
    }

    @dagger.Module
    abstract class Module : WebServiceDependencyFactory.Module() {

        @Provides
        fun provideOkHttpClientBuilder(): OkHttpClient.Builder {
            return OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
        }
    }
}

/*
 * Supplies a Dagger module base that gives the graph a set of default headers and an
 * OkHttpClient.Builder whose interceptor decorates every outgoing request. The graph passes the
 * Headers from provideHeaders into provideOkHttpClientBuilder, which sets 60-second connect, read
 * and write timeouts. On each call the interceptor copies those headers onto the request and adds
 * a Bearer Authorization header from getAuthenticationTokenProvider unless one is already present.
 * It also adds Accept-Language from the application locale, and it logs and rethrows I/O failures
 * with the request URL.
 */
package com.raldafen.mdlcore.service

import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.service.RetrofitSingleModule
import com.raldafen.mdlcore.util.LogUtil

import dagger.Provides

import io.reactivex.Single

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * A secure WebServiceDependencyFactory
 *
 * Subclasses should override [getHeaders] to return [Headers] to add to all http requests
 * Subclasses should override [getAuthenticationTokenProvider] to provide [MdlAuthenticationTokenProvider]
 */
class SecureWebServiceDependencyFactory private constructor() {
    init {
        // Every construction attempt fails here, so the outer class only acts as a namespace for
        // the nested Module.
        throw IllegalAccessError(javaClass.simpleName + " is not intended to be instantiated.")
    }

    @dagger.Module
    abstract class Module : WebServiceDependencyFactory.Module() {

        /**
         * Subclasses change the injected headers by overriding getHeaders; the result flows into
         * provideOkHttpClientBuilder as pHeaders.
         */
        @Provides
        fun provideHeaders() = getHeaders()

        protected open fun getHeaders(): Headers {
            return Headers.headersOf()
        }

        // Default provider hands out an empty token
        protected open fun getAuthenticationTokenProvider(): MdlAuthenticationTokenProvider {
            return object : MdlAuthenticationTokenProvider {
                override fun getToken(): Single<String> = Single.just("")
            }
        }

        @Provides
        fun provideOkHttpClientBuilder(pHeaders: Headers): OkHttpClient.Builder {
            return OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(Interceptor { chain ->

                    var ste: java.net.SocketTimeoutException? = null
                    var ie : IOException? = null
                    try {
                        val newRequestBuilder = chain.request().newBuilder()
                        for (name in pHeaders.names()) {
                            // The name comes from this same Headers, so get is non-null; for a
                            // name that repeats, only the value get returns (the last one) is
                            // copied.
                            val value = pHeaders[name]!!
                            newRequestBuilder.addHeader(name, value)
                        }
                        // The request may get Authorization from the factory headers (already
                        // copied above) or carry it from the caller, and newBuilder keeps the
                        // caller's headers.
                        var hasAuthHeader  = false

                        val authorizationHeader = "Authorization"
                        if (pHeaders.get(authorizationHeader) != null) {
                            hasAuthHeader = true
                        } else if (chain.request().headers.get(authorizationHeader) != null) {
                            hasAuthHeader = true
                        }

                        if (!hasAuthHeader ) {
                            // blockingGet holds the interceptor thread until the token Single
                            // emits; an error from that Single is not an IOException, so the catch
                            // blocks below do not handle it.
                            newRequestBuilder.addHeader(authorizationHeader,
                                    "Bearer ${getAuthenticationTokenProvider().getToken().blockingGet()}")
                        }
                        val acceptLangHeader = "Accept-Language"
                        // Only the factory headers are checked here; the locale string takes
                        // the language tag form, e.g. "en-US".
                        if (pHeaders.get(acceptLangHeader) == null) {
                            val localeLanguage = MdlApplicationSupport.getLocale().toLanguageTag()
                            newRequestBuilder.addHeader(acceptLangHeader, localeLanguage)
                        }

                        // The label return ends the lambda with the response, so control reaches
                        // the code after the catch blocks only when one of them ran.
                        return@Interceptor chain.proceed(newRequestBuilder.build())
                    } catch (e: java.net.SocketTimeoutException) {
                        // SocketTimeoutException extends IOException, so this clause must stay
                        // before the IOException clause or it would never match.
                        LogUtil.d(this@Module, "SocketTimeoutException for secure endpoint -> " + RetrofitSingleModule.getUrlText(chain.request()), e)
                        ste = e
                    } catch (e: IOException) {
                        LogUtil.d(this@Module, "Another Exception happened for endpoint -> " + RetrofitSingleModule.getUrlText(chain.request()) + "error: " + e.message, e)
                        ie = e
                    }

                    // Exactly one of ste or ie is set on this path, because a successful proceed
                    // has already returned.
                    if (ste != null) {
                        throw ste!!
                    } else {
                        throw ie!!
                    }
                })
        }
    }
}

/*
 * Supplies the HTTP stack as a chain of RxJava Singles. Request headers from upstream become an
 * OkHttp builder with fixed timeouts and a header-adding interceptor, and that builder gains a
 * logging interceptor and is built into a client. The client is then wrapped in a Retrofit builder
 * with Gson conversion and an IO-scheduler call adapter, and that builder is zipped with a base
 * URL into Retrofit. Each stage runs only when the next one is subscribed, and an error at any
 * stage propagates down to the final Single.
 */
package com.raldafen.mdlcore.application.service

import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.services.adapter.MdlRxJavaCallAdapterFactory
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.services.util.JsonUtil

import dagger.Module
import dagger.Provides

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base retrofit module.
 *
 *
 * This module provide an base overall setup for retrofit to operate throughout entire application.
 */
@Module
abstract class RetrofitSingleModule {

    /**
     * Turns the emitted headers into a partly configured client builder, which is left unbuilt so
     * that later providers can still add interceptors.
     */
    @Provides
    fun provideOkHttpClientBuilderSingle(pHeadersSingle: Single<Headers>): Single<OkHttpClient.Builder> {
        // Every request made through the resulting client carries the header set emitted here, and
        // the 60-second CONNECTION_TIMEOUT applies separately to connecting, reading and writing.
        return pHeadersSingle.map { headers ->
            OkHttpClient.Builder()
                    .connectTimeout(CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
                    .readTimeout(CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
                    .writeTimeout(CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
                    .addInterceptor(object : Interceptor {
                        @Throws(IOException::class)
                        override fun intercept(chain: Interceptor.Chain): Response {
                            // Keeping the caught exception outside the catch blocks lets the
                            // method log inside the catch and rethrow afterwards; exactly one of
                            // these two is set whenever control reaches the throw below.
                            var socketTimeoutException: SocketTimeoutException? = null
                            var ioException: IOException? = null
                            try {
                                val requestBuilder = chain.request().newBuilder()

                                // enforces at least same header names
                                // will throw null fields on issue if backend
                                // somehow implements these names differently
                                val headerNames = headers.names()
                                for (headerName in headerNames) {
                                    // Headers.names() yields each distinct name once and get()
                                    // returns that name's last value, so a name repeated upstream
                                    // contributes only its last value.
                                    val value = headers.get(headerName)!!
                                    // addHeader appends rather than replaces, so a header already
                                    // present on the incoming request is sent with both values.
                                    requestBuilder.addHeader(headerName, value)
                                }
                                // The locale is read on every request, so the header reflects
                                // whatever MdlApplicationSupport reports at call time, without
                                // rebuilding the client.
                                requestBuilder.addHeader(
                                    "Accept-Language",
                                    MdlApplicationSupport.getLocale().toLanguageTag()
                                )
                                requestBuilder.addHeader(
                                    HEADER_APP_VERSION,
                                    MdlApplicationSupport.getAppVersionCode().toString()
                                )
                                // Only the outgoing request is altered; the response is passed
                                // back unchanged.
                                return chain.proceed(requestBuilder.build())
                            } catch (e: SocketTimeoutException) {
                                // SocketTimeoutException is a subclass of IOException, so this
                                // clause must stay before the general one or timeouts would be
                                // logged under the generic message.
                                socketTimeoutException = e
                                LogUtil.e(
                                    this@RetrofitSingleModule,
                                    "SocketTimeoutException for endpoint -> " + getUrlText(chain.request()),
                                    e
                                )

                            } catch (e: IOException) {
                                ioException = e
                                LogUtil.e(
                                    this@RetrofitSingleModule,
                                    "Another Exception happened for endpoint -> " + getUrlText(chain.request()) + "error: " + e.message,
                                    e
                                )
                            }

                            // Rethrowing the caught object keeps its type, so downstream callers
                            // still see a timeout as SocketTimeoutException rather than as a
                            // wrapped error.
                            if (socketTimeoutException != null)
                                throw socketTimeoutException
                            else
                                throw ioException!!
                        }
                    })
        }
    }

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // Full request and response bodies are logged only when the application constants report
        // debug; otherwise the interceptor is still installed but logs nothing.
        logging.level = if (MdlApplicationSupport.getApplicationConstants().debug)
            HttpLoggingInterceptor.Level.BODY
        else HttpLoggingInterceptor.Level.NONE
        return logging
    }

    @Provides
    fun provideOkHttpClientSingle(pBuilderSingle: Single<OkHttpClient.Builder>,
                                  pHttpLoggingInterceptor: HttpLoggingInterceptor): Single<OkHttpClient> {
        // doOnError only logs, and the error still reaches subscribers. The logging interceptor is
        // added to the emitted builder in place, after the header interceptor, so it sees requests
        // with the extra headers already attached before map builds the client.
        return pBuilderSingle
                .doOnError { error ->
                    LogUtil.e(
                        this@RetrofitSingleModule,
                        "error happened in RetrofitSingleModule: " + error.message,
                        error
                    )
                }

                .doOnSuccess { okHttpClientBuilder -> okHttpClientBuilder.addInterceptor(pHttpLoggingInterceptor) }
                .map({ okHttpClientBuilder -> okHttpClientBuilder.build() })
    }

    @Provides
    fun provideRetrofitBuilderSingle(pOkHttpClientSingle: Single<OkHttpClient>): Single<Retrofit.Builder> {
        // doOnSuccess configures the same Retrofit.Builder that map created, so the emitted
        // builder already carries the shared JsonUtil.GSON converter and a call adapter created
        // with Schedulers.io(); the base URL is added later in provideRetrofitSingle.
        return pOkHttpClientSingle.map { okHttpClient -> Retrofit.Builder().client(okHttpClient) }
                .doOnSuccess { retrofitBuilder ->
                    retrofitBuilder
                            .addConverterFactory(
                                GsonConverterFactory.create(
                                    JsonUtil.GSON
                                )
                            )
                            .addCallAdapterFactory(MdlRxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                }
    }

    @Provides
    fun provideRetrofitSingle(
            pRetrofitBuilderSingle: Single<Retrofit.Builder>,
            pBaseUrlObservable: Single<String>): Single<Retrofit> {


        // zipWith waits for both the builder and the base URL and fails if either Single fails;
        // Retrofit's build() needs the base URL that is set just before it.
        return pRetrofitBuilderSingle.zipWith(pBaseUrlObservable, BiFunction { retrofitBuilder, baseUrl ->
            retrofitBuilder
                    .baseUrl(baseUrl)
                    .build()
        })
    }

    companion object {

        const val MAX_RETRY_ATTEMPT = 3
        /**
         * Measured in seconds and used for the connect, read and write timeouts alike.
         */
        const val CONNECTION_TIMEOUT = 60
        /**
         * Name of the header that carries the numeric app version code on each request.
         */
        private const val HEADER_APP_VERSION = "AppVersion"
        const val NAMED_OVERRIDE = "OVERRIDE"
        const val NAMED_DEFAULT = "DEFAULT"

        fun getUrlText(request: Request?): String {
            // A null request gives "<unknown>"; otherwise the full URL string, query included, is
            // returned for the log messages above.
            return if (request?.url == null) "<unknown>" else request.url.toString()
        }
    }
}

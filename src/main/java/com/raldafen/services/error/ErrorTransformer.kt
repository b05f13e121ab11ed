/*
 * Builds RxJava transformers, applied with compose, that each catch one HTTP exception type and
 * replace it with an exception parsed from the response error body. A transformer asks the caught
 * exception to read its body as the given MappableErrorGroup class and emits that group's
 * exception. If parsing gives null, or the group holds no exception, the original HTTP exception
 * is emitted again. Other errors and successful values pass through unchanged. The Single and
 * Completable variants repeat the same logic.
 */
package com.raldafen.services.error

import com.raldafen.services.exception.http.MdlHttpBadRequestException
import com.raldafen.services.exception.http.MdlHttpConflictException
import com.raldafen.services.exception.http.MdlHttpNotFoundException
import com.raldafen.services.exception.http.MdlHttpUnauthorizedException
import com.raldafen.services.exception.http.MdlHttpUnprocessableEntityException

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer

import kotlin.jvm.JvmStatic

object ErrorTransformer {
    /**
     * JvmStatic lets Java callers call these methods directly on ErrorTransformer, without going
     * through INSTANCE.
     */
    @JvmStatic
    fun <T> interpretUnprocessableEntityErrorMessage(pErrorClass: Class<out MappableErrorGroup>): SingleTransformer<T, T> {
        // T is only passed through, because success values are never touched, so one call fits a
        // Single of any element type.
        return SingleTransformer { upstream: Single<T> ->
            upstream.onErrorResumeNext { pError: Throwable ->
                var error = pError
                if (error is MdlHttpUnprocessableEntityException) {
                    // The elvis covers both a null parse result and a group whose exception is
                    // null. For example, a 422 body that maps to a group holding an exception
                    // emits that exception, while a body that cannot be read emits the original
                    // MdlHttpUnprocessableEntityException again.
                    return@onErrorResumeNext Single.error(error.getResponseErrorBodyAs(pErrorClass)?.exception ?: error)
                }
                // Other error types are forwarded as they came, so a transformer for another HTTP
                // type placed later in a chain can still match them. An error that has already
                // been mapped no longer matches unless the mapped exception is itself of that
                // type.
                Single.error(error)
            }
        }
    }

    @JvmStatic
    fun interpretCompletableUnprocessableEntityErrorMessage(pErrorClass: Class<out MappableErrorGroup>): CompletableTransformer {
        return CompletableTransformer { upstream: Completable ->
            upstream.onErrorResumeNext { pError: Throwable ->
                var error = pError
                if (error is MdlHttpUnprocessableEntityException) {
                    return@onErrorResumeNext Completable.error(error.getResponseErrorBodyAs(pErrorClass)?.exception
                            ?: error)
                }
                Completable.error(error)
            }
        }
    }

    @JvmStatic
    fun <T> interpretUnauthorizedErrorMessage(pErrorClass: Class<out MappableErrorGroup>): SingleTransformer<T, T> {
        return SingleTransformer { upstream: Single<T> ->
            upstream.onErrorResumeNext { pError: Throwable ->
                var error = pError
                if (error is MdlHttpUnauthorizedException) {
                    return@onErrorResumeNext Single.error(error.getResponseErrorBodyAs(pErrorClass)?.exception ?: error)
                }
                Single.error(error)
            }
        }
    }

    /**
     * Same pattern as above, keyed on MdlHttpConflictException.
     */
    @JvmStatic
    fun <T> interpretConflictErrorMessage(pErrorClass: Class<out MappableErrorGroup>): SingleTransformer<T, T> {
        return SingleTransformer { upstream: Single<T> ->
            upstream.onErrorResumeNext { pError: Throwable ->
                var error = pError
                if (error is MdlHttpConflictException) {
                    return@onErrorResumeNext Single.error(error.getResponseErrorBodyAs(pErrorClass)?.exception ?: error)
                }
                Single.error(error)
            }
        }
    }

    @JvmStatic
    fun interpretCompletableConflictErrorMessage(pErrorClass: Class<out MappableErrorGroup>): CompletableTransformer {
        return CompletableTransformer { upstream: Completable ->
            upstream.onErrorResumeNext { pError: Throwable ->
                var error = pError
                if (error is MdlHttpConflictException) {
                    return@onErrorResumeNext Completable.error(error.getResponseErrorBodyAs(pErrorClass)?.exception
                            ?: error)
                }
                Completable.error(error)
            }
        }
    }

    @JvmStatic
    fun <T> interpretNotFoundErrorMessage(pErrorClass: Class<out MappableErrorGroup>): SingleTransformer<T, T> {
        return SingleTransformer { upstream: Single<T> ->
            upstream.onErrorResumeNext { pError: Throwable ->
                var error = pError
                if (error is MdlHttpNotFoundException) {
                    return@onErrorResumeNext Single.error(error.getResponseErrorBodyAs(pErrorClass)?.exception ?: error)
                }
                Single.error(error)
            }
        }
    }

    @JvmStatic
    fun interpretCompletableNotFoundErrorMessage(pErrorClass: Class<out MappableErrorGroup>): CompletableTransformer {
        return CompletableTransformer { upstream: Completable ->
            upstream.onErrorResumeNext { pError: Throwable ->
                var error = pError
                if (error is MdlHttpNotFoundException) {
                    return@onErrorResumeNext Completable.error(error.getResponseErrorBodyAs(pErrorClass)?.exception
                            ?: error)
                }
                Completable.error(error)
            }
        }
    }

    @JvmStatic
    fun <T> interpretBadRequestErrorMessage(pErrorClass: Class<out MappableErrorGroup>): SingleTransformer<T, T> {
        return SingleTransformer { upstream: Single<T> ->
            upstream.onErrorResumeNext { pError: Throwable ->
                var error = pError
                if (error is MdlHttpBadRequestException) {
                    return@onErrorResumeNext Single.error(error.getResponseErrorBodyAs(pErrorClass)?.exception ?: error)
                }
                Single.error(error)
            }
        }
    }

    @JvmStatic
    fun interpretCompletableBadRequestErrorMessage(pErrorClass: Class<out MappableErrorGroup>): CompletableTransformer {
        return CompletableTransformer { upstream: Completable ->
            upstream.onErrorResumeNext { pError: Throwable ->
                var error = pError
                if (error is MdlHttpBadRequestException) {
                    return@onErrorResumeNext Completable.error(error.getResponseErrorBodyAs(pErrorClass)?.exception
                            ?: error)
                }

                // This Completable variant also maps MdlHttpUnprocessableEntityException through
                // the same pErrorClass, so both body types must parse into one group class. The
                // Single bad-request variant matches only MdlHttpBadRequestException.
                if (error is MdlHttpUnprocessableEntityException) {
                    return@onErrorResumeNext Completable.error(error.getResponseErrorBodyAs(pErrorClass)?.exception
                            ?: error)
                }

                Completable.error(error)
            }
        }
    }

    /**
     * The parsed error body is read through exception, which the transformers emit in place of the
     * HTTP error. Null makes them fall back to the original error.
     */
    interface MappableErrorGroup {
        val exception: Throwable?
    }
}

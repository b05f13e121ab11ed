/*
 * Turns any Throwable from a Retrofit call into the app's own exception types. An HttpException
 * becomes an MdlHttpException that carries the status code, a message naming the response message
 * and request URL, the error body text and the URL. An MdlHttpException is returned unchanged, any
 * other IOException is wrapped as MdlNetworkException, and everything else as MdlRunTimeException.
 */
package com.raldafen.services.util

import com.raldafen.services.exception.MdlHttpException
import com.raldafen.services.exception.MdlNetworkException
import com.raldafen.services.exception.MdlRunTimeException

import java.io.IOException

import retrofit2.HttpException
import retrofit2.Response

object ErrorUtil {

    /**
     * Follows Retrofit response, raw OkHttp response, request and url, and yields null if any step
     * is null.
     */
    private fun getUrl(pResponse: Response<*>?) =
        pResponse?.raw()?.request?.url?.toString()

    @JvmStatic
    fun asMdlHttpErrorException(pThrowable: Throwable): Throwable {
        return if (pThrowable is HttpException) {
            val response = pThrowable.response()
            try {
                // With no response the code becomes 0 and the message and URL are null, and
                // errorBody().string() reads the whole body.
                MdlHttpException.createException(
                    response?.code() ?: 0,
                    response?.let {
                        "response [${it.message()}] from endpoint -> ${getUrl(it) ?: "<unknown>"}"
                    },
                    pThrowable,
                    response?.errorBody()?.string(),
                    response?.let {
                        getUrl(it)
                    }
                )
            } catch (e: IOException) {
                // Reading the error body can fail with IOException, so the exception is built
                // again the same way with a null body.
                e.printStackTrace()
                MdlHttpException.createException(
                    response?.code() ?: 0,
                    response?.let {
                        "response [${it.message()}] from endpoint -> ${getUrl(it) ?: "<unknown>"}"
                    },
                    pThrowable,
                    null,
                    response?.let {
                        getUrl(it)
                    }
                )
            }
        } else if (pThrowable is MdlHttpException) {
            // It is already in the app's form, so it is returned as is and not wrapped again.
            pThrowable
        } else if (pThrowable is IOException) {
            MdlNetworkException(pThrowable.message, pThrowable)
        } else {
            MdlRunTimeException(pThrowable.message, pThrowable)
        }
    }

}

/*
 * Carries a failed HTTP call as an unchecked exception holding the status code, an optional raw
 * error body and the request URL, with message and cause passed up to MdlRunTimeException. The
 * companion factory maps a status code to a subclass so callers can catch particular failures by
 * type, and falls back to this base class for any code it does not list. getResponseErrorBodyAs
 * reads the stored body back as a caller-chosen type through JsonUtil.
 */
package com.raldafen.services.exception

import com.raldafen.services.exception.http.MdlHttpBadRequestException
import com.raldafen.services.exception.http.MdlHttpConflictException
import com.raldafen.services.exception.http.MdlHttpForbiddenException
import com.raldafen.services.exception.http.MdlHttpInternalServerErrorException
import com.raldafen.services.exception.http.MdlHttpNotFoundException
import com.raldafen.services.exception.http.MdlHttpPayloadTooLargeException
import com.raldafen.services.exception.http.MdlHttpRequestTimeOutException
import com.raldafen.services.exception.http.MdlHttpTooManyRequestsException
import com.raldafen.services.exception.http.MdlHttpUnauthorizedException
import com.raldafen.services.exception.http.MdlHttpUnprocessableEntityException
import com.raldafen.services.exception.http.MdlHttpUriTooLongException
import com.raldafen.services.util.JsonUtil

open class MdlHttpException : MdlRunTimeException {

    /**
     * Stored exactly as given with no range check; createException also uses it to choose the
     * subclass, so the type and this value agree when that factory is used.
     */
    val code : Int

    /**
     * Raw response text kept so callers can inspect it or parse it later; null when none was
     * supplied.
     */
    val responseErrorBody : String?

    val url : String?

        @JvmOverloads
        constructor(
            code: Int,
            detailMessage: String? = null,
            throwable: Throwable? = null,
            responseErrorBody: String? = null,
            url: String? = null
        ) : super(detailMessage, throwable) {
            this.code = code
            this.responseErrorBody = responseErrorBody
            this.url = url
    }

    /**
     * Returns null without calling JsonUtil when no body was stored; otherwise passes the body and
     * pType to JsonUtil.fromJson and returns its result as is.
     */
    fun <T> getResponseErrorBodyAs(pType: Class<T>): T? {
        if (responseErrorBody != null) {
            return JsonUtil.fromJson<T>(responseErrorBody, pType)
        }
        return null
    }

    companion object {

        /** Maps an HTTP status code to its specific exception subclass. */
        @JvmStatic
        fun createException(
            pCode: Int,
            pDetailMessage: String? = null,
            pThrowable: Throwable? = null,
            pResponseErrorBody: String? = null,
            pUrl: String? = null
        ): MdlHttpException {
            // The same pCode that picks the branch is stored in the exception. For example, 404
            // gives an MdlHttpNotFoundException with code 404, while 503 matches no branch and
            // gives a plain MdlHttpException with code 503.
            return when (pCode) {
                400 -> MdlHttpBadRequestException(pCode, pDetailMessage, pThrowable, pResponseErrorBody, pUrl)
                401 -> MdlHttpUnauthorizedException(pCode, pDetailMessage, pThrowable, pResponseErrorBody, pUrl)
                403 -> MdlHttpForbiddenException(pCode, pDetailMessage, pThrowable, pResponseErrorBody, pUrl)
                404 -> MdlHttpNotFoundException(pCode, pDetailMessage, pThrowable, pResponseErrorBody, pUrl)
                408 -> MdlHttpRequestTimeOutException(pCode, pDetailMessage, pThrowable, pResponseErrorBody, pUrl)
                409 -> MdlHttpConflictException(pCode, pDetailMessage, pThrowable, pResponseErrorBody, pUrl)
                413 -> MdlHttpPayloadTooLargeException(pCode, pDetailMessage, pThrowable, pResponseErrorBody, pUrl)
                414 -> MdlHttpUriTooLongException(pCode, pDetailMessage, pThrowable, pResponseErrorBody, pUrl)
                422 -> MdlHttpUnprocessableEntityException(pCode, pDetailMessage, pThrowable, pResponseErrorBody, pUrl)
                429 -> MdlHttpTooManyRequestsException(pCode, pDetailMessage, pThrowable, pResponseErrorBody, pUrl)
                500 -> MdlHttpInternalServerErrorException(pCode, pDetailMessage, pThrowable, pResponseErrorBody, pUrl)
                else -> MdlHttpException(pCode, pDetailMessage, pThrowable, pResponseErrorBody, pUrl)
            }
        }
    }
}

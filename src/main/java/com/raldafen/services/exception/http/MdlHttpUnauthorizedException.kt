/*
 * Produced by createException for code 401; it adds no behaviour, and its code comes from the
 * caller without any check.
 */
package com.raldafen.services.exception.http

import com.raldafen.services.exception.MdlHttpException

class MdlHttpUnauthorizedException @JvmOverloads constructor(
    code: Int,
    detailMessage: String? = null,
    throwable: Throwable? = null,
    responseErrorBody: String? = null,
    url: String? = null
) : MdlHttpException(code, detailMessage, throwable, responseErrorBody, url)

/*
 * Returned by createException for code 413; every constructor argument goes unchanged to
 * MdlHttpException, and @JvmOverloads gives Java shorter forms.
 */
package com.raldafen.services.exception.http

import com.raldafen.services.exception.MdlHttpException

class MdlHttpPayloadTooLargeException @JvmOverloads constructor(
    code: Int,
    detailMessage: String? = null,
    throwable: Throwable? = null,
    responseErrorBody: String? = null,
    url: String? = null
) : MdlHttpException(code, detailMessage, throwable, responseErrorBody, url)

/*
 * Wraps a required, non-null IOException and a message as an unchecked MdlRunTimeException.
 */
package com.raldafen.services.exception

import java.io.IOException

class MdlNetworkException(detailMessage: String?, ioException: IOException) :
    MdlRunTimeException(detailMessage, ioException)

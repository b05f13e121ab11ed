/*
 * Holds a URL and its cookie string as an immutable value. The static newInstance only forwards to
 * the constructor.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

data class UrlAndCookieAuthentication(
        val url: String,
        val cookie: String
) {
    companion object {
        @JvmStatic
        fun newInstance(url: String, cookie: String) = UrlAndCookieAuthentication(url, cookie)
    }
}

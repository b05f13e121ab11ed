/*
 * Models the outcomes of a fingerprint prompt; Success carries the cipher, possibly null, and
 * Error keeps a code and message.
 */
package com.raldafen.common.fingerprint

import javax.crypto.Cipher

sealed class FingerprintResponse {
  data class Success(val cipher: Cipher?): FingerprintResponse()
  object Cancelled: FingerprintResponse()
  data class Error(val code: Int, val message: CharSequence): FingerprintResponse()
  object Failed: FingerprintResponse()
}

/*
 * Tokenizes a card number and CVV through HostedPciApi with the configured hostedPciId, reads the
 * raw body as text and parses it into a HostedPciResponse.
 */
package com.raldafen.services.account

import com.raldafen.models.api.HostedPciResponse
import io.reactivex.Single
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Response

class HostedPciServiceImpl(private val api: HostedPciApi,
                           private val hostedPciId: String) : HostedPciService {

    override fun tokenizeCreditCard(pCreditCardNumber: String, pCvv: String): Single<HostedPciResponse> {
        return api.tokenizeCreditCard(hostedPciId, pCreditCardNumber, pCvv)
                .map { extractResponse(it) }
                .map { HostedPciResponse.from(it) }
    }

    // A body that cannot be read yields an empty string
    private fun extractResponse(pResponse: Response<ResponseBody>): String {
        return try {
            // Only IOException is caught; a null body makes the !! throw, and the enclosing map
            // emits that as the Single's error.
            pResponse.body()!!.string()
        } catch (e: IOException) {
            ""
        }
    }
}

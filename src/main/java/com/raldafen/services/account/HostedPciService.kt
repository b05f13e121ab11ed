/*
 * Names card tokenization from a card number and CVV, yielding a HostedPciResponse.
 */
package com.raldafen.services.account

import com.raldafen.models.api.HostedPciResponse
import io.reactivex.Single

interface HostedPciService {

    fun tokenizeCreditCard(pCreditCardNumber: String, pCvv: String): Single<HostedPciResponse>
}

/*
 * Carries out CreditCardService over CreditCardApi: outgoing cards are wrapped in
 * MdlCreditCardWrapper, and the card in each reply is taken back out with flatMapOptional, giving
 * a Maybe.
 */
package com.raldafen.services.account

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlCreditCardWrapper
import com.raldafen.models.model.MdlCreditCard
import io.reactivex.Completable
import io.reactivex.Maybe

class CreditCardServiceImpl(private val api: CreditCardApi) : CreditCardService {

    override fun get(pPatientId: Int): Maybe<MdlCreditCard> =
            api.get(pPatientId).flatMapOptional { it.creditCard }

    /**
     * add and update return the card as the server sends it back, not the card that was passed in.
     */
    override fun add(pPatientId: Int, pCreditCard: MdlCreditCard): Maybe<MdlCreditCard> =
            api.add(pPatientId, MdlCreditCardWrapper.builder().creditCard(pCreditCard).build())
                    .flatMapOptional { it.creditCard }

    override fun update(pPatientId: Int, pCreditCard: MdlCreditCard): Maybe<MdlCreditCard> =
            api.update(pPatientId, MdlCreditCardWrapper.builder().creditCard(pCreditCard).build())
                    .flatMapOptional { it.creditCard }

    override fun delete(pPatientId: Int): Completable = api.delete(pPatientId)
}

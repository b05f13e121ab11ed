/*
 * Names the credit card operations on bare MdlCreditCard values, each keyed by patient id; reads
 * and writes yield a Maybe.
 */
package com.raldafen.services.account

import com.raldafen.models.model.MdlCreditCard
import io.reactivex.Completable
import io.reactivex.Maybe

interface CreditCardService {

    fun get(pPatientId: Int): Maybe<MdlCreditCard>

    fun add(pPatientId: Int, pCreditCard: MdlCreditCard): Maybe<MdlCreditCard>

    fun update(pPatientId: Int, pCreditCard: MdlCreditCard): Maybe<MdlCreditCard>

    fun delete(pPatientId: Int): Completable
}

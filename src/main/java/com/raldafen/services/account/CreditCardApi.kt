/*
 * Declares the Retrofit calls for the patient's single stored credit card: read, add, update and
 * delete all share one path and are told apart by HTTP method. Add and update send and receive the
 * card inside MdlCreditCardWrapper; delete returns no body.
 */
package com.raldafen.services.account

import com.raldafen.models.api.MdlCreditCardWrapper
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CreditCardApi {
    companion object {
        const val ENDPOINT = "api/v1/patients/{patient_id}/credit_card"
    }

    @GET(ENDPOINT)
    fun get(@Path("patient_id") pPatientId: Int): Single<MdlCreditCardWrapper>

    @POST(ENDPOINT)
    fun add(@Path("patient_id") pPatientId: Int, @Body pCreditCard: MdlCreditCardWrapper): Single<MdlCreditCardWrapper>

    @PUT(ENDPOINT)
    fun update(@Path("patient_id") pPatientId: Int, @Body pCreditCard: MdlCreditCardWrapper): Single<MdlCreditCardWrapper>

    @DELETE(ENDPOINT)
    fun delete(@Path("patient_id") pPatientId: Int): Completable
}

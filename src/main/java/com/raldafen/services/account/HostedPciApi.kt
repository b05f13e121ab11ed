package com.raldafen.services.account

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The card tokenization service: it answers with a form-encoded text holding the card and CVV
 * tokens.
 */
interface HostedPciApi {

    @FormUrlEncoded
    @POST("tokenize")
    fun tokenizeCreditCard(@Field("sid") pHostedPciServerId: String,
                           @Field("cc") pCreditCardNumber: String,
                           @Field("cvv") pCvv: String): Single<Response<ResponseBody>>
}

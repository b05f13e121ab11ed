/*
 * Retrofit definitions for customer support. The FAQ, supported countries and state timezones are
 * read as property getters, and a support message is sent by POST.
 */
package com.raldafen.services.customersupport

import com.raldafen.models.api.MdlCustomerSupportMessageRequest
import com.raldafen.models.api.MdlCustomerSupportMessageResponse
import com.raldafen.models.api.MdlFaqResponse
import com.raldafen.models.api.MdlGetStateTimezonesResponse
import com.raldafen.models.api.MdlGetSupportedCountriesResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CustomerSupportApi {

    /**
     * The get: use-site target puts the GET annotation on the generated getter, so each read of
     * these properties asks Retrofit for a new Single rather than returning a stored value.
     */
    @get:GET("api/v1/faqs")
    val faqList: Single<MdlFaqResponse>

    @get:GET("api/v1/countries")
    val supportedCountries: Single<MdlGetSupportedCountriesResponse>

    @get:GET("api/v1/states/timezones")
    val stateTimezones: Single<MdlGetStateTimezonesResponse>

    @POST("api/v1/customer_support/messages")
    fun sendMessageCustomerSupport(@Body pRequest: MdlCustomerSupportMessageRequest): Single<MdlCustomerSupportMessageResponse>
}

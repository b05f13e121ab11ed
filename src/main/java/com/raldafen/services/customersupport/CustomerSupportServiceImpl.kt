/*
 * Wraps the customer support API. Each list getter takes a nested list out of the API response
 * with flatMapOptional. It then turns the resulting Maybe into a Single that falls back to an
 * empty mutable list, so callers see an empty list rather than an error when no value arrives.
 */
package com.raldafen.services.customersupport

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlCustomerSupportMessageRequest
import com.raldafen.models.model.MdlCountry
import com.raldafen.models.model.MdlCustomerSupportMessage
import com.raldafen.models.model.MdlCustomerSupportMessageInfo
import com.raldafen.models.model.MdlFaq
import com.raldafen.models.model.MdlStateTimezone

import io.reactivex.Maybe
import io.reactivex.Single

class CustomerSupportServiceImpl(private val api: CustomerSupportApi) : CustomerSupportService {

    override fun getFaqList(): Single<List<MdlFaq>> =
            api.faqList
                    .flatMapOptional { it.faqList }
                    .toSingle(mutableListOf())


    override fun getSupportedCountries(): Single<List<MdlCountry>> =
            api.supportedCountries
                    .flatMapOptional { it.countries }
                    .toSingle(mutableListOf())


    override fun getStateTimezones(): Single<List<MdlStateTimezone>> =
            api.stateTimezones
                    .flatMapOptional { it.stateTimezones }
                    .toSingle(mutableListOf())


    override fun sendCustomerSupportMessage(pCustomerSupportMessage: MdlCustomerSupportMessage): Maybe<MdlCustomerSupportMessageInfo> {
        // The model is wrapped in a request built through the builder before it is sent.
        val request: MdlCustomerSupportMessageRequest = MdlCustomerSupportMessageRequest.builder()
                .newCustomerSupportMessage(pCustomerSupportMessage)
                .build()

        // There is no default here, so an empty outcome reaches the caller as a Maybe that
        // completes with no value.
        return api.sendMessageCustomerSupport(request)
                .flatMapOptional { it.newCustomerSupportMessageInfo }
    }
}

/*
 * Contract for customer support features. The three lookups return lists, while sending a message
 * returns a Maybe, so it may complete without message info.
 */
package com.raldafen.services.customersupport

import com.raldafen.models.model.MdlCountry
import com.raldafen.models.model.MdlCustomerSupportMessage
import com.raldafen.models.model.MdlCustomerSupportMessageInfo
import com.raldafen.models.model.MdlFaq
import com.raldafen.models.model.MdlStateTimezone
import io.reactivex.Maybe
import io.reactivex.Single

interface CustomerSupportService {

    fun getFaqList(): Single<List<MdlFaq>>

    fun getSupportedCountries(): Single<List<MdlCountry>>

    fun getStateTimezones(): Single<List<MdlStateTimezone>>

    fun sendCustomerSupportMessage(pCustomerSupportMessage: MdlCustomerSupportMessage): Maybe<MdlCustomerSupportMessageInfo>
}

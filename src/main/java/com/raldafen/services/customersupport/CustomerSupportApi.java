package com.raldafen.services.customersupport;

import com.raldafen.models.api.MdlCustomerSupportMessageRequest;
import com.raldafen.models.api.MdlCustomerSupportMessageResponse;
import com.raldafen.models.api.MdlFaqResponse;
import com.raldafen.models.api.MdlGetStateTimezonesResponse;
import com.raldafen.models.api.MdlGetSupportedCountriesResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CustomerSupportApi {

    @GET("api/v1/faqs")
    Single<MdlFaqResponse> getFaqList();

    @GET("api/v1/countries")
    Single<MdlGetSupportedCountriesResponse> getSupportedCountries();

    @GET("api/v1/states/timezones")
    Single<MdlGetStateTimezonesResponse> getStateTimezones();

    @POST("api/v1/customer_support/messages")
    Single<MdlCustomerSupportMessageResponse> sendMessageCustomerSupport(@Body MdlCustomerSupportMessageRequest pRequest);
}

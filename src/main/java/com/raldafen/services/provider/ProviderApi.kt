/*
 * Retrofit description of reading a provider's profile for an organization, with optional booking
 * context.
 */
package com.raldafen.services.provider

import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlProviderProfile
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProviderApi {

    /**
     * consultation_type is a plain String here. organization_id is required, and every other query
     * value is dropped when null.
     */
    @GET("api/v1/providers/{provider_id}/profile")
    fun getProfile(@Path("provider_id") pProviderId: Int,
                   @Query("organization_id") pOrganizationId: Int,
                   @Query("state") pState: FwfState?,
                   @Query("consultation_type") pConsultationType: String?,
                   @Query("reschedule") pIsReschedule: Boolean?,
                   @Query("book_similar") pBookSimilar: Boolean?,
                   @Query("dependent_birthdate") pDependentBirthDate: String?): Single<MdlProviderProfile>
}

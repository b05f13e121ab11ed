/*
 * Declares the version 2 patient calls: reading account details, and granting or removing another
 * user's access to the patient's account. The patient id fills {patient_id} in every path.
 */
package com.raldafen.services.account

import com.raldafen.models.api.MdlGrantAuthorizationRequest
import com.raldafen.models.api.MdlPatientAccountDetailsGetResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountApiV2 {
    companion object {
        const val ENDPOINT = "api/v2/patients/{patient_id}"
    }

    /**
     * impersonating is always sent as a query flag, true or false.
     */
    @GET(ENDPOINT)
    fun getPatientAccountDetail(@Path("patient_id") pPatientId: Int,
                                @Query("impersonating") pImpersonating: Boolean): Single<MdlPatientAccountDetailsGetResponse>

    @POST("$ENDPOINT/authorizations")
    fun grantAccessAuthorization(@Path("patient_id") pPatientId: Int,
                                 @Body pRequest: MdlGrantAuthorizationRequest): Completable

    /**
     * The user whose access ends is named by the second path segment, not by a body.
     */
    @DELETE("$ENDPOINT/authorizations/{authorized_user_id}")
    fun removeAccessAuthorization(@Path("patient_id") pPatientId: Int,
                                  @Path("authorized_user_id") pAuthorizedUserId: Int): Completable
}

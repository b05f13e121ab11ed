/*
 * Declares the Retrofit calls for a patient's account under the version 1 patient path: cancel
 * reasons, saving details, photo upload, resending the confirmation email and paging through
 * previous providers. Each call puts the patient id into the {patient_id} segment through its
 * @Path argument, and the reply arrives as an RxJava Single, or as a Completable where no body is
 * read.
 */
package com.raldafen.services.account

import com.raldafen.models.api.MdlGetCancelReasonsResponse
import com.raldafen.models.api.MdlGetPreviousProvidersResponse
import com.raldafen.models.api.MdlPatientAccountDetailsRequest
import com.raldafen.models.api.MdlPatientAccountDetailsUpdateResponse
import com.raldafen.models.api.MdlProfilePictureRequest
import com.raldafen.models.api.MdlProfilePictureResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountApi {
    companion object {
        /**
         * Must be a compile-time constant so the annotations below can build their paths from it
         * with string templates.
         */
        const val ENDPOINT = "api/v1/patients/{patient_id}"
    }

    @GET("$ENDPOINT/cancel_reasons")
    fun getPatientCancelReason(@Path("patient_id") pPatientId: Int): Single<MdlGetCancelReasonsResponse>

    @PUT(ENDPOINT)
    fun savePatientAccountDetail(@Path("patient_id") pPatientId: Int,
                                 @Body pRequest: MdlPatientAccountDetailsRequest): Single<MdlPatientAccountDetailsUpdateResponse>

    @PUT("$ENDPOINT/photo")
    fun updateProfilePicture(@Path("patient_id") pPatientId: Int,
                             @Body pRequest: MdlProfilePictureRequest): Single<MdlProfilePictureResponse>

    @POST("$ENDPOINT/confirmation_email")
    fun resendConfirmationEmail(@Path("patient_id") pPatientId: Int): Completable

    /**
     * page and per_page go out as query parameters, for example page=2&per_page=10.
     */
    @GET("$ENDPOINT/previous_providers")
    fun getPreviousProviders(@Path("patient_id") pPatientId: Int,
                             @Query("page") pPage: Int,
                             @Query("per_page") pPerPage: Int): Single<MdlGetPreviousProvidersResponse>
}

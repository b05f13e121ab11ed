/*
 * Retrofit endpoint that posts a dependent's id as a path segment and returns the resulting user
 * session.
 */
package com.raldafen.services.authentication

import com.raldafen.models.model.MdlUserSession
import io.reactivex.Single
import retrofit2.http.POST
import retrofit2.http.Path

interface DependentAuthenticationApi {

    @POST("api/v1/patient_auth/dependents/{dependent_id}")
    fun signIn(@Path("dependent_id") pDependentId: Int): Single<MdlUserSession>
}

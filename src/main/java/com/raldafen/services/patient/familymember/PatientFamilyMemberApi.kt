/*
 * Retrofit endpoints rooted at the patient path: a POST that adds a family member and a GET that
 * reads one eligible member by id. ENDPOINT ends at the patient id, so each method appends its own
 * sub-path.
 */
package com.raldafen.services.patient.familymember

import com.raldafen.models.api.MdlFamilyMemberRequest
import com.raldafen.models.api.MdlFamilyMemberResponse
import com.raldafen.models.model.MdlEligibleMember
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PatientFamilyMemberApi {
    companion object {
        const val ENDPOINT = "api/v1/patients/{patient_id}"
    }

    @POST("$ENDPOINT/family_members")
    fun addFamilyMember(@Path("patient_id") pPatientId: Int, @Body pRequest: MdlFamilyMemberRequest): Single<MdlFamilyMemberResponse>

    @GET("$ENDPOINT/eligible_members/{id}")
    fun getEligibleMemberInfo(@Path("patient_id") pPatientId: Int, @Path("id") pEligibleMemberId: Int): Single<MdlEligibleMember>
}

/*
 * Retrofit description of the procedure search by query text.
 */
package com.raldafen.services.procedure

import com.raldafen.models.model.MdlProcedure
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ProcedureApi {

    /**
     * The query text is sent as q.
     */
    @GET("api/v1/procedures/search")
    fun search(@Query("q") pQuery: String): Single<List<MdlProcedure>>
}

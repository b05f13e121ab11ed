/*
 * Passes procedure searches straight to the api, with no change.
 */
package com.raldafen.services.procedure

import com.raldafen.models.model.MdlProcedure
import io.reactivex.Single

class ProcedureServiceImpl(private val api: ProcedureApi) : ProcedureService {

    override fun search(pQuery: String): Single<List<MdlProcedure>> = api.search(pQuery)
}

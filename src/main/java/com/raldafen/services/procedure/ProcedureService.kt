/*
 * Declares searching procedures by text.
 */
package com.raldafen.services.procedure

import com.raldafen.models.model.MdlProcedure
import io.reactivex.Single

interface ProcedureService {

    fun search(pQuery: String): Single<List<MdlProcedure>>
}

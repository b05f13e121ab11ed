/*
 * Names the coverage search; both criteria may be null, and the result may be empty.
 */
package com.raldafen.services.affiliation.coverage

import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlAffiliation
import io.reactivex.Maybe

interface AffiliationCoverageService {

    fun search(pZipCode: Int?, pState: FwfState?): Maybe<MdlAffiliation>
}

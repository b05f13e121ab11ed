/*
 * Names the eligibility operations callers use; checkSimple takes criteria and yields a typed
 * result rather than the raw JSON the API returns.
 */
package com.raldafen.services.affiliation.eligibility

import com.raldafen.models.model.MdlAffiliationEligibility
import com.raldafen.models.model.MdlEligibilityCheckCriteria
import com.raldafen.models.model.MdlEligibilityCheckResult
import io.reactivex.Single

interface AffiliationEligibilityService {

    fun get(): Single<List<MdlAffiliationEligibility>>

    fun get(pAffiliationId: Int): Single<MdlAffiliationEligibility>

    fun search(pAffiliationName: String): Single<MdlAffiliationEligibility>

    fun checkSimple(pEligibilityCheck: MdlEligibilityCheckCriteria): Single<MdlEligibilityCheckResult>
}

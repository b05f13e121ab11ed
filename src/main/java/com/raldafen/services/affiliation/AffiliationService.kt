/*
 * Names affiliation lookup by id, choosing the logo size by enum instead of by string.
 */
package com.raldafen.services.affiliation

import com.raldafen.models.enumz.MdlAffiliationLogoTypeQueryParam
import com.raldafen.models.model.MdlAffiliation
import io.reactivex.Maybe

interface AffiliationService {

    fun get(pAffiliationId: Int, pAffiliationLogoType: MdlAffiliationLogoTypeQueryParam): Maybe<MdlAffiliation>
}

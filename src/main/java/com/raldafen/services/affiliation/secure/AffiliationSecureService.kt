/*
 * Names the affiliation services lookup, keyed by a String id.
 */
package com.raldafen.services.affiliation.secure

import com.raldafen.models.model.MdlAffiliationServices
import io.reactivex.Single

interface AffiliationSecureService {

    fun getServices(pAffiliationId: String): Single<MdlAffiliationServices>
}

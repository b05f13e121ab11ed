/*
 * Names the affiliation search, giving a mutable list of result items.
 */
package com.raldafen.services.affiliation.search

import com.raldafen.models.model.AffiliationSearchResultItem
import io.reactivex.Single

interface AffiliationSearchService {

    fun search(pSearchTerm: String): Single<MutableList<AffiliationSearchResultItem>>
}

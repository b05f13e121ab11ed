/*
 * Searches affiliations by term and turns each returned string list into a result item. The API
 * comes from a single that is wrapped once, lazily. Each search flat-maps onto that API, unwraps
 * the response's optional affiliations, and maps every present, non-empty entry to an item keyed
 * by its first string and shown with its second.
 */
package com.raldafen.services.affiliation.search

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlAffiliationSearchResponse
import com.raldafen.models.model.AffiliationSearchResultItem
import com.raldafen.mdlcore.rx.java.DynamicCachedSingle
import com.google.common.base.Optional
import io.reactivex.Observable
import io.reactivex.Single

class AffiliationSearchServiceImpl(pAffiliationSearchApiFlowable: Single<AffiliationSearchApi>) : AffiliationSearchService {

    /**
     * Built on first access, so one wrapper is created per service instance and every later search
     * reuses it.
     */
    private val mDynamicCachedApi by lazy {
        DynamicCachedSingle.builder<AffiliationSearchApi>(pAffiliationSearchApiFlowable).build()
    }

    override fun search(pSearchTerm: String): Single<MutableList<AffiliationSearchResultItem>> {
        return mDynamicCachedApi.value
                .flatMap { affiliationApi: AffiliationSearchApi -> affiliationApi.search(pSearchTerm) }
                .flatMapOptional { response: MdlAffiliationSearchResponse -> response.affiliations }
                .toSingle(ArrayList())
                .flatMap { searchResults: List<Optional<List<String>>> ->
                    if (searchResults.isEmpty()) {
                        // Empty input short-circuits to an empty result without building an
                        // Observable.
                        Single.just<MutableList<AffiliationSearchResultItem>>(ArrayList())
                    } else {
                        // For example, [absent, [], ["a1","Alpha"]] keeps only the last entry and
                        // gives one item with key a1 and display name Alpha.
                        Observable.fromIterable(searchResults)
                                .filter({ it.isPresent })
                                .map({ it.get() })
                                .filter({ !it.isEmpty() })
                                .map({
                                    AffiliationSearchResultItem.builder()
                                            .key(it[0])
                                            .displayName(it[1])
                                            .build()
                                })
                                .toList()
                    }
                }
    }

}

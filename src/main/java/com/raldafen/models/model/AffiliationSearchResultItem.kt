/*
 * Immutable search-result entry with an optional key and display name. Both are absent by default,
 * and instances are usually made through the builder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

data class AffiliationSearchResultItem(val key: Optional<String> = Optional.absent(),
                                       val displayName: Optional<String> = Optional.absent()) {

    companion object {
        @JvmStatic
        fun builder() = AffiliationSearchResultItemBuilder()
    }
}

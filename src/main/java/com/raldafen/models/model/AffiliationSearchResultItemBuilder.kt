/*
 * Collects a key and display name for an AffiliationSearchResultItem, starting from an existing
 * item's values or from an all-absent item. Each setter returns the builder for chaining, and
 * build creates a new item.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class AffiliationSearchResultItemBuilder(affiliationSearchResultItem: com.raldafen.models.model.AffiliationSearchResultItem = com.raldafen.models.model.AffiliationSearchResultItem()) {
    private var key: Optional<String> = affiliationSearchResultItem.key
    private var displayName: Optional<String> = affiliationSearchResultItem.displayName

    /**
     * A null argument sets the field to absent instead of keeping the copied value.
     */
    fun key(key: String?): com.raldafen.models.model.AffiliationSearchResultItemBuilder {
        this.key = Optional.fromNullable(key)
        return this
    }

    fun displayName(displayName: String?): com.raldafen.models.model.AffiliationSearchResultItemBuilder {
        this.displayName = Optional.fromNullable(displayName)
        return this
    }

    fun build() = AffiliationSearchResultItem(key, displayName)
}

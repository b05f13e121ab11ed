package com.raldafen.models.enumz

/**
 * Logo sizes an affiliation can be fetched with.
 */
enum class MdlAffiliationLogoTypeQueryParam(val queryValue: String) {
    ORIGINAL("original"),
    MEDIUM("medium")
}

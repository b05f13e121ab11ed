/*
 * Models analytics user attributes as a key and a string value: each subclass turns its typed
 * input into mValue and defaults mAttribute to its own UserAttribute. A consumer can then read
 * mAttribute.key and mValue without knowing which subclass it holds.
 */
package com.raldafen.mdlcore.tracker.analytics

sealed class AnalyticsUserAttribute(
    val mValue: String,
    val mAttribute: UserAttribute
) {

    /**
     * The key string is what pairs with a value, separate from the enum constant's name.
     */
    enum class UserAttribute(val key: String) {
        AFFILIATION_ID(key = "mdl_id_affiliation"),
        ACCOUNT_TYPE(key = "mdl_account_type"),
        ACCOUNT_ACCESS_STATUS(key = "mdl_account_access_state"),
        HAS_PENDING_BALANCE(key = "mdl_has_pending_balance"),
    }

    enum class AccountTypeValue(val value: String) {
        PRIMARY("primary"),
        DEPENDANT("dependant")
    }

    enum class AccountAccess(val value: String) {
        PENDING("pending"),
        ACCEPTED("accepted")
    }

    /**
     * The attribute parameter has a default but callers may pass another one, and as a data class
     * property it counts in equals and hashCode.
     */
    data class AffiliationId(
        val value: String,
        private val attribute: UserAttribute = UserAttribute.AFFILIATION_ID,

    ) : AnalyticsUserAttribute(
        mAttribute = attribute,
        mValue = value
    )

    data class AccountType(
        val accountType: AccountTypeValue,
        private val attribute: UserAttribute = UserAttribute.ACCOUNT_TYPE
    ) : AnalyticsUserAttribute(
        mAttribute = attribute,
        mValue = accountType.value
    )

    data class AccountAccessStatus(
        val accountAccess: AccountAccess,
        private val attribute: UserAttribute = UserAttribute.ACCOUNT_ACCESS_STATUS
    ) : AnalyticsUserAttribute(
        mAttribute = attribute,
        mValue = accountAccess.value
    )

    /**
     * mValue comes from Boolean.toString, so it is either "true" or "false".
     */
    data class PendingBalance(
        val hasPendingBalance : Boolean,
        private val attribute: UserAttribute = UserAttribute.HAS_PENDING_BALANCE
    ) : AnalyticsUserAttribute(
        mAttribute = attribute,
        mValue = hasPendingBalance.toString()
    )
}

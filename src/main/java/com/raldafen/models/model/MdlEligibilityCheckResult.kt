/*
 * Holds the outcome of an eligibility check, with each JSON key mapped to an optional field, and
 * derives display decisions from it. The derived checks combine the eligible flag, the first
 * reason string and whether the group list is non-empty, while two helpers turn that nested list
 * into display names and map a chosen name back to its numeric id.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class MdlEligibilityCheckResult(
    @SerializedName("eligible")
    val isEligible: Optional<Boolean> = Optional.absent(),
    @SerializedName("reason")
    val reason: Optional<JsonElement> = Optional.absent(), // can be String or String[] in backend, need to know which one to display
    @SerializedName("completed")
    val isCompleted: Optional<Boolean> = Optional.absent(),
    @SerializedName("token")
    val token: Optional<String> = Optional.absent(),
    @SerializedName("member_id")
    val memberId: Optional<String> = Optional.absent(),
    @SerializedName("unregistered_members")
    val unregisteredMembers: Optional<List<MdlEligibilityCheckMembers>> = Optional.absent(),
    @SerializedName("registered_members")
    val registeredMembers: Optional<List<MdlEligibilityCheckMembers>> = Optional.absent(),
    @SerializedName("affiliation_id")
    val affiliationId: Optional<String> = Optional.absent(),
    @SerializedName("group_list")
    val affiliationGroupList: Optional<List<List<String>>> = Optional.absent(),
    @SerializedName("disable_ineligible_member_registration")
    val disableIneligibleMemberRegistration: Optional<Boolean> = Optional.absent()
) {

    /**
     * True when eligible, when the first reason string equals wrongGroupMessage, or when a
     * non-empty group list offers a choice; e.g. eligible false with one group still gives true.
     */
    val mightBeEligible: Boolean
        get() = isEligible.or(false) || reason().or("") == wrongGroupMessage
                || isAffiliationListPresent

    /**
     * An absent flag counts as false, and any non-empty group list makes this false even when
     * eligible is true.
     */
    fun isEligibleWithNoOptionList(): Boolean = isEligible.or(false) && !isAffiliationListPresent

    /**
     * An absent flag falls back to true, so the option shows only when the backend sends false
     * explicitly.
     */
    val shouldShowContinueOption: Boolean
        get() = !disableIneligibleMemberRegistration.or(true)

    @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private val isAffiliationListPresent: Boolean
        get() = affiliationGroupList.isPresent && affiliationGroupList.get().isNotEmpty()

    // First string value of the reason, whether it came as a single value or as an array
    fun reason(): Optional<String> {
        // In an array, objects and JSON null are skipped, so an empty array or one without
        // primitives yields absent.
        reason.orNull()?.let {
            if (it.isJsonArray) {
                it.asJsonArray.forEach {
                    if (it.isJsonPrimitive) return Optional.of(it.asString)
                }
            } else if (it.isJsonPrimitive) return Optional.of(it.asString)
        }
        return Optional.absent()
    }

    // Each group entry holds its id at index 0 and its name at index 1
    fun affiliationGroupListToCharSequence(): Array<CharSequence> {
        val listPresent = isAffiliationListPresent
        return if (listPresent) {
            val list = affiliationGroupList.get()
            // Each entry needs at least two elements, since index 1 is read directly.
            Array<CharSequence>(list.size) { list[it][1] }
        } else {
            emptyArray()
        }
    }

    /**
     * Parses index 0 of the first entry whose index 1 equals name, e.g. [["7","Sales"]] with
     * "Sales" gives 7; gives -1 when no list or no match, and a non-numeric id throws
     * NumberFormatException.
     */
    fun findAffiliationIdInGroupList(name: CharSequence): Int {

        if (!isAffiliationListPresent) {
            return -1
        }

        val listOfList = affiliationGroupList.get()
        for (item in listOfList) {
            for (value in item.withIndex()) {
                if (value.index == 1 && value.value == name) {
                    val groupId = item[0]
                    return groupId.toInt()
                }
            }
        }

        return -1
    }

    companion object {

        /**
         * Compared by mightBeEligible against the first reason string.
         */
        const val wrongGroupMessage = "You are trying to register under a wrong group please register on your company/group page"

        @JvmStatic
        fun builder(): MdlEligibilityCheckResultBuilder = MdlEligibilityCheckResultBuilder()
    }
}

/*
 * Models a provider type read from JSON through Gson's SerializedName names, with every field
 * wrapped in a Guava Optional so a missing value is absent rather than null. Its boolean
 * properties classify the type by comparing the key, ignoring case, against the key constants, and
 * an absent key makes each of them false. Changed copies go through toBuilder and
 * MdlProviderTypeBuilder, as withProviderTypePrice shows, so an instance is not modified in place.
 * hasRecurrentCost defers to the attached MdlProviderTypePrice.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import kotlin.text.equals

data class MdlProviderType(
    @SerializedName("id") val id: Optional<Int> = Optional.absent(),
    @SerializedName("name") val name: Optional<String> = Optional.absent(),
    @SerializedName("had_consult_24_hr") val hasConsult24Hours: Optional<Boolean> = Optional.absent(),
    @SerializedName("key") val key: Optional<String> = Optional.absent(),
    val providerTypePrice: Optional<MdlProviderTypePrice> = Optional.absent(),
    val isDoctorOnCall: Optional<Boolean> = Optional.absent()
) {
    companion object {
        const val DERMATOLOGIST_KEY = "dermatologist"
        const val GENERAL_HEALTH_ADULT_KEY = "general_health_adult"
        const val GENERAL_HEALTH_CHILD_KEY = "general_health_child"
        const val PSYCHIATRIST_KEY = "psychiatrist"
        const val PSYCHIATRIST_RECURRENT_KEY = "psychiatrist_recurrent"
        const val PSYCHOLOGIST_KEY = "psychologist"
        const val ROUTINE_VISIT_KEY = "routine_care"
        const val VIRTUAL_PRIMARY_CARE = "primary_care_adult"
        const val WELLNESS_VISIT_KEY = "annual_wellness"
        /**
         * Both dummy instances get this same id, so the id alone cannot tell them apart.
         */
        private const val DUMMY_ID = 123

        @JvmStatic
        fun builder(): MdlProviderTypeBuilder  = MdlProviderTypeBuilder()

        /**
         * Shared setup for the dummy factories: it fixes the id and sets hasConsult24Hours to
         * false, while the price and isDoctorOnCall stay absent.
         */
        private fun dummyBuilder(name: String, key: String) = builder()
            .id(DUMMY_ID)
            .name(name)
            .key(key)
            .hasConsult24Hours(false)

        @JvmStatic fun dummyPediatrician(): MdlProviderType = dummyBuilder("Pediatrician", GENERAL_HEALTH_CHILD_KEY).build()

        @JvmStatic fun dummyFamilyPhysician(): MdlProviderType = dummyBuilder("Family Physician", GENERAL_HEALTH_ADULT_KEY).build()

        /**
         * Scans the whole list and returns the last element whose key equals the argument exactly,
         * case-sensitive unlike the is-properties. It returns null for an empty list or when
         * nothing matches.
         */
        fun getProviderByKey(pProviderTypeList: List<MdlProviderType>, pGeneralHealthAdultKey: String): MdlProviderType? {
            var provider: MdlProviderType? = null
            for (t in pProviderTypeList) {
                // An element with no key never matches.
                if (t.key.orNull() == pGeneralHealthAdultKey) {
                    provider = t
                }
            }
            return provider
        }
    }

    /**
     * False when no price is attached; otherwise true only if that price has a recurring_price
     * value.
     */
    val hasRecurrentCost: Boolean
        get() {
            val providerTypePrice = providerTypePrice.orNull()
            return providerTypePrice?.hasRecurrentCost ?: false
        }

    /**
     * True for the general_health_adult, general_health_child and primary_care_adult keys.
     */
    val isMedical: Boolean
        get() = isUrgentCare || isPediatrician || isVirtualPrimaryCare

    /**
     * Matches psychologist or the literal counselor key, which has no constant of its own.
     */
    val isTherapist: Boolean
        get() = PSYCHOLOGIST_KEY.equals(key.orNull(), ignoreCase = true) || "counselor".equals(
            key.orNull(),
            ignoreCase = true
        )

    val isUrgentCare: Boolean
        get() = GENERAL_HEALTH_ADULT_KEY.equals(key.orNull(), ignoreCase = true)

    val isVirtualPrimaryCare: Boolean
        get() = VIRTUAL_PRIMARY_CARE.equals(key.orNull(), ignoreCase = true) or false

    val isPsychiatrist: Boolean
        get() = PSYCHIATRIST_KEY.equals(key.orNull(), ignoreCase = true)

    val isBehavioral: Boolean
        get() = isTherapist || isPsychiatrist

    val isPediatrician: Boolean
        get() = GENERAL_HEALTH_CHILD_KEY.equals(key.orNull(), ignoreCase = true)

    val isDermatologist: Boolean
        get() = DERMATOLOGIST_KEY.equals(key.orNull(), ignoreCase = true)

    /**
     * Compares against the same key as isVirtualPrimaryCare, so the two always give the same
     * answer.
     */
    val isPrimaryCare: Boolean
        get() = VIRTUAL_PRIMARY_CARE.equals(key.orNull(), ignoreCase = true)

    val isRoutineVisit: Boolean
        get() = ROUTINE_VISIT_KEY.equals(key.orNull(), ignoreCase = true)

    val isWellnessVisit: Boolean
        get() = WELLNESS_VISIT_KEY.equals(key.orNull(), ignoreCase = true)

    /**
     * Returns a copy with the price replaced and every other field kept; this instance is
     * unchanged.
     */
    fun withProviderTypePrice(pProviderTypePrice: MdlProviderTypePrice): MdlProviderType {
        return this.toBuilder()
            .providerTypePrice(pProviderTypePrice)
            .build()
    }

    fun toBuilder(): MdlProviderTypeBuilder = MdlProviderTypeBuilder(this)
}

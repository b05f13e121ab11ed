/*
 * Holds a child's birth, feeding, health and immunization history, with every property a Guava
 * Optional that defaults to absent, so an unanswered question stays separate from a false or empty
 * answer. Each SerializedName gives the exact JSON key, spaces and punctuation included, that Gson
 * uses for that property. Instances come from the constructor, from the companion's builder, or
 * from toBuilder on an existing profile.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Current weight is an Int in pounds, so it cannot hold a fractional weight.
 */
data class MdlPediatricProfile(
        @SerializedName("Birth complications")
        val birthComplications: Optional<Boolean> = Optional.absent(),

        @SerializedName("Birth complications explanation")
        val birthComplicationsDetail: Optional<String> = Optional.absent(),

        @SerializedName("Bottle Fed")
        val bottleFed: Optional<Boolean> = Optional.absent(),

        @SerializedName("Breast Fed")
        val breastFed: Optional<Boolean> = Optional.absent(),

        @SerializedName("Breathing problems")
        val breathingProblems: Optional<Boolean> = Optional.absent(),

        @SerializedName("Childcare outside home")
        val childcareOutsideHome: Optional<Boolean> = Optional.absent(),

        @SerializedName("Colic")
        val colic: Optional<Boolean> = Optional.absent(),

        @SerializedName("Current Diet")
        val currentDiet: Optional<String> = Optional.absent(),

        @SerializedName("Delivery Type")
        val deliveryType: Optional<String> = Optional.absent(),

        @SerializedName("Feeding Problems")
        val feedingProblems: Optional<Boolean> = Optional.absent(),

        @SerializedName("Immunization up to date?")
        val immunizationUpToDate: Optional<Boolean> = Optional.absent(),

        @SerializedName("Infections")
        val infections: Optional<Boolean> = Optional.absent(),

        @SerializedName("Jaundice")
        val jaundice: Optional<Boolean> = Optional.absent(),

        @SerializedName("Last shot")
        val lastShot: Optional<String> = Optional.absent(),

        @SerializedName("Newborn complications")
        val newbornComplications: Optional<Boolean> = Optional.absent(),

        @SerializedName("Newborn complications explanation")
        val newbornComplicationsExplanation: Optional<String> = Optional.absent(),

        @SerializedName("Siblings")
        val siblings: Optional<Boolean> = Optional.absent(),

        @SerializedName("Smoking exposure")
        val smokingExposure: Optional<Boolean> = Optional.absent(),

        @SerializedName("Current weight in lbs.")
        val currentWeightInPounds: Optional<Int> = Optional.absent()
) {
        // Passes this instance to the builder's constructor, giving a starting point for an edited
        // copy, since every property is a val.
        fun toBuilder() = MdlPediatricProfileBuilder(this)

        companion object {
                // JvmStatic lets Java callers reach empty and builder as static methods; empty
                // builds straight from a new builder with nothing set.
                @JvmStatic
                fun empty(): MdlPediatricProfile = builder().build()

                // Each call returns a new builder, so two callers never share one.
                @JvmStatic
                fun builder() = MdlPediatricProfileBuilder()
        }
}

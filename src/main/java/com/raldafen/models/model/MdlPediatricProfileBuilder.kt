/*
 * Assembles a pediatric profile step by step, starting from a copy of the fields of an existing
 * MdlPediatricProfile and then overriding chosen fields. The init block seeds every field from the
 * template, the chained setters replace single fields, and build() passes the current state to a
 * new MdlPediatricProfile. Fields are Guava Optionals, so a missing answer is stored as absent
 * rather than as null. The builder stays mutable after build(), so it can keep changing and
 * produce further profiles.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * With no argument the builder starts from the fields of a fresh MdlPediatricProfile(). Passing an
 * existing profile lets a caller change a few answers and keep the rest.
 */
class MdlPediatricProfileBuilder(mdlPediatricProfile: MdlPediatricProfile = MdlPediatricProfile()) {
    /**
     * After init, every field holds an Optional, which is either present or absent. The nullable
     * setter parameters are wrapped before they are stored.
     */
    private var immunizationUpToDate: Optional<Boolean>
    private var lastShot: Optional<String>
    private var breastFed: Optional<Boolean>
    private var bottleFed: Optional<Boolean>
    private var currentDiet: Optional<String>
    private var currentWeightInPounds: Optional<Int>
    private var feedingProblems: Optional<Boolean>
    private var breathingProblems: Optional<Boolean>
    private var infections: Optional<Boolean>
    private var colic: Optional<Boolean>
    private var jaundice: Optional<Boolean>
    private var siblings: Optional<Boolean>
    private var childcareOutsideHome: Optional<Boolean>
    private var smokingExposure: Optional<Boolean>
    private var newbornComplications: Optional<Boolean>
    private var newbornComplicationsExplanation: Optional<String>
    private var deliveryType: Optional<String>
    private var birthComplications: Optional<Boolean>
    private var birthComplicationsDetail: Optional<String>

    /**
     * Every setter follows this pattern. Optional.fromNullable turns null into absent, so passing
     * null clears a value copied from the template instead of leaving it alone; to keep a template
     * value, skip the call. Returning this lets calls chain, e.g.
     * MdlPediatricProfileBuilder(p).colic(true).jaundice(null).build() keeps p's other fields,
     * sets colic present(true) and makes jaundice absent.
     */
    fun birthComplications(birthComplications: Boolean?): MdlPediatricProfileBuilder {
        this.birthComplications = Optional.fromNullable(birthComplications)
        return this
    }

    fun birthComplicationsDetail(birthComplicationsDetail: String?): MdlPediatricProfileBuilder {
        this.birthComplicationsDetail = Optional.fromNullable(birthComplicationsDetail)
        return this
    }

    fun bottleFed(bottleFed: Boolean?): MdlPediatricProfileBuilder {
        this.bottleFed = Optional.fromNullable(bottleFed)
        return this
    }

    fun breastFed(breastFed: Boolean?): MdlPediatricProfileBuilder {
        this.breastFed = Optional.fromNullable(breastFed)
        return this
    }

    fun breathingProblems(breathingProblems: Boolean?): MdlPediatricProfileBuilder {
        this.breathingProblems = Optional.fromNullable(breathingProblems)
        return this
    }

    fun childcareOutsideHome(childcareOutsideHome: Boolean?): MdlPediatricProfileBuilder {
        this.childcareOutsideHome = Optional.fromNullable(childcareOutsideHome)
        return this
    }

    fun colic(colic: Boolean?): MdlPediatricProfileBuilder {
        this.colic = Optional.fromNullable(colic)
        return this
    }

    fun currentDiet(currentDiet: String?): MdlPediatricProfileBuilder {
        this.currentDiet = Optional.fromNullable(currentDiet)
        return this
    }

    fun deliveryType(deliveryType: String?): MdlPediatricProfileBuilder {
        this.deliveryType = Optional.fromNullable(deliveryType)
        return this
    }

    fun feedingProblems(feedingProblems: Boolean?): MdlPediatricProfileBuilder {
        this.feedingProblems = Optional.fromNullable(feedingProblems)
        return this
    }

    fun immunizationUpToDate(immunizationUpToDate: Boolean?): MdlPediatricProfileBuilder {
        this.immunizationUpToDate = Optional.fromNullable(immunizationUpToDate)
        return this
    }

    fun infections(infections: Boolean?): MdlPediatricProfileBuilder {
        this.infections = Optional.fromNullable(infections)
        return this
    }

    fun jaundice(jaundice: Boolean?): MdlPediatricProfileBuilder {
        this.jaundice = Optional.fromNullable(jaundice)
        return this
    }

    fun lastShot(lastShot: String?): MdlPediatricProfileBuilder {
        this.lastShot = Optional.fromNullable(lastShot)
        return this
    }

    fun newbornComplications(newbornComplications: Boolean?): MdlPediatricProfileBuilder {
        this.newbornComplications = Optional.fromNullable(newbornComplications)
        return this
    }

    fun newbornComplicationsExplanation(newbornComplicationsExplanation: String?): MdlPediatricProfileBuilder {
        this.newbornComplicationsExplanation = Optional.fromNullable(newbornComplicationsExplanation)
        return this
    }

    fun siblings(siblings: Boolean?): MdlPediatricProfileBuilder {
        this.siblings = Optional.fromNullable(siblings)
        return this
    }

    fun smokingExposure(smokingExposure: Boolean?): MdlPediatricProfileBuilder {
        this.smokingExposure = Optional.fromNullable(smokingExposure)
        return this
    }

    /**
     * The value is an Int, so only whole pounds can be stored here.
     */
    fun currentWeightInPounds(currentWeightInPounds: Int?): MdlPediatricProfileBuilder {
        this.currentWeightInPounds = Optional.fromNullable(currentWeightInPounds)
        return this
    }

    /**
     * The arguments are positional, so their order must match MdlPediatricProfile's constructor
     * parameters; it does not follow the field declaration order above. Swapping two fields of the
     * same type, such as bottleFed and breastFed, would still compile but would put each answer in
     * the wrong field. The builder's state is not reset, so calling build() again returns another
     * profile with the same values plus any later changes.
     */
    fun build(): MdlPediatricProfile {
        return MdlPediatricProfile(
                birthComplications, birthComplicationsDetail, bottleFed, breastFed,
                breathingProblems, childcareOutsideHome, colic, currentDiet,
                deliveryType, feedingProblems, immunizationUpToDate, infections,
                jaundice, lastShot, newbornComplications, newbornComplicationsExplanation,
                siblings, smokingExposure, currentWeightInPounds)
    }

    /**
     * Kotlin requires every property declared without an initializer to be assigned here. A new
     * field therefore needs a line here, a setter and an argument in build().
     */
    init {
        birthComplications = mdlPediatricProfile.birthComplications
        birthComplicationsDetail = mdlPediatricProfile.birthComplicationsDetail
        bottleFed = mdlPediatricProfile.bottleFed
        breastFed = mdlPediatricProfile.breastFed
        breathingProblems = mdlPediatricProfile.breathingProblems
        childcareOutsideHome = mdlPediatricProfile.childcareOutsideHome
        colic = mdlPediatricProfile.colic
        currentDiet = mdlPediatricProfile.currentDiet
        deliveryType = mdlPediatricProfile.deliveryType
        feedingProblems = mdlPediatricProfile.feedingProblems
        immunizationUpToDate = mdlPediatricProfile.immunizationUpToDate
        infections = mdlPediatricProfile.infections
        jaundice = mdlPediatricProfile.jaundice
        lastShot = mdlPediatricProfile.lastShot
        newbornComplications = mdlPediatricProfile.newbornComplications
        newbornComplicationsExplanation = mdlPediatricProfile.newbornComplicationsExplanation
        siblings = mdlPediatricProfile.siblings
        smokingExposure = mdlPediatricProfile.smokingExposure
        currentWeightInPounds = mdlPediatricProfile.currentWeightInPounds
    }
}

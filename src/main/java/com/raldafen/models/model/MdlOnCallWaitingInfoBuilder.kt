/*
 * Mutable counterpart of MdlOnCallWaitingInfo. The constructor copies all eight Optional fields
 * from a given instance, or from one with every field absent when no argument is passed. Each
 * setter wraps its nullable argument and returns the builder for chaining, and build() passes the
 * current values positionally into a new MdlOnCallWaitingInfo. The builder keeps its state after
 * build(), so it can be reused to produce further variants.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlOnCallWaitingInfoBuilder @JvmOverloads constructor(mdlOnCallWaitingInfo: MdlOnCallWaitingInfo = MdlOnCallWaitingInfo()) {
    private var averageWaitTime: Optional<Int> = mdlOnCallWaitingInfo.averageWaitTime
    private var patientsInQueue: Optional<Int> = mdlOnCallWaitingInfo.patientsInQueue
    private var message: Optional<String> = mdlOnCallWaitingInfo.message
    private var overTimeMessage: Optional<String> = mdlOnCallWaitingInfo.overTimeMessage
    private var waitTimeLabel: Optional<String> = mdlOnCallWaitingInfo.waitTimeLabel
    private var positionInLineLabel: Optional<String> = mdlOnCallWaitingInfo.positionInLineLabel
    private var mobileInstructionsMessage: Optional<String> = mdlOnCallWaitingInfo.mobileInstructionsMessage
    private var isOfferRescheduleOption: Optional<Boolean> = mdlOnCallWaitingInfo.isOfferRescheduleOption

    /**
     * Optional.fromNullable turns null into absent, so passing null clears a value set earlier;
     * there is no range check, so a negative number is stored as given.
     */
    fun averageWaitTime(averageWaitTime: Int?): MdlOnCallWaitingInfoBuilder {
        this.averageWaitTime = Optional.fromNullable(averageWaitTime)
        return this
    }

    fun patientsInQueue(patientsInQueue: Int?): MdlOnCallWaitingInfoBuilder {
        this.patientsInQueue = Optional.fromNullable(patientsInQueue)
        return this
    }

    fun message(message: String?): MdlOnCallWaitingInfoBuilder {
        this.message = Optional.fromNullable(message)
        return this
    }

    fun overTimeMessage(overTimeMessage: String?): MdlOnCallWaitingInfoBuilder {
        this.overTimeMessage = Optional.fromNullable(overTimeMessage)
        return this
    }

    fun waitTimeLabel(waitTimeLabel: String?): MdlOnCallWaitingInfoBuilder {
        this.waitTimeLabel = Optional.fromNullable(waitTimeLabel)
        return this
    }

    fun positionInLineLabel(positionInLineLabel: String?): MdlOnCallWaitingInfoBuilder {
        this.positionInLineLabel = Optional.fromNullable(positionInLineLabel)
        return this
    }

    fun mobileInstructionsMessage(mobileInstructionsMessage: String?): MdlOnCallWaitingInfoBuilder {
        this.mobileInstructionsMessage = Optional.fromNullable(mobileInstructionsMessage)
        return this
    }

    fun isOfferRescheduleOption(isOfferRescheduleOption: Boolean?): MdlOnCallWaitingInfoBuilder {
        this.isOfferRescheduleOption = Optional.fromNullable(isOfferRescheduleOption)
        return this
    }

    fun build(): MdlOnCallWaitingInfo {
        // The argument order must match the data class constructor, because several neighbours
        // share a type (message and overTimeMessage, for example) and a reorder would swap them
        // without a compile error.
        return MdlOnCallWaitingInfo(
            averageWaitTime, patientsInQueue, message, overTimeMessage, waitTimeLabel,
            positionInLineLabel, mobileInstructionsMessage, isOfferRescheduleOption
        )
    }
}

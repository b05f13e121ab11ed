/*
 * Accumulates the five Optional answer fields and assembles them into a
 * MdlPrimaryCarePhysicianQuestionUpdate. It starts as a copy of a given update, or of an
 * all-absent one, and each chained setter replaces one field before build() copies the current
 * state into a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * With no argument the default update has every field absent, so build() with no setter calls
 * yields an empty update.
 */
class MdlPrimaryCarePhysicianQuestionUpdateBuilder @JvmOverloads constructor(update: MdlPrimaryCarePhysicianQuestionUpdate = MdlPrimaryCarePhysicianQuestionUpdate()) {
    private var isPrimaryCarePhysicianInfoCorrect: Optional<Boolean> = update.isPrimaryCarePhysicianInfoCorrect
    private var hasPrimaryCarePhysician: Optional<Boolean> = update.hasPrimaryCarePhysician
    private var sendVisitInfoToPcp: Optional<Boolean> = update.sendVisitInfoToPcp
    private var pcpAssistanceAnswer: Optional<Boolean> = update.pcpAssistanceAnswer
    private var promptForPcpAssistance: Optional<Boolean> = update.promptForPcpAssistance

    fun isPrimaryCarePhysicianInfoCorrect(isPrimaryCarePhysicianInfoCorrect: Boolean?): MdlPrimaryCarePhysicianQuestionUpdateBuilder {
        // fromNullable maps null to absent, so passing null clears a value copied from the source
        // update, while true or false become present.
        this.isPrimaryCarePhysicianInfoCorrect = Optional.fromNullable<Boolean>(isPrimaryCarePhysicianInfoCorrect)
        return this
    }

    fun hasPrimaryCarePhysician(hasPrimaryCarePhysician: Boolean?): MdlPrimaryCarePhysicianQuestionUpdateBuilder {
        this.hasPrimaryCarePhysician = Optional.fromNullable<Boolean>(hasPrimaryCarePhysician)
        return this
    }

    fun sendVisitInfoToPcp(sendVisitInfoToPcp: Boolean?): MdlPrimaryCarePhysicianQuestionUpdateBuilder {
        this.sendVisitInfoToPcp = Optional.fromNullable<Boolean>(sendVisitInfoToPcp)
        return this
    }

    fun pcpAssistanceAnswer(pcpAssistanceAnswer: Boolean?): MdlPrimaryCarePhysicianQuestionUpdateBuilder {
        this.pcpAssistanceAnswer = Optional.fromNullable<Boolean>(pcpAssistanceAnswer)
        return this
    }

    fun promptForPcpAssistance(promptForPcpAssistance: Boolean?): MdlPrimaryCarePhysicianQuestionUpdateBuilder {
        this.promptForPcpAssistance = Optional.fromNullable<Boolean>(promptForPcpAssistance)
        return this
    }

    /**
     * The builder stays usable after build(), and later setter calls leave already built instances
     * unchanged, since each field is reassigned rather than mutated.
     */
    fun build(): MdlPrimaryCarePhysicianQuestionUpdate {
        return MdlPrimaryCarePhysicianQuestionUpdate(
                isPrimaryCarePhysicianInfoCorrect,
                hasPrimaryCarePhysician,
                sendVisitInfoToPcp,
                pcpAssistanceAnswer,
                promptForPcpAssistance)
    }
}

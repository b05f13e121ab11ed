/*
 * Collects the fields of a response in mutable Optional slots, seeded from an existing response or
 * from an all-absent default, and copies them into a new response on build. Each setter replaces
 * one slot and returns the same builder so calls chain. build can be called again, and each call
 * reflects the slots' current values.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import java.util.Hashtable

/**
 * Passing an existing response copies its Optional values in, so the builder can derive a changed
 * copy in which only the fields set afterwards differ.
 */
class MdlBehavioralHealthAssessmentResponseBuilder(mdlBehavioralHealthAssessmentResponse: MdlBehavioralHealthAssessmentResponse = MdlBehavioralHealthAssessmentResponse()) {
    private var id: Optional<String> = mdlBehavioralHealthAssessmentResponse.id
    private var patient: Optional<String> = mdlBehavioralHealthAssessmentResponse.patient
    private var provider: Optional<String> = mdlBehavioralHealthAssessmentResponse.provider
    private var score: Optional<Int> = mdlBehavioralHealthAssessmentResponse.score
    private var result: Optional<String> = mdlBehavioralHealthAssessmentResponse.result
    private var responses: Optional<Hashtable<String, String>> = mdlBehavioralHealthAssessmentResponse.responses
    private var results: Optional<MdlBehavioralHealthAssessmentResult> = mdlBehavioralHealthAssessmentResponse.results

    /**
     * Optional.fromNullable turns a null argument into absent, so passing null clears a field
     * instead of keeping its earlier value; every setter below behaves the same way.
     */
    fun id(id: String?): MdlBehavioralHealthAssessmentResponseBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun patient(patient: String?): MdlBehavioralHealthAssessmentResponseBuilder {
        this.patient = Optional.fromNullable(patient)
        return this
    }

    fun provider(provider: String?): MdlBehavioralHealthAssessmentResponseBuilder {
        this.provider = Optional.fromNullable(provider)
        return this
    }

    fun score(score: Int?): MdlBehavioralHealthAssessmentResponseBuilder {
        this.score = Optional.fromNullable(score)
        return this
    }

    fun result(result: String?): MdlBehavioralHealthAssessmentResponseBuilder {
        this.result = Optional.fromNullable(result)
        return this
    }

    /**
     * The table is wrapped rather than copied, so entries changed on it later also show in any
     * response already built from it.
     */
    fun responses(responses: Hashtable<String, String>?): MdlBehavioralHealthAssessmentResponseBuilder {
        this.responses = Optional.fromNullable(responses)
        return this
    }

    fun results(results: MdlBehavioralHealthAssessmentResult?): MdlBehavioralHealthAssessmentResponseBuilder {
        this.results = Optional.fromNullable(results)
        return this
    }

    fun build(): MdlBehavioralHealthAssessmentResponse {
        return MdlBehavioralHealthAssessmentResponse(
            id,
            patient,
            provider,
            score,
            result,
            responses,
            results
        )
    }
}

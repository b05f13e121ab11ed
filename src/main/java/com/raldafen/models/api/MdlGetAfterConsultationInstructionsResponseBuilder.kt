/*
 * Builds MdlGetAfterConsultationInstructionsResponse values by copying the summary from a seed
 * response (an empty one by default). consultationSummary replaces that value, and build wraps the
 * current value in a new response.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlGetAfterConsultationInstructionsResponseBuilder(
    mdlGetAfterConsultationInstructionsResponse: MdlGetAfterConsultationInstructionsResponse = MdlGetAfterConsultationInstructionsResponse()
) {
    private var consultationSummary: Optional<MdlStringDataResponse> = mdlGetAfterConsultationInstructionsResponse.consultationSummary

    fun consultationSummary(consultationSummary: MdlStringDataResponse?): MdlGetAfterConsultationInstructionsResponseBuilder {
        // Null becomes absent, so passing null clears a summary taken from the seed.
        this.consultationSummary = Optional.fromNullable(consultationSummary)
        return this
    }

    fun build(): MdlGetAfterConsultationInstructionsResponse {
        return MdlGetAfterConsultationInstructionsResponse(
            consultationSummary
        )
    }
}

/*
 * Collects a reason, an optional concept id and an optional attachment list, then builds a
 * MdlFindProviderWizardPayloadReason from them; each setter returns this builder, so calls chain
 * in any order.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

class MdlFindProviderWizardPayloadReasonBuilder(

        private var reason: String? = null,
        private var conceptId: Int? = null,
        private var attachments: List<String>? = null
) {

    /**
     * Copies an existing reason's three values so some of them can be changed before building
     * again.
     */
    constructor(mdlFindProviderWizardPayloadReason: MdlFindProviderWizardPayloadReason) : this(

            reason = mdlFindProviderWizardPayloadReason.reason,
            conceptId = mdlFindProviderWizardPayloadReason.conceptId,
            attachments = mdlFindProviderWizardPayloadReason.attachments
    )

    fun reason(reason: String) = apply { this.reason = reason }

    fun conceptId(conceptId: Int?) = apply { this.conceptId = conceptId }

    fun attachments(attachments: List<String>?) = apply { this.attachments = attachments }

    fun build(): MdlFindProviderWizardPayloadReason {

        // Only reason is required; if it was never set, build throws IllegalArgumentException.
        val reason = reason ?: throw IllegalArgumentException("reason is mandatory!!!")
        val conceptId = conceptId
        val attachments = attachments

        return MdlFindProviderWizardPayloadReason(

                reason = reason,
                conceptId = conceptId,
                attachments = attachments
        )
    }
}

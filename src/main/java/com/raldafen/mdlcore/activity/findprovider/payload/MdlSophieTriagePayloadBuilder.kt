/*
 * Collects the fields of an MdlSophieTriagePayload one at a time and creates it in build. Each
 * setter stores its value in the builder's own mutable field and returns the same builder, so
 * calls chain in any order. The copy constructor seeds those fields from an existing payload so it
 * can be changed and rebuilt. Nothing is checked until build, which requires chiefComplaint and
 * sessionId.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

class MdlSophieTriagePayloadBuilder(
    private var conceptId: Int? = null,
    private var imageRequired: Boolean? = null,
    private var requestImageCode: Int? = null,
    private  var chiefComplaint: String? = null,
    private  var sessionId: String? = null
) {

    constructor(mdlSophieTriagePayload: MdlSophieTriagePayload): this(
        conceptId = mdlSophieTriagePayload.conceptId,
        imageRequired = mdlSophieTriagePayload.imageRequired,
        requestImageCode = mdlSophieTriagePayload.requestImageCode,
        chiefComplaint = mdlSophieTriagePayload.chiefComplaint,
        sessionId = mdlSophieTriagePayload.sessionId,
    )


    fun conceptId(conceptId: Int?): MdlSophieTriagePayloadBuilder = apply {
        this.conceptId = conceptId
    }

    fun imageRequired(imageRequired: Boolean?): MdlSophieTriagePayloadBuilder = apply {
        this.imageRequired = imageRequired
    }

    fun requestImageCode(requestImageCode: Int?): MdlSophieTriagePayloadBuilder = apply {
        this.requestImageCode = requestImageCode
    }

    /**
     * Unlike the first three setters, this one and sessionId take only non-null strings, but the
     * constructors can still leave them null.
     */
    fun chiefComplaint(chiefComplaint: String): MdlSophieTriagePayloadBuilder = apply {
        this.chiefComplaint = chiefComplaint
    }

    fun sessionId(sessionId: String): MdlSophieTriagePayloadBuilder = apply {
        this.sessionId = sessionId
    }


    /**
     * The three optional fields pass through as they are, null included. If both mandatory fields
     * are missing, the chiefComplaint error is thrown first.
     */
    fun build() = MdlSophieTriagePayload(
        conceptId = conceptId,
        imageRequired = imageRequired,
        requestImageCode = requestImageCode,
        chiefComplaint = chiefComplaint ?: throw IllegalArgumentException("chiefComplaint is mandatory!!!"),
        sessionId = sessionId?: throw IllegalArgumentException("sessionId is mandatory!!!")

    )

}

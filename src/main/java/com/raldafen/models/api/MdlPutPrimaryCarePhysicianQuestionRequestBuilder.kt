/*
 * A fluent builder for the primary care physician question request. It is seeded from an existing
 * request, or from a default request whose fields are both absent. Each setter wraps its argument
 * with Optional.fromNullable, so passing null resets that field to absent. build copies the
 * current values into a new request.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPrimaryCarePhysicianQuestion

class MdlPutPrimaryCarePhysicianQuestionRequestBuilder(mdlPutPrimaryCarePhysicianQuestionRequest: MdlPutPrimaryCarePhysicianQuestionRequest =
                                           MdlPutPrimaryCarePhysicianQuestionRequest()) {
    /**
     * These hold the seed request's optionals. The setters replace them, and build reads them
     * unchanged.
     */
    private var primaryCarePhysicianId = mdlPutPrimaryCarePhysicianQuestionRequest.primaryCarePhysicianId
    private var primaryCarePhysicianQuestionsList = mdlPutPrimaryCarePhysicianQuestionRequest.primaryCarePhysicianQuestionsList

    fun primaryCarePhysicianId(primaryCarePhysicianId: String?): MdlPutPrimaryCarePhysicianQuestionRequestBuilder {
        this.primaryCarePhysicianId = Optional.fromNullable(primaryCarePhysicianId)
        return this
    }

    fun primaryCarePhysicianQuestionsList(
            primaryCarePhysicianQuestionsList: List<MdlPrimaryCarePhysicianQuestion>?):
            MdlPutPrimaryCarePhysicianQuestionRequestBuilder {
        this.primaryCarePhysicianQuestionsList = Optional.fromNullable(primaryCarePhysicianQuestionsList)
        return this
    }

    /**
     * Repeated calls return separate requests that hold the same current field values.
     */
    fun build(): MdlPutPrimaryCarePhysicianQuestionRequest {
        return MdlPutPrimaryCarePhysicianQuestionRequest(
                primaryCarePhysicianId = primaryCarePhysicianId,
                primaryCarePhysicianQuestionsList = primaryCarePhysicianQuestionsList)
    }
}

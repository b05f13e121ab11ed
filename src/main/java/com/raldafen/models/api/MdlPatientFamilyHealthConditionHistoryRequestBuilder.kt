/*
 * Assembles a family health condition history request: the list is seeded from a given request,
 * may be replaced, and goes into a new request on build.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientFamilyHealthConditionHistory

class MdlPatientFamilyHealthConditionHistoryRequestBuilder(request: MdlPatientFamilyHealthConditionHistoryRequest = MdlPatientFamilyHealthConditionHistoryRequest()) {

    private var familyHealthConditionHistories: Optional<List<MdlPatientFamilyHealthConditionHistory>> = request.familyHealthConditionHistories

    /**
     * Null becomes absent, while an empty list stays present.
     */
    fun familyHealthConditionHistories(familyHealthConditionHistories: List<MdlPatientFamilyHealthConditionHistory>?) = apply { this.familyHealthConditionHistories = Optional.fromNullable(familyHealthConditionHistories) }

    fun build() = MdlPatientFamilyHealthConditionHistoryRequest (
        familyHealthConditionHistories = familyHealthConditionHistories
    )
}

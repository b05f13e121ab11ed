/*
 * Builds MdlPatientSkipEligibilityCheck from nullable setter arguments, wrapping each argument in
 * a Guava Optional.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * JvmOverloads gives Java callers a no-argument constructor that starts from a default instance,
 * so every field begins absent.
 */
class MdlPatientSkipEligibilityCheckBuilder @JvmOverloads constructor(mdlPatientSkipEligibilityCheck: MdlPatientSkipEligibilityCheck = MdlPatientSkipEligibilityCheck()) {
    private var memberId: Optional<String> = mdlPatientSkipEligibilityCheck.memberId
    private var dependent: Optional<Boolean> = mdlPatientSkipEligibilityCheck.dependent
    private var primaryAttributes: Optional<MdlPatientPrimaryAttributes>  = mdlPatientSkipEligibilityCheck.primaryAttributes

    /**
     * Optional.fromNullable turns null into absent, so passing null clears the field instead of
     * failing.
     */
    fun memberId(memberId:String?) = apply { this.memberId = Optional.fromNullable(memberId) }

    fun dependent(dependent:Boolean?) = apply { this.dependent = Optional.fromNullable(dependent) }

    fun primaryAttributes(primaryAttributes:MdlPatientPrimaryAttributes?) = apply { this.primaryAttributes = Optional.fromNullable(primaryAttributes) }

    /**
     * No field is required here: absent values pass straight into the new instance.
     */
    fun build() = MdlPatientSkipEligibilityCheck(this.memberId, this.dependent, this.primaryAttributes)
}

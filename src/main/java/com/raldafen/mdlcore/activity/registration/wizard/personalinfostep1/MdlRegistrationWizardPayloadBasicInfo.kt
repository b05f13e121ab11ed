/*
 * Immutable set of basic account fields gathered in the first personal information step; builder()
 * starts an empty builder and toBuilder() seeds one with every current value for copy-and-change
 * edits.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep1

data class MdlRegistrationWizardPayloadBasicInfo(
    val firstName: String,
    val lastName: String,
    val username: String,
    val emailAddress: String,
    val password: String,
    val passwordConfirmation: String
) {

    companion object {
        @JvmStatic
        fun builder() = MdlRegistrationWizardPayloadBasicInfoBuilder()
    }

    fun toBuilder(): MdlRegistrationWizardPayloadBasicInfoBuilder {
        return MdlRegistrationWizardPayloadBasicInfoBuilder(this)
    }

}

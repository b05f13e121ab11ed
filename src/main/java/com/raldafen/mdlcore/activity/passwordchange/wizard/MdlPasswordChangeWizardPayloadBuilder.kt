/*
 * Collects the three password-change wizard fields one setter at a time and turns them into an
 * immutable MdlPasswordChangeWizardPayload. The secondary constructor copies an existing payload's
 * values, which lets the payload's with-methods change one field and rebuild. Setters mutate this
 * builder and return it for chaining, and build can be called repeatedly.
 */
package com.raldafen.mdlcore.activity.passwordchange.wizard

class MdlPasswordChangeWizardPayloadBuilder(private var currentPassword: String? = null,
                                            private var newPassword: String? = null,
                                            private var newPasswordConfirmation: String? = null) {

    constructor(mdlPasswordChangeWizardPayload: MdlPasswordChangeWizardPayload) : this(
            mdlPasswordChangeWizardPayload.currentPassword,
            mdlPasswordChangeWizardPayload.newPassword,
            mdlPasswordChangeWizardPayload.newPasswordConfirmation)

    fun currentPassword(currentPassword: String?): MdlPasswordChangeWizardPayloadBuilder {

        this.currentPassword = currentPassword

        return this
    }

    fun newPassword(newPassword: String?): MdlPasswordChangeWizardPayloadBuilder {

        this.newPassword = newPassword

        return this
    }

    fun newPasswordConfirmation(newPasswordConfirmation: String?): MdlPasswordChangeWizardPayloadBuilder {

        this.newPasswordConfirmation = newPasswordConfirmation

        return this
    }

    /**
     * No field is required or checked, so an untouched builder yields a payload of three nulls.
     */
    fun build(): MdlPasswordChangeWizardPayload {

        return MdlPasswordChangeWizardPayload(currentPassword, newPassword, newPasswordConfirmation)
    }

}

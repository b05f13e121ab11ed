package com.raldafen.mdlcore.activity.passwordchange.wizard

/**
 * Immutable snapshot of the wizard's three password fields. Any field may be null until its step
 * has been filled in.
 */
data class MdlPasswordChangeWizardPayload(val currentPassword: String?,
                                          val newPassword: String?,
                                          val newPasswordConfirmation: String?) {

    companion object {
        /**
         * This is a Java hack in order to give a consistent entry point to the builder from both Java and Kotlin
         *
         * @return MdlPasswordChangeWizardPayload Builder
         */
        @JvmStatic
        fun builder(): MdlPasswordChangeWizardPayloadBuilder {

            return MdlPasswordChangeWizardPayloadBuilder()
        }
    }

    fun toBuilder(): MdlPasswordChangeWizardPayloadBuilder {

        return MdlPasswordChangeWizardPayloadBuilder(this)
    }

    /**
     * Returns a new copy with only this field replaced and leaves the receiver unchanged, so
     * callers must keep the returned value.
     */
    fun withCurrentPassword(password: String): MdlPasswordChangeWizardPayload {

        return toBuilder().currentPassword(password).build()
    }

    fun withNewPassword(password: String): MdlPasswordChangeWizardPayload {

        return toBuilder().newPassword(password).build()
    }

    fun withNewPasswordConfirmation(password: String): MdlPasswordChangeWizardPayload {

        return toBuilder().newPasswordConfirmation(password).build()
    }
}

/*
 * Mutable, chainable builder for the basic-info payload: each setter stores one value and returns
 * the same builder, and build() turns the collected values into an immutable payload. Fields start
 * as null and the setters accept only non-null strings, so a field set through its setter can no
 * longer be null.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep1

class MdlRegistrationWizardPayloadBasicInfoBuilder(
        private var firstName: String? = null,
        private var lastName: String? = null,
        private var username: String? = null,
        private var emailAddress: String? = null,
        private var password: String? = null,
        private var passwordConfirmation: String? = null
) {

    /**
     * Copy constructor used by toBuilder(); since every payload field is non-null, a builder made
     * this way can call build() at once without setting anything.
     */
    constructor (mdlRegistrationWizardPayloadBasicInfo: MdlRegistrationWizardPayloadBasicInfo) : this(
            mdlRegistrationWizardPayloadBasicInfo.firstName,
            mdlRegistrationWizardPayloadBasicInfo.lastName,
            mdlRegistrationWizardPayloadBasicInfo.username,
            mdlRegistrationWizardPayloadBasicInfo.emailAddress,
            mdlRegistrationWizardPayloadBasicInfo.password,
            mdlRegistrationWizardPayloadBasicInfo.passwordConfirmation
    )

    fun firstName(firstName: String): MdlRegistrationWizardPayloadBasicInfoBuilder {
        this.firstName = firstName
        return this
    }

    fun lastName(lastName: String): MdlRegistrationWizardPayloadBasicInfoBuilder {
        this.lastName = lastName
        return this
    }

    fun username(username: String): MdlRegistrationWizardPayloadBasicInfoBuilder {
        this.username = username
        return this
    }

    fun emailAddress(emailAddress: String): MdlRegistrationWizardPayloadBasicInfoBuilder {
        this.emailAddress = emailAddress
        return this
    }

    fun password(password: String): MdlRegistrationWizardPayloadBasicInfoBuilder {
        this.password = password
        return this
    }

    fun passwordConfirmation(passwordConfirmation: String): MdlRegistrationWizardPayloadBasicInfoBuilder {
        this.passwordConfirmation = passwordConfirmation
        return this
    }

    /**
     * Checks fields in declaration order and throws IllegalArgumentException for the first one
     * still null; for example, with only firstName and username set, the message names lastName.
     * Empty strings pass, and password is not compared with passwordConfirmation here.
     */
    fun build(): MdlRegistrationWizardPayloadBasicInfo {
        return MdlRegistrationWizardPayloadBasicInfo(
	        firstName ?: throw IllegalArgumentException("firstName is mandatory!!!"),
	        lastName ?: throw IllegalArgumentException("lastName is mandatory!!!"),
	        username ?: throw IllegalArgumentException("username is mandatory!!!"),
	        emailAddress ?: throw IllegalArgumentException("emailAddress is mandatory!!!"),
	        password ?: throw IllegalArgumentException("password is mandatory!!!"),
	        passwordConfirmation ?: throw IllegalArgumentException("passwordConfirmation is mandatory!!!")
        )
    }

}

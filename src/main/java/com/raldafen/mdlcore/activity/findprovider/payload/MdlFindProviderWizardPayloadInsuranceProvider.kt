/*
 * Immutable, all-nullable record of the insurance details gathered in a find-provider wizard step.
 * It cannot be changed in place, so toBuilder copies every field into a builder where callers
 * change selected fields and build a new instance. withInsurancePayer uses that path.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfRelationship
import com.raldafen.models.model.MdlInsurancePayer
import java.util.Date

data class MdlFindProviderWizardPayloadInsuranceProvider(
		val insuranceProvider: MdlInsurancePayer?,
		val isDependent: Boolean?,

		val memberId: String?,
		val firstName: String?,
		val lastName: String?,
		val relationship: FwfRelationship?,
		val birthDate: Date?,
		val gender: FwfGender?
)
{
	fun toBuilder(): MdlFindProviderWizardPayloadInsuranceProviderBuilder
	{
		return MdlFindProviderWizardPayloadInsuranceProviderBuilder(this)
	}

	/**
	 * Takes only the payer from the argument; its member id, names, relationship, birth date and
	 * gender are ignored, and this instance's values are kept.
	 */
	fun withInsurancePayer(insuranceProviderPayload: MdlFindProviderWizardPayloadInsuranceProvider): MdlFindProviderWizardPayloadInsuranceProvider
	{
		return this.toBuilder().insuranceProvider(insuranceProviderPayload.insuranceProvider).build()
	}

	companion object
	{
		@JvmStatic
		fun builder(): MdlFindProviderWizardPayloadInsuranceProviderBuilder
		{
			return MdlFindProviderWizardPayloadInsuranceProviderBuilder()
		}
	}
}

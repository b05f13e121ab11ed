/*
 * Gson-mapped model of three behavioral-health flags, each held in an Optional that stays absent
 * when no value is set. builder() returns a fresh builder that starts from all-absent defaults.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class BehavioralHealthConfig(

	@SerializedName("therapy_enabled")
	val isTherapyEnabled: Optional<Boolean> = Optional.absent(),

	@SerializedName("psychiatry_enabled")
	val isPsychiatryEnabled: Optional<Boolean> = Optional.absent(),

	@SerializedName("magellan")
	val isMagellan: Optional<Boolean> = Optional.absent()) {

	companion object {
		@JvmStatic
		fun builder(): BehavioralHealthConfigBuilder {
			return BehavioralHealthConfigBuilder()
		}
	}
}

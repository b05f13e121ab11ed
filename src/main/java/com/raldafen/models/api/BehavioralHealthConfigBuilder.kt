/*
 * Mutable builder for BehavioralHealthConfig that copies the three Optionals from a starting
 * config (all absent by default). Each setter replaces one of them, and build() creates a new
 * config from the current values. Setters wrap their argument with Optional.fromNullable, so
 * passing null resets that flag to absent instead of failing.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class BehavioralHealthConfigBuilder(behavioralHealthConfig: BehavioralHealthConfig = BehavioralHealthConfig()) {

	private var isTherapyEnabled: Optional<Boolean> = behavioralHealthConfig.isTherapyEnabled

	private var isPsychiatryEnabled: Optional<Boolean> = behavioralHealthConfig.isPsychiatryEnabled

	private var isMagellan: Optional<Boolean> = behavioralHealthConfig.isMagellan

	fun isTherapyEnabled(isTherapyEnabled: Boolean?): BehavioralHealthConfigBuilder {
		this.isTherapyEnabled = Optional.fromNullable(isTherapyEnabled)
		return this
	}

	fun isPsychiatryEnabled(isPsychiatryEnabled: Boolean?): BehavioralHealthConfigBuilder {
		this.isPsychiatryEnabled = Optional.fromNullable(isPsychiatryEnabled)
		return this
	}

	fun isMagellan(isMagellan: Boolean?): BehavioralHealthConfigBuilder {
		this.isMagellan = Optional.fromNullable(isMagellan)
		return this
	}

	fun build(): BehavioralHealthConfig {
		return BehavioralHealthConfig(isTherapyEnabled, isPsychiatryEnabled, isMagellan)
	}
}

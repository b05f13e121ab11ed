/*
 * Builder for the state-timezones reply: seeded from an existing response, or from an empty one
 * whose list is absent, it lets stateTimezones() overwrite the list, and build() wraps the list in
 * a new response.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlStateTimezone

class MdlGetStateTimezonesResponseBuilder(mdlGetStateTimezonesResponse: MdlGetStateTimezonesResponse = MdlGetStateTimezonesResponse()) {

    private var stateTimezones: Optional<List<MdlStateTimezone>> = mdlGetStateTimezonesResponse.stateTimezones

    fun stateTimezones(stateTimezones: List<MdlStateTimezone>?): MdlGetStateTimezonesResponseBuilder {
        this.stateTimezones = Optional.fromNullable(stateTimezones)
        return this
    }

    fun build(): MdlGetStateTimezonesResponse {
        return MdlGetStateTimezonesResponse(stateTimezones)
    }
}

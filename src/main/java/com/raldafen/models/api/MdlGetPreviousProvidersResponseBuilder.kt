/*
 * Builder for the previous-providers reply: it copies providers from a seed response (absent by
 * default), lets providers() overwrite them, and build() returns a new response holding the
 * current value.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlProvider

class MdlGetPreviousProvidersResponseBuilder(mdlGetPreviousProvidersResponse: MdlGetPreviousProvidersResponse = MdlGetPreviousProvidersResponse()) {

    private var providers: Optional<List<MdlProvider>> = mdlGetPreviousProvidersResponse.providers

    fun providers(providers: List<MdlProvider>?): MdlGetPreviousProvidersResponseBuilder {
        // A null list becomes absent, while an empty list stays present.
        this.providers = Optional.fromNullable(providers)
        return this
    }

    fun build(): MdlGetPreviousProvidersResponse {
        return MdlGetPreviousProvidersResponse(providers)
    }
}

/*
 * Builds a string data response from a seed response. Calling data(null) stores absent, and
 * build() wraps whatever value is current when it is called.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlStringDataResponseBuilder(response: MdlStringDataResponse = MdlStringDataResponse()) {
    private var data = response.data

    fun data(data: String?): MdlStringDataResponseBuilder {
        this.data = Optional.fromNullable(data)
        return this
    }

    fun build(): MdlStringDataResponse {
        return MdlStringDataResponse(data)
    }
}

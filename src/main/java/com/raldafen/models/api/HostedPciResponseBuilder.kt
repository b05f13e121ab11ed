/*
 * Mutable builder for HostedPciResponse that starts all-absent or, through the secondary
 * constructor, from an existing response's three Optionals. Each setter wraps its argument with
 * fromNullable, so null resets that field to absent. build() makes a new response from the current
 * values.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class HostedPciResponseBuilder() {

    private var rawResponse: Optional<String> = Optional.absent()

    private var creditCardToken: Optional<String> = Optional.absent()

    private var cvvToken: Optional<String> = Optional.absent()

    /**
     * Delegating to the primary constructor runs the all-absent initializers first; the copied
     * values then replace them.
     */
    constructor(hostedPciResponse: HostedPciResponse) : this() {
        this.rawResponse = hostedPciResponse.rawResponse
        this.creditCardToken = hostedPciResponse.creditCardToken
        this.cvvToken = hostedPciResponse.cvvToken
    }

    fun rawResponse(rawResponse: String?): HostedPciResponseBuilder {
        this.rawResponse = Optional.fromNullable(rawResponse)
        return this
    }

    fun creditCardToken(creditCardToken: String?): HostedPciResponseBuilder {
        this.creditCardToken = Optional.fromNullable(creditCardToken)
        return this
    }

    fun cvvToken(cvvToken: String?): HostedPciResponseBuilder {
        this.cvvToken = Optional.fromNullable(cvvToken)
        return this
    }

    fun build(): HostedPciResponse {
        return HostedPciResponse(rawResponse, creditCardToken, cvvToken)
    }
}

/*
 * Collects error info fields step by step, optionally starting from an existing instance so it can
 * be copied and changed. build throws IllegalArgumentException if no message resource was set.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.validation

class FwfErrorInfoBuilder(
        private var messageResource: Int? = null,
        private var urlResource: Int? = null
) {
    constructor(fwfErrorInfo: FwfErrorInfo) : this(fwfErrorInfo.messageResource, fwfErrorInfo.urlResource)

    fun messageResource(messageResource: Int): FwfErrorInfoBuilder = apply {
        this.messageResource = messageResource
    }

    /**
     * Accepts null, which clears any link set earlier.
     */
    fun urlResource(urlResource: Int?): FwfErrorInfoBuilder = apply {
        this.urlResource = urlResource
    }

    fun build(): FwfErrorInfo = FwfErrorInfo(
            messageResource = messageResource ?: throw IllegalArgumentException("messageResource is mandatory!!!"),
            urlResource = urlResource
    )
}

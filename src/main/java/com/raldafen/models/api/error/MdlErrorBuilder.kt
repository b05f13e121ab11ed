/*
 * Builds an MdlError by copying code and message from a starting error, letting each setter
 * replace one of them, then build() combines the current values into a new error.
 */
package com.raldafen.models.api.error

import com.google.common.base.Optional

class MdlErrorBuilder (mdlError: MdlError = MdlError()) {

    private var code: Optional<String> = mdlError.code
    private var message: Optional<String> = mdlError.message

    fun build(): MdlError {
        return MdlError(
            code = code,
            message = message
        )
    }

    fun code(code: String?): MdlErrorBuilder {
        // A null argument sets the code back to absent.
        this.code = Optional.fromNullable(code)
        return this
    }

    fun message(message: String?): MdlErrorBuilder {
        // A null argument sets the message back to absent.
        this.message = Optional.fromNullable(message)
        return this
    }

}

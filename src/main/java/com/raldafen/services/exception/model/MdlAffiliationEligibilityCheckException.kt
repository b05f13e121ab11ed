/*
 * Extends MdlRunTimeException with an error-text list that addError appends to in call order,
 * keeping duplicates.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlAffiliationEligibilityCheckException(message: String): MdlRunTimeException(message){
    private val mErrorMessages = mutableListOf<String>()

    /**
     * Returns the same mutable list typed read-only, so later addError calls show through.
     */
    fun getErrorMessages(): List<String> = mErrorMessages

    fun addError(pErrorMessage: String) {
        mErrorMessages.add(pErrorMessage)
    }

}

/*
 * Groups error texts by field name on top of MdlRunTimeException, so callers can report several
 * messages per field.
 */
package com.raldafen.services.exception.model

import com.google.common.collect.Lists
import com.raldafen.services.exception.MdlRunTimeException

class MdlAffiliationEligibilityCheckFieldException(message: String): MdlRunTimeException(message){
    private val errorMessagesByField = mutableMapOf<String, MutableList<String>>()

    /**
     * Hands out the live map, typed read-only, so entries added afterwards remain visible.
     */
    fun getErrorMessagesByField(): Map<String, List<String>> = errorMessagesByField

    fun addError(pErrorField: String, pErrorMessage: String) {
        // A field already present gets the message appended; a new field starts with a one-element
        // Guava list.
        if(errorMessagesByField.containsKey(pErrorField)) {
            errorMessagesByField[pErrorField]?.add(pErrorMessage)
        } else {
            errorMessagesByField[pErrorField] = Lists.newArrayList(pErrorMessage)
        }
    }
}

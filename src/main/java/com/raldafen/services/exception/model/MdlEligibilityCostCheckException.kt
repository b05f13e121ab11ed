/*
 * Carries a raw cost string and an insurance error text beside the message given to
 * MdlRunTimeException.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlEligibilityCostCheckException(private val mCost: String, pError: String, private val pInsuranceError: String) : MdlRunTimeException(pError){

    /**
     * Parses after the first '$', so "$12.50" gives 12.5; with no '$', indexOf returns -1 and the
     * whole string is parsed, and a non-numeric remainder throws NumberFormatException.
     */
    fun getCost(): Double {
        val offsetCost = mCost.indexOf("$") + 1
        return java.lang.Double.valueOf(mCost.substring(offsetCost))
    }

    fun getInsuranceError(): String = pInsuranceError
}

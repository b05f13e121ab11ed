/*
 * Wraps a value with its label so it can serve as a radio option.
 */
package com.raldafen.mdlcore.extensions

import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRadioOptions

data class RadioOption<T>(val value: T, val text: String): FwfRadioOptions {
    override fun getOptionText(): String = text
}

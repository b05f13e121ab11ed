/*
 * Two-option segmented button that maps a yes label to true and a no label to false.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.util.AttributeSet

import com.raldafen.mdlcore.R

open class FwfYesNoButtonWidget
    @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, pStyleAttribute: Int = 0)
    : FwfSegmentedButtonWidget<Boolean>(context, attributeSet, pStyleAttribute) {

    private val mYesSegmentedButton = SegmentedButtonOption(true, R.string.fwf__yes)
    private val mNoSegmentedButton = SegmentedButtonOption(false, R.string.fwf__no)

    init {
        // Runs at construction, so both options are set before any call to setChecked.
        setSegmentedButtonOptions(mutableListOf(mYesSegmentedButton, mNoSegmentedButton))
    }

    fun setChecked(pChecked: Boolean) {
        // Maps the Boolean to its matching option object before passing it to the parent's
        // checking logic.
        super.setChecked(if(pChecked) mYesSegmentedButton else mNoSegmentedButton)
    }
}

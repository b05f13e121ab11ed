/*
 * Offers a gender choice as a spinner whose options pair each FwfGender with a string resource.
 * configureViews builds the option list, the hint and the required-error message before it
 * attaches the adapter. The gender property reads the value from the current option, and setGender
 * selects the option matching a value.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.util.AttributeSet

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.extensions.toSpinnerOption
import com.raldafen.mdlcore.extensions.SpinnerOption
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo
import com.raldafen.models.enumz.fwf.FwfGender

class FwfMaterialGenderSpinnerWidget @JvmOverloads constructor(
        pContext: Context,
        pAttributeSet: AttributeSet? = null,
        pStyleAttribute: Int = 0
) : FwfMaterialSpinnerWidget<SpinnerOption<FwfGender>>(pContext, pAttributeSet, pStyleAttribute) {

    /**
     * Null when data is null, otherwise the FwfGender carried by the current option.
     */
    val gender: FwfGender?
        get() = data?.value

    /**
     * A null value skips the conversion and passes null straight to setSelection.
     */
    fun setGender(value: FwfGender?) = setSelection(value?.toSpinnerOption())

    override fun configureViews(pAttributeSet: AttributeSet?, pStyledAttributes: Int) {
        super.configureViews(pAttributeSet, pStyledAttributes)

        mAdapter = ResourceOptionArrayAdapter(context, listOf(
                null,
                SpinnerOption(FwfGender.MALE, R.string.fwf__gender_male),
                SpinnerOption(FwfGender.FEMALE, R.string.fwf__gender_female),
                SpinnerOption(FwfGender.NON_BINARY, R.string.fwf__gender_non_bynary)
        ))

        hint = context.getString(R.string.mdl__gender)

        // 2: "required" error code
        addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.fwf__gender_is_required)
        )

        // Attached last, once the option list, hint and error mapping are in place.
        setAdapter(mAdapter)
    }
}

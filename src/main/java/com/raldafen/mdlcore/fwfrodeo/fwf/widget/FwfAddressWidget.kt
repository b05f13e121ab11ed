package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The address widget under the name of its styleable, as the credit card billing address and the
 * widget inventory use it.
 */
class FwfAddressWidget @JvmOverloads constructor(pContext: Context, pAttributeSet: AttributeSet? = null, pStyleAttribute: Int = 0) : FwfMaterialAddressWidget(pContext, pAttributeSet, pStyleAttribute)

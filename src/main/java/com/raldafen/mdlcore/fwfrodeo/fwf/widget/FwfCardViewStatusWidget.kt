/*
 * Card widget that adds a status icon and status text to FwfCardViewWidget, bound from the status
 * card layout.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.raldafen.mdlcore.R

open class FwfCardViewStatusWidget<T> @JvmOverloads constructor(pContext: Context, pAttributeSet: AttributeSet? = null, pStyleAttribute: Int = 0): FwfCardViewWidget<T>(pContext, pAttributeSet, pStyleAttribute) {

    @BindView(R.id.statusIcon)
    lateinit var mStatusIcon: ImageView
    @BindView(R.id.statusString)
    lateinit var mStatusString: TextView

    override fun getHorizontalLayoutResource(): Int {
        return R.layout.fwf__status_card_view_widget
    }

    override fun getVerticalLayoutResource(): Int {
        // Only the horizontal layout is provided here; the vertical resource id is 0.
        return 0
    }
}

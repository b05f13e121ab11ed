/*
 * Draws a step indicator as a row of dots inside a container, with the completed steps shown as
 * selected. setProgress rebuilds the whole row from its two arguments on every call.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2

class FwfDottedProgressBarWidget : FwfWidget {


    @BindView(R2.id.progress_bar_container)
    lateinit var mProgressBarContainer: LinearLayout

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {}

    constructor(context: Context, attributeSet: AttributeSet?, pStyleAttribute: Int) : super(context, attributeSet, pStyleAttribute) {}

    override fun getHorizontalLayoutResource(): Int
        = R.layout.fwf__dotted_progress_bar_widget

    override fun getVerticalLayoutResource(): Int
        = R.layout.fwf__dotted_progress_bar_widget

    public fun setProgress(progress: Int, total: Int) {
        // Old dots are cleared first, so repeated calls replace the row instead of adding to it.
        mProgressBarContainer.removeAllViews()
        for (i in 0 until total) {
            // Inflating with the container as root attaches each dot; for example, total 5 gives
            // five children.
            LayoutInflater.from(context).inflate(R.layout.fwf__progress_bar_dot, mProgressBarContainer)
        }

        for (i in 0 until progress) {
            // Selects the first progress dots; for example, setProgress(2, 5) selects children 0
            // and 1. progress must not exceed total, because getChildAt past the last dot returns
            // null.
            mProgressBarContainer.getChildAt(i).findViewById<View>(R.id.progress_bar_dot_view).isSelected = true
        }

    }
}

/*
 * Card button widget that adds a subtitle text view and can remove the drawables from the
 * inherited title view. It uses one status layout whatever the orientation.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import butterknife.BindView

import com.raldafen.mdlcore.R

class FwfStatusCardViewButtonWidget: FwfCardViewButtonWidget{

    /**
     * Filled in by the view binding after the layout is inflated, so setSubTitle must not run
     * before that or the lateinit access throws.
     */
    @BindView(R.id.fwf__card_view_button_sub_title) lateinit var mSubTitleTextView: TextView

    constructor(pContext: Context) : super(pContext) {}
    constructor(pContext: Context, pAttributeSet: AttributeSet?) : super(pContext, pAttributeSet) {}
    constructor(pContext: Context, pAttributeSet: AttributeSet?, pStyleAttribute: Int) : super(pContext, pAttributeSet, pStyleAttribute) {}

    override fun getHorizontalLayoutResource(): Int {
        return R.layout.fwf__status_card_view_button_widget
    }

    override fun getVerticalLayoutResource(): Int {
        return R.layout.fwf__status_card_view_button_widget
    }

    fun setSubTitle(pSubTitleRes: Int) {
        mSubTitleTextView.setText(pSubTitleRes)
    }

    fun removeStatusIcon(){
        // Passing 0 for all four sides clears the left, top, right and bottom drawables of the
        // title text.
        mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
    }
}

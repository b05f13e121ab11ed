/*
 * A card showing one pre-existing medical condition, whose only action is deleting it. Collapsing
 * is turned off in two places: inflateCardContents clears mCollapsible and setCollapsible hides
 * the expand view. setMedicalConditionModel must run before any menu click, or reading the
 * lateinit model throws.
 */
package com.raldafen.mdlcore.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent
import com.raldafen.models.model.MdlPatientMedicalCondition

class MdlPreExistingConditionCardViewWidget : FwfCardViewWidget<MdlPatientMedicalCondition> {

    lateinit var mMedicalConditionModel: MdlPatientMedicalCondition

    @JvmOverloads
    constructor(pContext: Context,
                pAttributeSet: AttributeSet? = null,
                pStyleAttribute: Int = 0)
            : super(pContext, pAttributeSet, pStyleAttribute)

    override fun getShowMessageDetailsDefault(): Boolean = false

    override fun inflateCardContents() {
        super.inflateCardContents()
        // Disable collapsing
        mCollapsible = false

        // The cast assumes the toolbar sits in a RelativeLayout, otherwise it throws
        // ClassCastException. WRAP_CONTENT lets the toolbar grow to fit its content.
        val lp = mToolbar.layoutParams as RelativeLayout.LayoutParams
        lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        mToolbar.layoutParams = lp
    }

    override fun setCollapsible() {
        mCardExpandView.visibility = View.GONE
    }

    override fun getMenuResourceId(): Int = R.menu.fwf__card_view_delete__hotdog_menu

    /**
     * itemId is not checked, so every item in the menu posts CARD_DELETE with the stored model as
     * payload and this card as source.
     */
    override fun handleMenuItem(pMenuItem: MenuItem) {
        val event = FwfEvent.builder<Any>()
                .eventType(FwfEventType.CARD_DELETE)
                    .payload(mMedicalConditionModel)
                    .source(this)
                    .build()
        postEvent(event)
    }

    fun setMedicalConditionModel(pModel: MdlPatientMedicalCondition) {
        mMedicalConditionModel = pModel
    }
}

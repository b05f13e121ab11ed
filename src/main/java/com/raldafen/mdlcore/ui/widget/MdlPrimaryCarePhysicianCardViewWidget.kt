/*
 * A card with an image that shows a patient's primary care physician and offers edit and delete
 * actions. inflateCardContents finds the inner MdlPrimaryCarePhysicianWidget and turns off
 * collapsing. setPrimaryCarePhysicianDetails passes the data to that inner widget and stores the
 * model. handleMenuItem then posts a CARD_EDIT or CARD_DELETE event carrying that model. So the
 * calls must run in order: inflation, then details, then menu clicks, because each step reads
 * lateinit fields set by the step before.
 */
package com.raldafen.mdlcore.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewImageWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician

class MdlPrimaryCarePhysicianCardViewWidget : FwfCardViewImageWidget<MdlPatientPrimaryCarePhysician> {

    private lateinit var mPrimaryCarePhysicianWidget: MdlPrimaryCarePhysicianWidget
    private lateinit var mPrimaryCarePhysicianModel: MdlPatientPrimaryCarePhysician

    @JvmOverloads
    constructor(pContext: Context,
                pAttributeSet: AttributeSet? = null,
                pStyleAttribute: Int = 0)
            : super(pContext, pAttributeSet, pStyleAttribute)

    override fun getContentHorizontalLayoutResourceId(): Int {
        return R.layout.mdl__primary_care_physician_card_content
    }

    override fun inflateCardContents() {
        super.inflateCardContents()
        // The lookup runs after super.inflateCardContents, inside mContentsView, which holds the
        // layout from getContentHorizontalLayoutResourceId.
        mPrimaryCarePhysicianWidget = mContentsView.findViewById(R.id.fwf__primary_care_physician_card_view_widget)

        // Disable collapsing
        mCollapsible = false
    }

    /**
     * Overridden to hide the expand control rather than configure it, which matches mCollapsible
     * being false.
     */
    override fun setCollapsible() {
        mCardExpandView.visibility = View.GONE
    }

    fun setPrimaryCarePhysicianDetails(pPatientPrimaryCarePhysician: MdlPatientPrimaryCarePhysician) {
        // The view is updated before the model is stored, so if this call throws,
        // mPrimaryCarePhysicianModel keeps its old value or stays uninitialised.
        mPrimaryCarePhysicianWidget.setPrimaryCarePhysicianDetails(pPatientPrimaryCarePhysician)
        mPrimaryCarePhysicianModel = pPatientPrimaryCarePhysician
    }

    override fun handleMenuItem(pMenuItem: MenuItem) {
        // Any item other than edit or delete is ignored, and both events use this card as their
        // source.
        when (pMenuItem.itemId) {
            R.id.action__edit -> {
                val event = FwfEvent.builder<Any>()
                        .eventType(FwfEventType.CARD_EDIT)
                        .payload(mPrimaryCarePhysicianModel)
                        .source(this)
                        .build()
                postEvent(event)
            }

            R.id.action__delete -> {
                val event = FwfEvent.builder<Any>()
                        .eventType(FwfEventType.CARD_DELETE)
                        .payload(mPrimaryCarePhysicianModel)
                        .source(this)
                        .build()
                postEvent(event)
            }
        }
    }
}

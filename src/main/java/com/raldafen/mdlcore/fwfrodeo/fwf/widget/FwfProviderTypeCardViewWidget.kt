/*
 * Shows a provider type as a collapsible white card with a colored left strip, price lines, and an
 * optional description and learn-more link. parseAttributes forces fixed card options,
 * configureViews looks up the header views, and inflateCardContents finds the optional content
 * views. initObservables then exposes header clicks merged with collapse events, plus learn-more
 * clicks. setData fills every view from the model and the presentation settings and expands the
 * card only when it is selected.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat

import com.google.common.base.Optional
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.adapter.FwfProviderTypesAdapter
import com.raldafen.models.model.MdlProviderType

import io.reactivex.Observable

/**
 * Collapsible card widget for a ProviderType
 */
class FwfProviderTypeCardViewWidget @JvmOverloads constructor(
        pContext: Context,
        pAttributeSet: AttributeSet? = null,
        pStyleAttribute: Int = 0
) : FwfCardViewWidget<Void>(pContext, pAttributeSet, pStyleAttribute) {

    private lateinit var mProviderTypeName: TextView
    private lateinit var mCost: TextView
    private lateinit var mFrequencyCost: TextView
    /**
     * The content-layout views are nullable and only used through safe calls, so setData and
     * initObservables still work when any of them is absent.
     */
    private var mDescription: TextView? = null
    private var mLearnMoreLink: View? = null
    private lateinit var mBorderView: View
    private var mLeftColorContentView: View? = null
    private lateinit var mLeftColorView: View
    private lateinit var mHeaderCard: Toolbar

    lateinit var clickObservable: Observable<Any>
    lateinit var learnMoreClickObservable: Observable<Any>

    override fun getHorizontalLayoutResource(): Int {
        return R.layout.fwf__provider_type_card_view
    }

    override fun getVerticalLayoutResource(): Int {
        return R.layout.fwf__provider_type_card_view
    }

    override fun parseAttributes(pContext: Context, pAttributeSet: AttributeSet?) {
        super.parseAttributes(pContext, pAttributeSet)
        // These are assigned after the super call, so these fixed values replace whatever the
        // superclass assigned from the XML attributes.
        mShowOverflowIcon = false
        mShowToolbar = true
        mCollapsible = true
        mShowMessageDetails = false
        mCardBackgroundColor = Color.WHITE
    }

    override fun getContentHorizontalLayoutResourceId(): Int {
        return R.layout.fwf__provider_type_content_view
    }

    override fun getContentVerticalLayoutResourceId(): Int {
        return R.layout.fwf__provider_type_content_view
    }

    override fun inflateCardContents() {
        super.inflateCardContents()
        mDescription  = findViewById(R.id.provider_type_description)
        mLeftColorContentView  = findViewById(R.id.leftColorContentView)
        mLearnMoreLink  = findViewById(R.id.learn_more)
    }

    override fun initObservables() {
        super.initObservables()
        // Without a learn-more view the observable is empty, so subscribers get no events instead
        // of failing.
        learnMoreClickObservable = mLearnMoreLink?.let { RxView.clicks(it) } ?: Observable.empty()
        // Reads mHeaderCard, which initializeViews sets during configureViews, and if this ran
        // first the lateinit access would throw. Header taps and card collapse events arrive on
        // one stream.
        clickObservable = RxView.clicks(mHeaderCard).mergeWith(mCardCollapseObservable)
    }

    override fun bindSubscriptions() {
        super.bindSubscriptions()
    }

    override fun configureViews(pAttributeSet: AttributeSet?, pStyledAttributes: Int) {
        super.configureViews(pAttributeSet, pStyledAttributes)
        initializeViews()
    }

    private fun initializeViews() {
        mProviderTypeName = findViewById(R.id.providerTypeNameLabel)
        mCost = findViewById(R.id.providerTypeCostLabel)
        mFrequencyCost = findViewById(R.id.providerTypeFrequencyCostLabel)
        mBorderView = findViewById(R.id.providerTypeCardContainer)
        mLeftColorView = findViewById(R.id.leftColorView)
        mHeaderCard = findViewById(R.id.fwf__card_view_toolbar)
    }

    fun setData(pModel: MdlProviderType,
                presentationProviderType: FwfProviderTypesAdapter.PresentationProviderType,
                pIsSelected: Boolean,
                pProviderTypeColor: Int,
                pDrawable: Drawable?) {
        // Selection drives expansion: a selected card is expanded and every other card is
        // collapsed.
        if (pIsSelected) {
            expandCard()
        } else {
            collapseCard()
        }
        mProviderTypeName.text = pModel.name.orNull()
        mCost.text = pModel.providerTypePrice.orNull()?.price?.orNull()
        mLeftColorView.setBackgroundColor(pProviderTypeColor)
        mLeftColorContentView?.setBackgroundColor(pProviderTypeColor)

        // The recurring price is read only when hasRecurrentCost is true, otherwise this stays
        // null.
        val followUpPrice: Optional<String>? =
                if (pModel.hasRecurrentCost) pModel.providerTypePrice.orNull()?.recurringPrice else null

        // The follow-up text needs both conditions. For example, hasRecurrentCost true with a
        // recurring price present formats followUpsCostText with that price. hasRecurrentCost
        // false, or a missing recurring price, falls back to frequencyCostText with no argument.
        if (followUpPrice != null && followUpPrice.isPresent) {
            mFrequencyCost.text = context.getString(presentationProviderType.followUpsCostText,
                    pModel.providerTypePrice.orNull()?.recurringPrice?.orNull())
        } else {
            mFrequencyCost.text = context.getString(presentationProviderType.frequencyCostText)
        }

        mDescription?.setText(presentationProviderType.description)

        if (pDrawable != null) {
            // The tint is applied to the passed drawable object itself before it becomes the
            // border background, and a null drawable leaves the existing background in place.
            DrawableCompat.setTint(pDrawable, pProviderTypeColor)
            mBorderView.background = pDrawable
        }
        // Set on every call, even when no drawable is given, so a state-dependent background
        // follows the selection.
        mBorderView.isSelected = pIsSelected
        mLearnMoreLink?.visibility = if (presentationProviderType.shouldShowLearnMore) View.VISIBLE else View.GONE
    }
}

/*
 * Shows one family member in a card by wrapping an inner profile display widget. Colours are read
 * from XML attributes in parseAttributes, applied to the card in configureViews, and passed to the
 * inner widget once inflateCardContents has found it. The text, label and checkbox methods all
 * forward to that inner widget, and so do status updates made by assigning profileModel. Click and
 * checkbox streams read profileModel at emission time, so they always use the model assigned most
 * recently.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import com.google.common.base.Optional
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.extensions.setStatus
import com.raldafen.mdlcore.page.familymembers.adapter.MdlFamilyAction
import com.raldafen.models.model.MdlFamilyMemberDisplayable
import io.reactivex.Observable

class FwfFamilyDisplayCardViewWidget<T : MdlFamilyMemberDisplayable> : FwfCardViewStatusWidget<T> {

    private var mBackgroundColor: Int = 0
    private var mLine1TextColor: Int = 0
    private var mLine2TextColor: Int = 0

    private lateinit var mProfileDisplayWidget: FwfFamilyMemberDisplayWidget
    /**
     * Setting a model, null included, refreshes the status icon, the status string and the inner
     * widget; it needs inflateCardContents to have run already.
     */
    var profileModel: T? = null
        set(value) {
            field = value
            setStatus(field)
        }

    /**
     * Reads through the lateinit inner widget, so it fails if accessed before inflateCardContents.
     */
    val line1Text: CharSequence
        get() = mProfileDisplayWidget.getLine1Text()

    val line2Text: CharSequence
        get() = mProfileDisplayWidget.getLine2Text()

    constructor(context: Context, attributeSet: AttributeSet?, styleAttribute: Int) : super(context, attributeSet, styleAttribute)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context) : this(context, null, 0)

    override fun getMenuResourceId(): Int {
        return R.menu.fwf__card_view_default__hotdog_menu
    }

    override fun getContentVerticalLayoutResourceId(): Int {
        return 0
    }

    override fun parseAttributes(context: Context, attributeSet: AttributeSet?) {
        super.parseAttributes(context, attributeSet)

        // Any colour missing from the XML comes back as 0.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.FwfProfileDisplayWidget)

        mBackgroundColor = array.getColor(R.styleable.FwfProfileDisplayWidget_backgroundColor, 0)

        mLine1TextColor = array.getColor(R.styleable.FwfProfileDisplayWidget_line1TextColor, 0)

        mLine2TextColor = array.getColor(R.styleable.FwfProfileDisplayWidget_line2TextColor, 0)

        array.recycle()
    }

    override fun configureViews(attributeSet: AttributeSet?, styledAttributes: Int) {
        super.configureViews(attributeSet, styledAttributes)

        // A value of 0 is treated as unset, so the card keeps its default background; for the same
        // reason a fully transparent colour (0) can never be applied here.
        if (mBackgroundColor != 0) {
            mCardView.setCardBackgroundColor(mBackgroundColor)
        }
    }

    override fun getContentHorizontalLayoutResourceId(): Int {
        return R.layout.fwf__family_member_card_content
    }

    override fun inflateCardContents() {
        super.inflateCardContents()

        // This assignment initialises the lateinit field that every setter, getter and observable
        // below depends on.
        mProfileDisplayWidget = mContentsView.findViewById(R.id.fwf__family_member_stub_content_widget)
        mProfileDisplayWidget.setLine1TextColor(mLine1TextColor)
        mProfileDisplayWidget.setLine2TextColor(mLine2TextColor)

        // Marks the card as not collapsible after the base class has inflated it.
        mCollapsible = false
    }

    override fun setCollapsible() {
        // Instead of setting up collapsing, the expand control is hidden.
        mCardExpandView.visibility = View.GONE
    }

    fun setLine1Text(text: String) {
        mProfileDisplayWidget.setLine1Text(text)
    }

    fun setLine1Text(text: Spanned) {
        mProfileDisplayWidget.setLine1Text(text)
    }

    fun setLine1Text(textId: Int) {
        // Resolves the string resource, then uses the String overload.
        val text = context.getString(textId)
        setLine1Text(text)
    }

    fun setLine2Text(text: String) {
        mProfileDisplayWidget.setLine2Text(text)
    }

    fun setLine2Text(text: Spanned) {
        mProfileDisplayWidget.setLine2Text(text)
    }

    fun setLine2Text(textId: Int) {
        val text = context.getString(textId)
        setLine2Text(text)
    }

    fun setAccessMeCheckbox(canAccessMe: Boolean) {
        mProfileDisplayWidget.setAuthorizeAccess(canAccessMe)
    }

    fun showCanAccessMeCheckbox(show: Boolean) {
        mProfileDisplayWidget.showAuthorizeAccess(show)
    }

    fun setLabel(text: Int) {
        val textLabel = context.getString(text)
        mProfileDisplayWidget.setLabel(textLabel)
    }

    fun setLabelTextColor(colorResId: Int) {
        mProfileDisplayWidget.setLabelTextColor(colorResId)
    }

    /**
     * Passes the same model to all three views so that they stay consistent.
     */
    private fun setStatus(model: T?) {
        mStatusIcon.setStatus(model)
        mStatusString.setStatus(model)
        mProfileDisplayWidget.setStatus(model)
    }

    /**
     * Each click builds an action from the current profileModel; a null result is wrapped as
     * absent rather than passed on as null.
     */
    fun getActionObservable(): Observable<MdlFamilyAction> =
        RxView.clicks(mProfileDisplayWidget.mActionLink)
            .flatMapOptional { Optional.fromNullable(MdlFamilyAction.create(profileModel)) }


    /**
     * Works the same way for the edit-email link, building an EditEmail action at click time.
     */
    fun getEditEmailObservable(): Observable<MdlFamilyAction.EditEmail> =
        RxView.clicks(mProfileDisplayWidget.mEditEmailLink)
            .flatMapOptional { Optional.fromNullable(MdlFamilyAction.EditEmail.create(profileModel)) }


    /**
     * Pairs the model current at the moment of each checkbox event with that event's payload;
     * payload.get() throws IllegalStateException if an event arrives with no payload.
     */
    fun getGrantAccessCheckedObservable() =
        mProfileDisplayWidget.mGrantAccessCheckbox.eventObservable
            .map { Pair(profileModel, it.payload.get()) }

}

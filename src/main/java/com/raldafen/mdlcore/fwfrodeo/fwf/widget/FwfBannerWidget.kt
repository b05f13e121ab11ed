/*
 * Shows a banner with a message, an optional icon and a close button, and for expandable banners
 * an arrow that switches between a cropped preview and the full spannable text. Style attributes
 * are read in parseAttributes and applied in configureViews. setSpannableMessage measures how many
 * characters fit on one line at a given width, doubles that count, and when the banner is
 * expandable it crops longer messages with "...". Arrow clicks pass through an Rx observable built
 * in initObservables and subscribed in onAttachedToWindow, which calls toggleCard. The expanded
 * state is not stored; it is inferred by comparing the shown text length with the full message
 * length.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.util.LogUtil

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

class FwfBannerWidget @JvmOverloads constructor(pContext: Context?,
                                                pAttributeSet: AttributeSet? = null,
                                                pStyleAttribute: Int = 0)
    :
    FwfWidget(pContext!!, pAttributeSet, pStyleAttribute) {

    @BindView(R.id.fwf_banner_message) lateinit var mBannerMessage: TextView
    @BindView(R.id.fwf_banner_icon) lateinit var mBannerIcon: ImageView
    @BindView(R.id.fwf_close_button_enclosing_view) lateinit var mCloseButton: ImageView
    @BindView(R.id.fwf_banner_expand_arrow) lateinit var mExpandArrow: ImageView
    @BindView(R.id.fwf_banner_icon_enclosing_view) lateinit var mIconEnclosingView: FrameLayout
    @BindView(R.id.fwf_banner_expand_arrow_clickable_zone) lateinit var mExpandArrowClickableZone: FrameLayout
    @BindView(R.id.fwf_banner) lateinit var mBanner: LinearLayout


    /**
     * Built in initObservables and force-unwrapped in onAttachedToWindow, so initObservables must
     * run before the view is attached.
     */
    private var mCardCollapseObservable: Observable<Any>? = null
    /**
     * Kept so expandBanner can restore the full text and isExpanded can compare lengths against
     * it.
     */
    private var mFullSpannableMessage:Spannable? =null
    /**
     * Assigned only when setSpannableMessage crops, and it is what collapseBanner shows again.
     */
    private var mCroppedTextMessage: String? = null
    private var mMessage: Int? = null
    /**
     * Holds -1 when no icon attribute is given, and configureViews skips the icon in that case.
     */
    private var mIcon: Int? = null
    private var mIsExpandable: Boolean = false
    /**
     * A value of 0 means no color was given, so configureViews leaves the layout's text color
     * unchanged.
     */
    private var mMessageTextColor: Int = 0

    companion object {
        /**
         * Collapsed banners allow 3 lines, while the cropping budget counts only 2 lines of
         * characters, which leaves spare room for wrapping.
         */
        const val MAX_LINES_FOR_COLLAPSED_BANNER = 3

        const val MAX_LINES_FOR_COLLAPSED_BANNER_TAKING_SPACE_DIFFERENCE_IN_CONSIDERATION = 2
    }

    override fun parseAttributes(pContext: Context, pAttributeSet: AttributeSet?) {
        super.parseAttributes(pContext, pAttributeSet)
        val array: TypedArray = pContext.obtainStyledAttributes(pAttributeSet, R.styleable.FwfBannerWidget)
        mMessage = array.getResourceId(R.styleable.FwfBannerWidget_message, R.string.fwf__not_defined)
        mIcon = array.getResourceId(R.styleable.FwfBannerWidget_icon, -1)
        mIsExpandable = array.getBoolean(R.styleable.FwfBannerWidget_isExpandable, false)
        mMessageTextColor = array.getColor(R.styleable.FwfBannerWidget_messageTextColor, 0)
        array.recycle()
    }

    /**
     * If the spannable message is smaller than the number of characters that fit in two lines of the optionalWidth,
     * or the banner is not expandable, we will show it without a collapsing behavior.
     */
    fun setSpannableMessage(spannableMessage: Spannable, optionalWidth: Float? = null) {

        this.mFullSpannableMessage = spannableMessage
        // Example: if 40 characters fit at the given width, the budget is 80, and a 120-character
        // message is cropped to 77 characters plus "...". When the banner is not expandable the
        // per-line count is 0, so the budget is 0.
        val maxCharactersVisibleInsideCollapsedBanner = getMaxVisibleCharactersPerLine(spannableMessage, optionalWidth) *
                MAX_LINES_FOR_COLLAPSED_BANNER_TAKING_SPACE_DIFFERENCE_IN_CONSIDERATION


                // An empty message never exceeds the budget, and a non-expandable banner always
                // takes the else branch whatever the budget.
                if (maxCharactersVisibleInsideCollapsedBanner < spannableMessage.length && mIsExpandable) {
                    // The cropped text is a plain String, so spans and links only work once the
                    // banner is expanded.
                    mCroppedTextMessage = getCroppedTextWithEllipsizeIndicator(spannableMessage.toString(), maxCharactersVisibleInsideCollapsedBanner)
                    mBannerMessage.text = mCroppedTextMessage
                    mExpandArrow.setImageResource(R.drawable.fwf__card_view_expand)
                    mExpandArrowClickableZone.visibility = View.VISIBLE
                } else {
                    mBannerMessage.text = spannableMessage
                    // LinkMovementMethod makes clickable spans in the text respond to taps.
                    mBannerMessage.movementMethod = LinkMovementMethod.getInstance()
                    mExpandArrowClickableZone.visibility = View.GONE
                }


    }

    /**
     * A budget below 3 gives a negative end index, so substring throws; the exception is logged
     * and rethrown.
     */
    private fun getCroppedTextWithEllipsizeIndicator(pText: String, pMaxVisibleChars: Int): String {
        try {
            return StringBuilder().
                    append(
                            pText.substring(0,
                                    pMaxVisibleChars - 3)).append("...").toString()
        } catch (e: Exception) {
            LogUtil.e(FwfBannerWidget::class.java, e.message + " - most likely maxVisibleChars variable has 0 as value", e)
            throw e

        }

    }


    private fun getMaxVisibleCharactersPerLine(text: Spannable, optionalWidth: Float?): Int {
        // Returning 0 skips measurement, so non-expandable banners need no width.
        if (!mIsExpandable) {
            return 0
        }

        val section = text.toString()


        var mTextWidth: Float =0f


        if (optionalWidth != null) {
            mTextWidth = optionalWidth
        } else {
            // An expandable banner given no width fails here rather than measuring with a zero
            // width.
            throw RuntimeException("Forgot to set an optionalWidth for FwfBannerWidget ? ")
        }
        val textSize = mBannerMessage.textSize
        val paint = mBannerMessage.paint
        // This sets the TextView's own paint, so subpixel text also stays on for the rendered
        // message.
        paint.isSubpixelText = true
        paint.textSize = textSize


        // With measureForwards true, breakText returns how many leading characters fit within the
        // width.
        val chars_count = paint.breakText(section, true, mTextWidth, null)

        return chars_count
    }

    override fun initObservables() {
        super.initObservables()
        // The work is done in doOnNext, so the subscriber only has to drive the stream.
        mCardCollapseObservable = RxView.clicks(mExpandArrowClickableZone).
                doOnNext {
                    toggleCard()
                }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Errors from the click stream go to logError, and the subscription is handed to bind.
        bind(mCardCollapseObservable!!.subscribe(Functions.emptyConsumer(),
                Consumer<Throwable> { e -> logError(e)}))
    }

    private fun toggleCard(){
        if(isExpanded()){
            collapseBanner()
        }
        else{
            expandBanner()
        }
    }

    private fun isExpanded(): Boolean{
        // A message that was never cropped also has equal lengths, so it counts as expanded.
        return this.mFullSpannableMessage?.length ==mBannerMessage.length()
    }

    private fun expandBanner(){
        // Removing the line limit lets the full text wrap to any height.
        this.mBannerMessage.maxLines = Integer.MAX_VALUE
        this.mBannerMessage.text = this.mFullSpannableMessage
        mBannerMessage.movementMethod = LinkMovementMethod.getInstance()
        this.mExpandArrow.setImageResource(R.drawable.fwf__card_view_collapse)

    }

    private fun collapseBanner(){
        this.mBannerMessage.maxLines = MAX_LINES_FOR_COLLAPSED_BANNER
        mBannerMessage.text = this.mCroppedTextMessage
        this.mExpandArrow.setImageResource(R.drawable.fwf__card_view_expand)
    }


    override fun configureViews(pAttributeSet: AttributeSet?, pStyledAttributes: Int) {
        super.configureViews(pAttributeSet, pStyledAttributes)
        mMessage?.let{
            mBannerMessage.setText(it)
        }
        mIcon?.let { if (it != -1) mBannerIcon.setImageResource(it) }
        // The close button hides only the inner banner layout, not the widget view itself.
        mCloseButton.setOnClickListener { hide() }
        if(mMessageTextColor!=0){
            mBannerMessage.setTextColor(mMessageTextColor)
        }
    }

    /**
     * Both orientations use the same layout.
     */
    override fun getHorizontalLayoutResource(): Int {
        return R.layout.upper_link_banner
    }

    override fun getVerticalLayoutResource(): Int {
        return R.layout.upper_link_banner
    }

    fun show() {
        mBanner.visibility = View.VISIBLE
    }

    fun hide() {
        mBanner.visibility = View.GONE
    }

    fun setTextColor(color: Int){
        mBannerMessage.setTextColor(color)
    }

    override fun setBackgroundColor(color: Int){
        mBanner.setBackgroundColor(color)
        // Clearing the icon container's background lets the new banner color show behind the icon.
        mIconEnclosingView.background = null
    }

    fun iconColor(color:Int){
        mCloseButton.setColorFilter(color)
        mBannerIcon.setColorFilter(color)
        mExpandArrow.setColorFilter(color)
    }

    /**
     * This affects only later setSpannableMessage calls and does not redraw the text already
     * shown.
     */
    fun setExpandableProperty(isExpandable: Boolean){
        mIsExpandable = isExpandable
    }

}

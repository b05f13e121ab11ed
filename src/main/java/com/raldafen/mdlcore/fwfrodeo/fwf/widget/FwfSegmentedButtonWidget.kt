package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import butterknife.BindView

import com.jakewharton.rxbinding2.widget.RxRadioGroup
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType
import com.raldafen.mdlcore.util.LogUtil

/**
 * An FwfWidget that shows an optional side title and a set of mutually exclusive segmented buttons.
 *
 * @param <T> some generic type
 */
open class FwfSegmentedButtonWidget<T> : FwfDataEditorWidget<T> {

    @BindView(R.id.radioGroup)
    lateinit var mRadioGroup: RadioGroup

    @BindView(R.id.sideTitle)
    lateinit var mSideTitle: TextView

    private var mSideTitleText: String? = null

    /**
     * Kept in the same order as the RadioGroup's children.
     */
    private val mSegmentedButtonOptions = ArrayList<SegmentedButtonOption<T>>()

    /**
     * Constructs an FwfSegmentedButtonWidget.
     *
     * @param context a Context instance
     */
    constructor(context: Context) : super(context)

    /**
     * Constructs an FwfSegmentedButtonWidget.
     *
     * @param context      a Context instance
     * @param attributeSet an AttributeSet representing the XML attributes that were declared on the View
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Constructs an FwfSegmentedButtonWidget.
     *
     * @param context         a Context instance
     * @param attributeSet    an AttributeSet representing the XML attributes that were declared on the View
     * @param pStyleAttribute an attribute identifier corresponding to a style
     */
    constructor(context: Context, attributeSet: AttributeSet?, pStyleAttribute: Int)
            : super(context, attributeSet, pStyleAttribute)

    /**
     * Set focus on this View or delegate to its internal Widgets and return the appropriate result.
     *
     * @return boolean
     */
    override fun delegateFocus(): Boolean {
        return false
    }

    /**
     * Read custom attributes from an AttributeSet.
     *
     * @param pContext      Context
     * @param pAttributeSet AttributeSet
     */
    override fun parseAttributes(pContext: Context, pAttributeSet: AttributeSet?) {
        super.parseAttributes(pContext, pAttributeSet)

        val lStyledAttributes = pContext.obtainStyledAttributes(pAttributeSet, R.styleable.FwfSegmentedButtonWidget)

        mSideTitleText = lStyledAttributes.getString(R.styleable.FwfSegmentedButtonWidget_sideTitle)

        // The title string is read before recycle, because the TypedArray must not be used after
        // recycling.
        lStyledAttributes.recycle()
    }

    /**
     * Access to the View XML attributes and setting any defaults that have not been set.
     *
     * @param pAttributeSet AttributeSet
     * @param pStyledAttributes int
     */
    override fun configureViews(pAttributeSet: AttributeSet?, pStyledAttributes: Int) {
        super.configureViews(pAttributeSet, pStyledAttributes)

        //Label text
        if (!mSideTitleText.isNullOrEmpty()) {
            // The side title is shown only for non-empty text; otherwise it keeps the layout's
            // default visibility.
            mSideTitle.text = mSideTitleText
            mSideTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Bind RxJava subscriptions to this instance.
     */
    override fun bindSubscriptions() {
        super.bindSubscriptions()

        // RxBinding's checkedChanges emits the current checked id as soon as it is subscribed;
        // that replay is what the isInitializing check in postNewData handles. The context must
        // resolve to an Activity, or the cast fails, the error is logged and the stream ends.
        bind(RxRadioGroup.checkedChanges(mRadioGroup)
                .doOnNext { FwfGuiHelper.hideSoftKeyboard(FwfGuiHelper.findActivity(this.context) as Activity) }
                .subscribe({ postNewData(getData()) }, { this._onError(it) }))
    }

    /**
     * Callback executed when an error is thrown by an Observable that is subscribed to by this class.  Just logs it.
     *
     * @param pThrowable the Throwable that was thrown by the Observable
     */
    private fun _onError(pThrowable: Throwable) {
        LogUtil.e(this, "onError", pThrowable)
    }

    /**
     * Sets the options to display in the RadioGroup.
     *
     * @param pSegmentedButtonOptions a List of SegmentedButtonOption
     */
    fun setSegmentedButtonOptions(pSegmentedButtonOptions: List<SegmentedButtonOption<T>>) {
        // Views and options are cleared together so child index i always matches option index i.
        // getData and setChecked rely on that match.
        mRadioGroup.removeAllViews()
        mSegmentedButtonOptions.clear()
        mSegmentedButtonOptions.addAll(pSegmentedButtonOptions)

        setupSegmentedButtons()
    }

    /**
     * Sets up the display of the SegmentedButtons.
     */
    private fun setupSegmentedButtons() {
        var lCurrentButton: RadioButton
        var lDrawableResId: Int?
        var lButtonDrawable: Drawable?

        for (i in mSegmentedButtonOptions.indices) {
            val lButtonOption = mSegmentedButtonOptions[i]

            //Inflate the view
            LayoutInflater.from(context).inflate(R.layout.fwf__segmented_button, mRadioGroup)

            //Determine the proper radio button background
            when (i) {
                // Background depends on position. With 1 option it gets unique; with 2 it gets
                // first, last; with 3 it gets first, middle, last. Index 0 is matched first, so a
                // single option never takes the last branch.
                0 -> lDrawableResId = if (mSegmentedButtonOptions.size == 1) {
                    R.drawable.fwf__segmented_button_unique
                } else {
                    R.drawable.fwf__segmented_button_first
                }
                mSegmentedButtonOptions.size - 1 ->
                    //Last button
                    lDrawableResId = R.drawable.fwf__segmented_button_last
                else ->
                    //Middle button
                    lDrawableResId = R.drawable.fwf__segmented_button_middle
            }

            // Grab a handle to the Button
            lCurrentButton = mRadioGroup.getChildAt(i) as RadioButton

            if (lButtonOption.buttonIcon != null) {
                lButtonDrawable = ContextCompat.getDrawable(lCurrentButton.context, lButtonOption.buttonIcon)
                //Apply switching icon colors
                if (lButtonDrawable != null) {
                    // The icon uses the text color state list, so icon and text change color
                    // together with the checked state.
                    DrawableCompat.setTintList(lButtonDrawable, ContextCompat.getColorStateList(lCurrentButton.context,
                            R.color.fwf__segmented_button_text_color))
                }
            } else {
                // Reset each pass so a previous button's icon is not reused. A null drawable
                // leaves the button with no radio mark.
                lButtonDrawable = null
            }

            lCurrentButton.setButtonDrawable(lButtonDrawable)

            // Set the text
            lCurrentButton.text = lCurrentButton.context.getString(lButtonOption.buttonText)

            //Set the radio button drawable from the resource id
            lCurrentButton.background = ContextCompat.getDrawable(lCurrentButton.context, lDrawableResId!!)

        }
    }

    /**
     * Called before onMeasure so that this FwfWidget can choose which horizontal layout to inflate into itself.
     *
     * @return int
     */
    override fun getHorizontalLayoutResource(): Int {
        return R.layout.fwf__segmented_button_widget
    }

    /**
     * Called before onMeasure so that this FwfWidget can choose which vertical layout to inflate into itself.
     *
     * @return int
     */
    override fun getVerticalLayoutResource(): Int {
        return R.layout.fwf__segmented_button_widget
    }

    /**
     * Reset the data and widget state of this FwfWidget to the default beginning state.
     */
    override fun resetData() {
        // Checking -1 clears the selection and also fires the checkedChanges subscription.
        mRadioGroup.check(-1)

        postNewData(null)
    }

    /**
     * Set the state directly associated with the data statefulness of this FwfWidget to be true and then post a new
     * NEW_DATA event.
     *
     * @param pData the T pData to post
     */
    private fun postNewData(pData: T?) {
        //If we are replaying events in the context of binding, default state is the default behaviors
        if (!isInitializing) {
            setIsClean(false)
        }

        updateWidgetState()
        postEvent(FwfEvent.builder<Any>()
                .eventType(FwfEventType.NEW_DATA)
                .source(this)
                .payload(pData)
                .build())
    }

    /**
     * Return a boolean value representing whether or not the current data of this FwfWidget is empty.
     *
     * @return boolean
     */
    override fun isEmpty(): Boolean {
        // -1 is the RadioGroup id meaning no button is checked.
        return mRadioGroup.checkedRadioButtonId == -1
    }

    /**
     * Get the data of the checked SegmentedButtonOption, or null if none is checked.
     *
     * @return T
     */
    override fun getData(): T? {
        return when {
            // Maps the checked button to its child index, which equals the option index.
            isEmpty() -> null
            else -> mSegmentedButtonOptions[mRadioGroup.indexOfChild(mRadioGroup.findViewById(mRadioGroup.checkedRadioButtonId))].data
        }
    }

    /**
     * Sets the SegmentedButtonOption that is checked.
     *
     * @param pSegmentedButtonOption a SegmentedButtonOption
     */
    fun setChecked(pSegmentedButtonOption: SegmentedButtonOption<T>) {
        // indexOf uses data-class equality, so any option with equal data, text and icon matches.
        // The option must be in the current list; otherwise getChildAt(-1) returns null and
        // reading id throws.
        val lChildAt = mRadioGroup.getChildAt(mSegmentedButtonOptions.indexOf(pSegmentedButtonOption))
        mRadioGroup.check(lChildAt.id)
    }

    /**
     * Return a boolean value representing whether or not the valid value indicator for this FwfWidget should be
     * set as visible.
     *
     * @return boolean
     */
    override fun isValidResultVisible(): Boolean {
        //Always display the indicator if the data is not valid.
        //Otherwise display it only if
        //   we are either always displaying validation messages OR the FwfWidget is dirty
        //And
        //   we are either always displaying validation messages OR the FwfWidget is required
        //And the FwfWidget is not readonly

        var lValidResultVisible = !isValid
        if (!lValidResultVisible && (isAlwaysDisplayValidation || !isClean)) {
            lValidResultVisible = isAlwaysDisplayValidation || isRequired
            if (lValidResultVisible) {
                lValidResultVisible = !isReadOnly
            }
        }

        return lValidResultVisible
    }

    /**
     * Toggle the enabled state of the reset button.
     */
    override fun updateDataResetButtonState() {
        //Nothing to do here; no reset button
    }

    //
    //Inner classes
    //

    /**
     * A data class to represent the button text and data that the button represents.
     */
    data class SegmentedButtonOption<T> @JvmOverloads constructor(val data: T, val buttonText: Int, @DrawableRes val buttonIcon: Int? = null)
}

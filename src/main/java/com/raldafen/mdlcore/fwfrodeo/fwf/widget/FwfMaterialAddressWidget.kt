/*
 * An address editor composed of five child fields bound from its layout: two address lines, city,
 * a state picker and zip. Lifecycle calls such as validation, clean and initializing are fanned
 * out to every child, and the children's answers are folded back: the widget is initializing if
 * any child is, and clean only if all are. Values read in parseAttributes (required flags, text
 * size, background) are consumed later by configureViews and configureValidations, so those depend
 * on it having run first. Child event streams are merged and debounced to refresh a read-only
 * summary text and to post NEW_DATA events carrying a freshly built FwfAddress.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import butterknife.BindView

import com.google.common.base.Strings
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfAddress
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfPatterns
import com.raldafen.models.enumz.fwf.FwfState

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

open class FwfMaterialAddressWidget @JvmOverloads constructor(pContext: Context, pAttributeSet: AttributeSet? = null, pStyleAttribute: Int = 0) : FwfDataEditorWidget<FwfAddress>(pContext, pAttributeSet, pStyleAttribute) {

    /**
     * Shared message area for all five children; configureValidator registers each child's
     * validation results as a source here.
     */
    @BindView(R2.id.fwf__dqil_address_widget)
    lateinit var mDataQualityTextInputLayout: FwfDataQualityTextInputLayout

    @BindView(R2.id.fwf__id_address_line_1_text)
    lateinit var mLine1: FwfMaterialEditTextWidget

    @BindView(R2.id.fwf__id_address_line_2_text)
    lateinit var mLine2: FwfMaterialEditTextWidget

    @BindView(R2.id.fwf__id_city_text)
    lateinit var mCity: FwfMaterialEditTextWidget

    @BindView(R2.id.fwf__id_state_spinner)
    lateinit var mStateWidget: FwfMaterialStateWidget

    @BindView(R2.id.fwf__id_zip_text)
    lateinit var mZip: FwfMaterialEditTextWidget

    /**
     * These required flags start false but are overwritten in parseAttributes, where each defaults
     * to true when the XML attribute is absent.
     */
    private var mAddressLine1Required: Boolean = false
    private var mCityRequired: Boolean = false
    private var mStateRequired: Boolean = false
    private var mZipRequired: Boolean = false
    /**
     * Pixel value from getDimension, so configureViews applies it with COMPLEX_UNIT_PX to avoid
     * rescaling it a second time.
     */
    private var mTextSize: Float = 0.toFloat()
    private var mBackGroundColor: Int = 0

    @BindView(R2.id.fwf__id_address_container)
    lateinit var mTextContainer: ViewGroup

    @BindView(R2.id.fwf__id_address_text)
    lateinit var mAddressTextView: TextView
    private var mDefaultToEmptyState: Boolean = false

    /**
     * Built in initObservables and subscribed in bindSubscriptionsDataChangeEvent; it stays null
     * until initObservables runs.
     */
    private var mDataFieldChangedObservable: Observable<*>? = null

    /**
     * @return the address object from the widget.
     */
    val address: FwfAddress
        get() = FwfAddress.builder()
                .addressLine1(mLine1.data)
                .addressLine2(mLine2.data)
                .city(mCity.data)
                .state(mStateWidget.data)
                .zipCode(mZip.data)
                .build()

    /**
     * Reports non-empty whatever the children hold, even when all five fields are blank.
     */
    override fun isEmpty(): Boolean
        = false

    /**
     * Builds a new FwfAddress from the children's current data on every call.
     */
    override fun getData(): FwfAddress
        = address


    /**
     * Uses the one-line format when address line 2 is empty, otherwise the two-line format.
     *
     * @return a Formatted address string.
     */
    private val formattedAddressString: String
        get() = if (Strings.isNullOrEmpty(mLine2.text)) {
            String.format(resources.getString(R.string.fwf__address_1_line),
                    mLine1.text,
                    mCity.getText(),
                    if (mStateWidget.selectedItem != null) mStateWidget.selectedItem.toString() else "",
                    mZip.getText())
        } else {
            String.format(resources.getString(R.string.fwf__address_2_line),
                    mLine1.text,
                    mLine2.text,
                    mCity.getText(),
                    if (mStateWidget.selectedItem != null) mStateWidget.selectedItem.toString() else "",
                    mZip.getText())
        }

    /**
     * Given a address obj, populate the values in the address fields
     * @param pAddress The address value to be used to populate the address fields.
     */
    fun setAddress(pAddress: FwfAddress?) {
        // A null address blanks the text fields and passes a null state, which makes the picker
        // select its first item rather than clear.
        if (pAddress == null) {
            setAddress("",
                    "",
                    "",
                    null,
                    "")
        } else {
            // Each part is forwarded as it is, so null parts reach the children's setText and
            // state handling unchanged.
            setAddress(pAddress.addressLine1,
                    pAddress.addressLine2,
                    pAddress.city,
                    pAddress.state,
                    pAddress.zipCode)
        }
    }

    /**
     * Given individual pieces of an address, populate the values in the address fields
     *
     * @param pAddressLine1 address line 1 field.
     * @param pAddressLine2 optional address line 2 field.
     * @param pCity the city.
     * @param pState the state, if null this field will select the first item.
     * @param pZipCode the zip code.
     */
    fun setAddress(pAddressLine1: String?, pAddressLine2: String?, pCity: String?, pState: FwfState?, pZipCode: String?) {
        mLine1.setText(pAddressLine1)
        mLine2.setText(pAddressLine2)
        mCity.setText(pCity)

        // A null state selects the picker's first entry via selectFirstData, unlike
        // setAddressState, which passes null straight to setSelection.
        if (pState != null) {
            mStateWidget.setSelection(pState)
        } else {
            mStateWidget.selectFirstData()
        }
        mZip.setText(pZipCode)
    }

    fun setAddressState(pState: FwfState?) {
        mStateWidget.setSelection(pState)
    }

    override fun setReadOnlyState(pToReadOnly: Boolean) {
        // The xor makes this act only on a real mode change. For example, with isReadOnly true and
        // pToReadOnly true it gives false, so a repeated call does nothing.
        if (isReadOnly xor pToReadOnly) {
            super.setReadOnlyState(pToReadOnly)
            setReadOnly(pToReadOnly)

            // Read-only mode shows the single formatted text and hides the editable container;
            // editing mode does the reverse.
            mAddressTextView.visibility = if (pToReadOnly) View.VISIBLE else View.GONE
            mTextContainer.visibility = if (pToReadOnly) View.GONE else View.VISIBLE
            updateWidgetState()
        }
    }

    /**
     * Only forwards the flag; isClean recomputes the composite state from the children rather than
     * storing it.
     */
    override fun setIsClean(pIsClean: Boolean) {
        mLine1.setIsClean(pIsClean)
        mLine2.setIsClean(pIsClean)
        mCity.setIsClean(pIsClean)
        mStateWidget.setIsClean(pIsClean)
        mZip.setIsClean(pIsClean)
    }

    /**
     * A submit's validation reaches each part, whose results the field's messages show.
     */
    override fun requestValidation() {
        // The base validation runs first, then each child validates so its result flows into the
        // shared message layout.
        super.requestValidation()
        mLine1.requestValidation()
        mLine2.requestValidation()
        mCity.requestValidation()
        mStateWidget.requestValidation()
        mZip.requestValidation()
    }

    override fun setIsInitializing(pIsInitializing: Boolean) {
        mLine1.setIsInitializing(pIsInitializing)
        mLine2.setIsInitializing(pIsInitializing)
        mCity.setIsInitializing(pIsInitializing)
        mStateWidget.setIsInitializing(pIsInitializing)
        mZip.setIsInitializing(pIsInitializing)
    }

    /**
     * True as soon as any one child is still initializing.
     */
    override fun isInitializing(): Boolean {
        return mLine1.isInitializing ||
                mLine2.isInitializing ||
                mCity.isInitializing ||
                mStateWidget.isInitializing ||
                mZip.isInitializing
    }

    /**
     * True only when every child is clean; one edited field makes the whole address dirty.
     */
    override fun isClean(): Boolean {
        return mLine1.isClean &&
                mLine2.isClean &&
                mCity.isClean &&
                mStateWidget.isClean &&
                mZip.isClean
    }

    override fun updateInitializationState(pInitializing: Boolean) {
        mLine1.updateInitializationState(pInitializing)
        mLine2.updateInitializationState(pInitializing)
        mCity.updateInitializationState(pInitializing)
        mStateWidget.updateInitializationState(pInitializing)
        mZip.updateInitializationState(pInitializing)
    }

    override fun configureViews(pAttributeSet: AttributeSet?, pStyledAttributes: Int) {
        super.configureViews(pAttributeSet, pStyledAttributes)

        mTextContainer.setBackgroundColor(mBackGroundColor)
        mAddressTextView.setBackgroundColor(mBackGroundColor)
        // Initial visibility uses the same rule as setReadOnlyState, so the layout starts in the
        // matching mode.
        mAddressTextView.visibility = if (isReadOnly) View.VISIBLE else View.GONE
        mTextContainer.visibility = if (!isReadOnly) View.VISIBLE else View.GONE
        mLine1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
        mLine2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
        mCity.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
        mZip.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
        mAddressTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)

        // INVISIBLE keeps the button's space, so the layout does not shift when read-only mode
        // toggles.
        mDataInformationButton?.visibility = if (isReadOnly) View.INVISIBLE else View.VISIBLE

        // Zip is treated as the last field: with a forward-focus target configured (id > 0) it
        // hands focus on; otherwise its keyboard action becomes Done and it receives the form
        // controller id.
        val nextRef = nextFocusForwardResource
        if (nextRef > 0) {
            mZip.nextFocusForwardId = nextRef
            mZip.setNextFocusForwardResource(nextRef)
        } else {
            mZip.imeOptions = EditorInfo.IME_ACTION_DONE
            mZip.setFormControllerId(mFormControllerId)
        }
    }

    override fun configureValidator() {
        // Feeding all five result streams into one layout lets a single message area show errors
        // from any part.
        mDataQualityTextInputLayout.addValidationSource(mLine1.validationResultObservable)
        mDataQualityTextInputLayout.addValidationSource(mLine2.validationResultObservable)
        mDataQualityTextInputLayout.addValidationSource(mCity.validationResultObservable)
        mDataQualityTextInputLayout.addValidationSource(mStateWidget.validationResultObservable)
        mDataQualityTextInputLayout.addValidationSource(mZip.validationResultObservable)
    }

    override fun configureValidations() {
        super.configureValidations()
        // Each rule's numeric code is paired with an addErrorMapping of the same number; for
        // example, a zip failing the ZIP_CODE pattern yields 10, which shows the invalid-zip
        // message.
        if (mZipRequired) {
            FwfValidationRuleHelper.required(mZip)
            FwfValidationRuleHelper.regexRule(mZip, FwfPatterns.ZIP_CODE, 10)
            mZip.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__zipcode_is_required))
            mZip.addErrorMapping(10, FwfErrorInfo.withMessageResource(R.string.fwf__zipcode_is_invalid))
        }

        if (mStateRequired) {
            FwfValidationRuleHelper.required(mStateWidget)
            mStateWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__state_is_required))
        }

        if (mCityRequired) {
            FwfValidationRuleHelper.required(mCity)
            mCity.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__city_is_required))
        }

        if (mAddressLine1Required) {
            FwfValidationRuleHelper.required(mLine1)
            mLine1.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__address_is_required))
        }

        // The letters-only city rule is added even when the city is optional, so a filled-in city
        // must still match ALPHA (code 4).
        FwfValidationRuleHelper.regexRule(mCity, FwfPatterns.ALPHA, 4)
        mCity.addErrorMapping(4, FwfErrorInfo.withMessageResource(R.string.fwf__city_cannot_have_special_characters_or_numbers))
    }

    override fun parseAttributes(pContext: Context, pAttributeSet: AttributeSet?) {
        super.parseAttributes(pContext, pAttributeSet)
        // The typed array is recycled once all values are copied into fields, so it must not be
        // read after that point.
        val styledAttributes = pContext.obtainStyledAttributes(pAttributeSet, R.styleable.FwfAddressWidget)
        mBackGroundColor = styledAttributes.getColor(R.styleable.FwfAddressWidget_innerBackground, 0)
        // Falls back to the library's default text-size dimension when the attribute is missing.
        mTextSize = styledAttributes.getDimension(R.styleable.FwfAddressWidget_android_textSize, resources.getDimension(R.dimen.fwf__default_text_size))
        mAddressLine1Required = styledAttributes.getBoolean(R.styleable.FwfAddressWidget_addressLine1Required, true)
        mCityRequired = styledAttributes.getBoolean(R.styleable.FwfAddressWidget_cityRequired, true)
        mStateRequired = styledAttributes.getBoolean(R.styleable.FwfAddressWidget_stateRequired, true)
        mZipRequired = styledAttributes.getBoolean(R.styleable.FwfAddressWidget_zipRequired, true)
        mDefaultToEmptyState = styledAttributes.getBoolean(R.styleable.FwfAddressWidget_defaultToEmptyState, false)

        styledAttributes.recycle()
    }

    override fun initObservables() {
        super.initObservables()

        // Any child event feeds one stream. debounce waits 100 ms of quiet on the computation
        // scheduler, so a burst of keystrokes produces one emission about 100 ms after the last
        // key. observeOn then moves it to the main thread before the summary text view is touched.
        mDataFieldChangedObservable = Observable.mergeArray(mLine1.eventObservable,
                mLine2.eventObservable,
                mCity.eventObservable,
                mStateWidget.eventObservable,
                mZip.eventObservable)
                .debounce(DEBOUNCE_TIME_MILLIS, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { mAddressTextView.text = formattedAddressString }
    }

    override fun bindSubscriptions() {
        super.bindSubscriptions()
        // Subscribes the merged stream, which initObservables must already have built; otherwise
        // the subscription is skipped and bind receives null.
        bindSubscriptionsDataChangeEvent()
    }

    /**
     * Horizontal and vertical orientations share one layout.
     */
    override fun getHorizontalLayoutResource(): Int
        = R.layout.fwf__material_address_widget

    override fun getVerticalLayoutResource(): Int
        = R.layout.fwf__material_address_widget

    override fun updateDataResetButtonState() {
        mLine1.updateDataResetButtonState()
    }

    override fun delegateFocus(): Boolean {
        return mLine1.requestFocus()
    }

    override fun resetData() {
        mLine1.resetData()
    }

    private fun bindSubscriptionsDataChangeEvent() {
        // The payload is rebuilt from the children instead of reading the address property, though
        // both produce the same fields. Stream errors are passed to logError rather than thrown.
        bind(mDataFieldChangedObservable?.subscribe({
            postEvent(FwfEvent.builder<FwfAddress>()
                    .eventType(FwfEventType.NEW_DATA)
                    .source(this)
                    .payload(FwfAddress.builder()
                            .addressLine1(mLine1.data)
                            .addressLine2(mLine2.data)
                            .city(mCity.data)
                            .state(mStateWidget.data)
                            .zipCode(mZip.data)
                            .build())
                    .build())
            // Any open snackbar from the information button is dismissed after each posted data
            // change.
            mDataInformationButton?.dismissSnackbar()
        }, { this.logError(it) }))
    }

    /**
     * Data-quality events come from the shared input layout that aggregates the children's
     * validation results.
     */
    override fun getDataQualityObservable(): Observable<FwfEvent<Boolean>> = mDataQualityTextInputLayout.getEventObservable()

    override fun setupDataInformationButton(pAttributeSet: AttributeSet?) {
        super.setupDataInformationButton(pAttributeSet)
        // The layout is wired to this widget after the base information button is set up.
        mDataQualityTextInputLayout.setup(this)
    }

    override fun restartDataInformationSubscription() {
        mDataQualityTextInputLayout.restartValidationSubscription()
    }

    companion object {
        /**
         * Quiet period, in milliseconds, that the merged child events must observe before the
         * summary refreshes and NEW_DATA is posted.
         */
        private const val DEBOUNCE_TIME_MILLIS = 100L
    }
}

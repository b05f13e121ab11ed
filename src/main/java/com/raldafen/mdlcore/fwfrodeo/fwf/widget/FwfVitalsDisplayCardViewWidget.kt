/*
 * Shows a card of vitals readings in a chart or table child, with one input field and an add
 * button beneath. The validationType layout attribute chooses a ValidationTypes value, and that
 * value decides which field is visible and registered with the add button's form manager. Each
 * click on the add button reads the current entry, clears both fields, hides the keyboard, expands
 * the card and forwards the entry through a subject that callers get from getAddButtonObservable.
 * initObservables and configureValidations use the views that configureViews looks up, so
 * configureViews has to run before them.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormControllerWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfPatterns
import com.raldafen.mdlcore.util.DisplayUtil
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.model.VitalsData
import com.tomergoldst.tooltips.ToolTip
import com.tomergoldst.tooltips.ToolTipsManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class FwfVitalsDisplayCardViewWidget<T : VitalsData> @JvmOverloads constructor(pContext: Context, pAttributeSet: AttributeSet? = null, pStyleAttribute: Int = 0) : FwfCardViewWidget<Void>(pContext, pAttributeSet, pStyleAttribute) {
    var chartTableWidget: FwfChartTableWidget<T>? = null
    lateinit private var mEnterField: FwfMaterialEditTextWidget
    lateinit private var mHeightField: FwfHeightWidget
    lateinit private var mAddButton: FwfFormControllerWidget
    lateinit private var mMeasurementUnitTextView: TextView
    lateinit private var mValidationRuleType: ValidationTypes
    lateinit private var mClickAddButtonObservable: Observable<String>
    /**
     * Serialized, so onNext calls arriving from different threads reach subscribers one at a time;
     * as a PublishSubject it delivers only clicks made after a caller subscribes.
     */
    private var mClickAddButtonSubjets: Subject<String> = PublishSubject.create<String>().toSerialized()

    override fun getHorizontalLayoutResource(): Int {
        return R.layout.fwf__vitals_card_view
    }

    override fun getVerticalLayoutResource(): Int {
        return R.layout.fwf__vitals_card_view
    }

    override fun parseAttributes(pContext: Context, pAttributeSet: AttributeSet?) {
        super.parseAttributes(pContext, pAttributeSet)
        var typedArray = pContext.obtainStyledAttributes(pAttributeSet, R.styleable.FwfVitalsDisplayCardViewWidget)
        mMeasurementUnitsTextParam = typedArray.getString(R.styleable.FwfVitalsDisplayCardViewWidget_measurementUnitsLabel) ?: ""
        mValueHeaderTableTextParam = typedArray.getString(R.styleable.FwfVitalsDisplayCardViewWidget_valueHeaderTable) ?: ""
        // If the attribute is absent the default -1 matches no id, so fromId throws; every layout
        // using this card must set validationType.
        mValidationRuleType = ValidationTypes.fromId(typedArray.getInt(R.styleable.FwfVitalsDisplayCardViewWidget_validationType, -1))

        // Set after super.parseAttributes, so these fixed values replace whatever the base parsing
        // read.
        mShowOverflowIcon = false
        mShowToolbar = true
        mCollapsible = true
        mShowMessageDetails = false
        mCardBackgroundColor = Color.WHITE
        typedArray.recycle()

    }

    override fun getContentHorizontalLayoutResourceId(): Int {
        return R.layout.fwf__vitals_content_view
    }

    override fun getContentVerticalLayoutResourceId(): Int {
        return R.layout.fwf__vitals_content_view
    }

    override fun inflateCardContents() {
        super.inflateCardContents()
        // Nullable lookup: without this child in the layout, setData and setTableData do nothing.
        chartTableWidget = findViewById(R.id.chart_or_table_widget) as FwfChartTableWidget<T>?
        chartTableWidget?.setValueTableHeader(mValueHeaderTableTextParam)
    }

    override fun initObservables() {
        super.initObservables()

        // map runs before the doOnNext steps, so the entered value is captured before cleanForm
        // clears the fields; typing "72.5" and tapping emits "72.5" to subscribers even though the
        // field is already empty.
        mClickAddButtonObservable = mAddButton
                .clickObservable
                .map {
                    getForm()
                }.filter { true }
                .doOnNext { cleanForm() }
                .doOnNext {
                    FwfGuiHelper.hideSoftKeyboard(FwfGuiHelper.findActivity(context) as Activity)
                }
                .doOnNext {
                    expandCard(true)
                }
    }

    override fun bindSubscriptions() {
        super.bindSubscriptions()
        // The subscription is passed to bind; stream errors are only logged and are not forwarded
        // to the subject.
        bind(mClickAddButtonObservable.subscribe({
            mClickAddButtonSubjets.onNext(it)
        }, {
            LogUtil.e(this, it.message)
        }))
    }

    override fun configureViews(pAttributeSet: AttributeSet?, pStyledAttributes: Int) {
        super.configureViews(pAttributeSet, pStyledAttributes)
        // Must run first, because configureAddButton and the unit label below use the lateinit
        // views it assigns.
        initializeViews()
        configureAddButton()
        mMeasurementUnitTextView.text = mMeasurementUnitsTextParam
    }

    private fun initializeViews() {
        mEnterField = findViewById(R.id.data_field) as FwfMaterialEditTextWidget
        mHeightField = findViewById(R.id.height_field) as FwfHeightWidget
        mAddButton = findViewById(R.id.fwf__floating_action_button) as FwfFormControllerWidget
        mMeasurementUnitTextView = findViewById(R.id.label_measurement_units) as TextView
        mTooltipButton = findViewById(R.id.tooltip_button) as ImageView
    }

    override fun configureValidations() {
        super.configureValidations()

        // The numbers 10 and 15 tie each regex rule to its error mapping, so a rule and its
        // mapping must use the same number.
        when (mValidationRuleType) {
            FwfVitalsDisplayCardViewWidget.ValidationTypes.JUST_NUMBERS -> {
                // Brings up the numeric keyboard with the decimal point enabled to match
                // DECIMAL_NUMBER_ONLY.
                mEnterField.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                FwfValidationRuleHelper.regexRule(mEnterField, FwfPatterns.DECIMAL_NUMBER_ONLY, 10)
                mEnterField.addErrorMapping(10, FwfErrorInfo.withMessageResource(R.string.validation_only_decimal_numbers))
                mAddButton.formManager.register(mEnterField)
                mEnterField.visibility = VISIBLE
                mHeightField.visibility = GONE
            }
            FwfVitalsDisplayCardViewWidget.ValidationTypes.JUST_INT_NUMBERS -> {
                mEnterField.editText.inputType = InputType.TYPE_CLASS_NUMBER
                // Integer-only keyboard; a failed NUMBER_ONLY match shows the integer message
                // mapped to 15.
                FwfValidationRuleHelper.regexRule(mEnterField, FwfPatterns.NUMBER_ONLY, 15)
                mEnterField.addErrorMapping(15, FwfErrorInfo.withMessageResource(R.string.validation_only_int_numbers))
                mAddButton.formManager.register(mEnterField)
                mEnterField.visibility = VISIBLE
                mHeightField.visibility = GONE
            }
            FwfVitalsDisplayCardViewWidget.ValidationTypes.FRACTION_FORMAT -> {
                // The input type is left as it is here, so free text can be typed and the regex
                // alone enforces the format.
                FwfValidationRuleHelper.regexRule(mEnterField, FwfPatterns.FRACTION_FORMAT, 10)
                mEnterField.addErrorMapping(10, FwfErrorInfo.withMessageResource(R.string.validation_fraction_format))
                mAddButton.formManager.register(mEnterField)

                mEnterField.visibility = VISIBLE
                mHeightField.visibility = GONE
            }
            FwfVitalsDisplayCardViewWidget.ValidationTypes.HEIGHT_FORMAT -> {
                // Only the height field is registered and no regex rule is added, so its
                // validation comes entirely from that widget.
                mAddButton.formManager.register(mHeightField)
                mEnterField.visibility = GONE
                mHeightField.visibility = VISIBLE
            }
        }
    }

    private fun configureAddButton() {
        // The form manager gets a lambda rather than a value, so it reads whichever field is
        // active at the moment it calls it.
        mAddButton.formManager.initializeForm({ getForm() })
    }

    fun setData(pListData: List<T>, label: String = "label") {
        chartTableWidget?.setData(pListData, label)
    }

    fun getAddButtonObservable(): Observable<String> {
        return mClickAddButtonSubjets
    }

    fun getForm(): String {
        // For height, the field text is normalised by heightWithNoSpace; every other type returns
        // the raw text of mEnterField.
        return if (mValidationRuleType == ValidationTypes.HEIGHT_FORMAT) {
            DisplayUtil.heightWithNoSpace(mHeightField.getText())
        } else {
            mEnterField.getText()
        }
    }

    private fun cleanForm() {
        // Both fields are reset whatever type is active; the hidden one is usually already empty.
        mEnterField.resetData()
        mHeightField.resetData()
    }

    lateinit private var mTooltip: ToolTip
    lateinit private var mTooltipsManager: ToolTipsManager
    lateinit private var mTooltipButton: ImageView
    private var mMeasurementUnitsTextParam = ""
    private var mValueHeaderTableTextParam = ""

    fun setToolTip(content: String) {
        // Each call builds a new manager and tooltip and replaces the previous ones. The parent
        // cast requires the card to already be attached to a ViewGroup.
        mTooltipsManager = ToolTipsManager()
        mTooltip = ToolTip.Builder(context, mTooltipButton, parent as ViewGroup, content, 1)
                .withArrow(false)
                .setTextAppearance(R.style.TooltipTextAppearance)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.mdl__very_light_gray))
                .build()
        mTooltipButton.visibility = View.VISIBLE
        // The button toggles the tooltip: it looks up the shown view by the anchor's id, shows the
        // tooltip when none is found or it is not visible, and otherwise dismisses it.
        mTooltipButton.setOnClickListener {
            val anchorView = mTooltip.anchorView
            val id = anchorView.id
            val view = mTooltipsManager.find(id)
            val visibility = view?.visibility

            if (visibility == null || visibility != View.VISIBLE)
                mTooltipsManager.show(mTooltip)
            else
                mTooltipsManager.dismiss(id)
        }
    }

    fun setTableData(dataList: List<T>) {
        chartTableWidget?.setTableData(dataList)
    }

    /**
     * The ids must match the integer values the validationType layout attribute can take.
     */
    private enum class ValidationTypes(val id: Int) {
        JUST_NUMBERS(0),
        FRACTION_FORMAT(1),
        HEIGHT_FORMAT(2),
        JUST_INT_NUMBERS(3);

        companion object {
            /**
             * Linear scan over the values: fromId(2) returns HEIGHT_FORMAT, while an unmatched id
             * such as 4 or -1 throws.
             */
            fun fromId(i: Int): ValidationTypes {
                for (e in values()) {
                    if (e.id == i) return e
                }
                throw IllegalArgumentException("Forgot to add validation rule type? in FwfVitalsDisplayCardViewWidget layout implementation")
            }
        }
    }
}

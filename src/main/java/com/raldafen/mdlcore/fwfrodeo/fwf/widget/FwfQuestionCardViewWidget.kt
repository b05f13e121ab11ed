/*
 * Shows a question either as a question row or, when showQuestion is off, as a category card with
 * icon, title and summary. Styled attributes are read into an immutable model in parseAttributes,
 * and bindModel pushes that model into the bound views on attach and whenever setModel replaces
 * it. Boolean payloads from the parent's event stream decide whether an inline reason field is
 * shown and registered, with a required rule, on the form controller found through
 * mFormControllerId.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormControllerWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfQuestionCardViewModel
import com.raldafen.mdlcore.util.LogUtil

import io.reactivex.Observable

class FwfQuestionCardViewWidget : FwfYesNoButtonWidget {
    /**
     * Set first in parseAttributes and later swapped by setModel. The answer subscription reads it
     * at event time, so the latest model always applies.
     */
    private lateinit var mModel: FwfQuestionCardViewModel
    private lateinit var mQuestionPlacement: QuestionPlacement
    private var mShowCardViewBackground = true
    private var mShowBottomSeparator = false
    private var mUseCenteredTitle = false

    @BindView(R2.id.categoryLayout)
    lateinit var mCategoryLayout: RelativeLayout
    @BindView(R2.id.questionLayout)
    lateinit var mQuestionLayout: LinearLayout
    @BindView(R2.id.question_text_view_above)
    lateinit var mQuestionTextViewAboveButton: TextView
    @BindView(R2.id.question_text_view_next_to)
    lateinit var mQuestionTextViewNextToButton: TextView
    @BindView(R2.id.centeredTitle)
    lateinit var mCenteredTitle: TextView
    @BindView(R2.id.categoryIconImageView)
    lateinit var mCategoryIconImageView: ImageView
    @BindView(R2.id.categoryTitleTextView)
    lateinit var mCategoryTitleTextView: TextView
    @BindView(R2.id.categorySummaryTextView)
    lateinit var mCategorySummaryTextView: TextView
    @BindView(R2.id.bottom_separator)
    lateinit var bottomSeparator: View

    @BindView(R2.id.answer_reason_edit_text)
    lateinit var answerReasonEditText: FwfEditTextWidget

    @BindView(R2.id.cardView)
    lateinit var mCardView: ViewGroup

    private enum class QuestionPlacement(val value: Int) {
        NEXT_TO(0), ABOVE(1);

        companion object {

            /**
             * Linear scan over the entries, so 0 gives NEXT_TO and 1 gives ABOVE. Any other
             * integer throws, so a new layout enum value needs a matching entry here.
             */
            fun fromId(id: Int): QuestionPlacement {
                for (placement in QuestionPlacement.values()) {
                    if (placement.value == id) {
                        return placement
                    }
                }
                throw IllegalArgumentException("Forgot to add placement value? in FwfQuestionCardViewWidget layout implementation")
            }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, styleAttr: Int) : super(context, attrs, styleAttr)

    override fun parseAttributes(pContext: Context, pAttributeSet: AttributeSet?) {
        super.parseAttributes(pContext, pAttributeSet)

        val array = pContext.obtainStyledAttributes(pAttributeSet, R.styleable.FwfQuestionCardViewWidget)

        // isReasonRequiredForPositive stays null when the attribute is absent, which switches off
        // the reason-field logic in bindSubscriptions. The true default never applies because
        // hasValue guards the read. iconRes falls back to -1 when no icon is given.
        mModel = FwfQuestionCardViewModel.builder()
                .question(array.getString(R.styleable.FwfQuestionCardViewWidget_question))
                .answerReason(array.getString(R.styleable.FwfQuestionCardViewWidget_answerReason))
                .answerDataDescription(array.getString(R.styleable.FwfQuestionCardViewWidget_answerDataDescription))
                .answerDataHint(array.getString(R.styleable.FwfQuestionCardViewWidget_answerDataHint))
                .isReasonRequiredForPositive(if (array.hasValue(R.styleable.FwfQuestionCardViewWidget_isReasonRequiredForPositive))
                    array.getBoolean(R.styleable.FwfQuestionCardViewWidget_isReasonRequiredForPositive, true) else null)
                .useBoldQuestion(array.getBoolean(R.styleable.FwfQuestionCardViewWidget_bold, false))
                .showQuestion(array.getBoolean(R.styleable.FwfQuestionCardViewWidget_showQuestion, true))
                .iconRes(array.getResourceId(R.styleable.FwfQuestionCardViewWidget_card_icon, -1))
                .title(array.getString(R.styleable.FwfQuestionCardViewWidget_card_title))
                .summary(array.getString(R.styleable.FwfQuestionCardViewWidget_card_summary))
                .build()
        // Defaults to 0, so a missing attribute means NEXT_TO.
        mQuestionPlacement = QuestionPlacement.fromId(array.getInt(R.styleable.FwfQuestionCardViewWidget_questionPlacement, 0))
        mShowCardViewBackground = array.getBoolean(R.styleable.FwfQuestionCardViewWidget_showCardViewBackground, true)
        mShowBottomSeparator = array.getBoolean(R.styleable.FwfQuestionCardViewWidget_showBottomSeparator, false)
        mUseCenteredTitle = array.getBoolean(R.styleable.FwfQuestionCardViewWidget_showCenteredTitle, false)

        // Recycled only after every attribute above has been read; reading from the array after
        // this call is not allowed.
        array.recycle()
    }

    override fun configureViews(pAttributeSet: AttributeSet?, pStyledAttributes: Int) {
        super.configureViews(pAttributeSet, pStyledAttributes)
        // Initial visibility comes from the attribute; hideBottomSeparator and showBottomSeparator
        // can change it later.
        if (mShowBottomSeparator) {
            bottomSeparator.visibility = View.VISIBLE
        } else {
            bottomSeparator.visibility = View.GONE
        }
    }

    override fun bindSubscriptions() {
        super.bindSubscriptions()

        // The filter drops every event while the model has no reason setting, so the reason field
        // is then never toggled by answers.
        bind(eventObservable.flatMapOptional { it.payload }
                .filter { mModel.isReasonRequiredForPositive != null }
                .subscribe({ b ->
                    val reasonRequiredForPositive = mModel.isReasonRequiredForPositive ?: throw IllegalStateException("Required value was null.")
                    // The flag picks which answer needs a reason. With true, payload true
                    // registers the field; with false, payload false registers it and true
                    // unregisters it.
                    val isPositiveAnswer = if (reasonRequiredForPositive) b else !b
                    if (isPositiveAnswer) {
                        registerAnswerReasonToFormController()
                    } else {
                        unregisterAnswerReasonToFormController()
                    }
                }) { throwable -> LogUtil.d(this@FwfQuestionCardViewWidget, "onError", throwable) })
    }

    override fun getHorizontalLayoutResource(): Int {
        // Both orientations share one layout, chosen only by showCardViewBackground.
        return if (mShowCardViewBackground) R.layout.fwf__question_card_view_widget_cardview_background else R.layout.fwf__question_card_view_widget_no_cardview_background
    }

    override fun getVerticalLayoutResource(): Int {
        return if (mShowCardViewBackground) R.layout.fwf__question_card_view_widget_cardview_background else R.layout.fwf__question_card_view_widget_no_cardview_background
    }

    /**
     * Clears only the reason field and leaves the answer itself untouched; resetAnswer below
     * reaches the parent's reset for that.
     */
    public override fun resetData() {
        answerReasonEditText.resetData()
    }

    fun resetAnswer() {
        super.resetData()
    }

    fun setModel(pQuestionCardViewModel: FwfQuestionCardViewModel) {
        mModel = pQuestionCardViewModel
        bindModel(mModel)
    }

    fun setSummaryItems(pSummaryItems: List<String>) {
        // An empty list shows the question with summary "", while ["A", "B"] switches to the card
        // with summary "A, B".
        val shouldShowQuestion = pSummaryItems.isEmpty()
        setModel(mModel.toBuilder().showQuestion(shouldShowQuestion).summary(TextUtils.join(", ", pSummaryItems)).build())
    }

    fun hasSummaryItems(): Boolean {
        val summary = mModel.summary
        // After setSummaryItems(emptyList()) the summary is "", so this returns false.
        return summary != null && !summary.isEmpty()
    }

    private fun bindModel(pModel: FwfQuestionCardViewModel) {
        // Fills the text view matching the placement and hides the other, so only one question
        // view is ever visible.
        when (mQuestionPlacement) {
            FwfQuestionCardViewWidget.QuestionPlacement.NEXT_TO -> populateQuestion(mQuestionTextViewNextToButton, pModel, mQuestionTextViewAboveButton)
            FwfQuestionCardViewWidget.QuestionPlacement.ABOVE -> populateQuestion(mQuestionTextViewAboveButton, pModel, mQuestionTextViewNextToButton)
        }

        // The question layout and the category layout are mutually exclusive.
        mQuestionLayout.visibility = if (pModel.showQuestion) View.VISIBLE else View.GONE

        mCategoryLayout.visibility = if (pModel.showQuestion) View.GONE else View.VISIBLE

        // The title mode applies only while the category layout is shown.
        if (!pModel.showQuestion) {
            if (mUseCenteredTitle) {
                showCenteredTitle()
            } else {
                showRegularTitle()
            }
        }

        // Without an icon the image view is left as it was, so an icon from an earlier model stays
        // visible.
        if (pModel.hasIcon()) mCategoryIconImageView.setImageResource(pModel.iconRes)

        mCategoryTitleTextView.text = pModel.title

        // The title goes to both title views whatever the mode, so showCenteredTitle and
        // showRegularTitle can switch modes without a rebind.
        mCenteredTitle.text = pModel.title
        mCategorySummaryTextView.text = pModel.summary

        // Inline answer reason
        answerReasonEditText.setDataDescription(pModel.answerDataDescription)
        answerReasonEditText.setHint(pModel.answerDataHint)
    }

    private fun populateQuestion(pViewToPopulate: TextView, pModel: FwfQuestionCardViewModel, pViewToHide: TextView) {
        pViewToPopulate.text = pModel.question
        pViewToPopulate.setTypeface(null, if (pModel.useBoldQuestion) Typeface.BOLD else Typeface.NORMAL)
        pViewToPopulate.visibility = View.VISIBLE
        pViewToHide.visibility = View.GONE
    }

    /**
     * Shows the field, registers it with the controller's form manager, then adds the required
     * rule. The cast throws ClassCastException if the view found is not an
     * FwfFormControllerWidget.
     */
    private fun registerAnswerReasonToFormController() {
        answerReasonEditText.visibility = View.VISIBLE
        val formControl = findViewByIdWithLowestCommonAncestor(this, mFormControllerId) as FwfFormControllerWidget
        val formManager = formControl.formManager
        formManager.register(answerReasonEditText)
        FwfValidationRuleHelper.required(answerReasonEditText)
    }

    /**
     * Mirrors registration: hides and unregisters the field, then drops its validation rule so a
     * hidden field cannot block the form.
     */
    fun unregisterAnswerReasonToFormController() {
        answerReasonEditText.visibility = View.GONE
        val formControl = findViewByIdWithLowestCommonAncestor(this, mFormControllerId) as FwfFormControllerWidget
        val formManager = formControl.formManager
        formManager.unregister(answerReasonEditText)
        answerReasonEditText.clearValidationRule()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebinding here makes the bound views reflect the model set before attachment.
        bindModel(mModel)
    }

    fun hideBottomSeparator() {
        bottomSeparator.visibility = View.GONE
    }

    fun showBottomSeparator() {
        bottomSeparator.visibility = View.VISIBLE
    }

    /**
     * Used by bindModel when mUseCenteredTitle is set; it hides the summary too.
     */
    fun showCenteredTitle() {
        mCenteredTitle.visibility = View.VISIBLE
        mCategoryTitleTextView.visibility = View.GONE
        mCategorySummaryTextView.visibility = View.GONE
    }

    /**
     * Shows the regular title with its summary and hides the centered title.
     */
    fun showRegularTitle() {
        mCenteredTitle.visibility = View.GONE
        mCategoryTitleTextView.visibility = View.VISIBLE
        mCategorySummaryTextView.visibility = View.VISIBLE
    }

    fun getCardViewClickObservable(): Observable<Any> {
        // The choice is made at call time. An observable taken while the question was shown stays
        // empty even after setSummaryItems switches to the card, so callers must fetch it again.
        return if (mModel.showQuestion) Observable.empty() else RxView.clicks(mCardView)
    }
}

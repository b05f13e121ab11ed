/*
 * Collects the ten fields of a FwfQuestionCardViewModel in mutable nullable slots and turns them
 * into a model with build(). A caller either starts empty or copies an existing model through the
 * secondary constructor, then chains setters and calls build() last. Each setter returns the same
 * builder through apply, so calls can be chained in any order. Only useBoldQuestion, showQuestion
 * and iconRes are checked by build(); every other field may reach the model as null.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

/**
 * Construct instances of [FwfQuestionCardViewModel].
 */
class FwfQuestionCardViewModelBuilder constructor(
    private var question: String? = null,
    private var answerReason: String? = null,
    private var answerDataDescription: String? = null,
    private var answerDataHint: String? = null,
    private var isReasonRequiredForPositive: Boolean? = null,
    private var useBoldQuestion: Boolean? = null,
    private var showQuestion: Boolean? = null,
    private var iconRes: Int? = null,
    private var title: String? = null,
    private var summary: String? = null
){

    /**
     * Copies every field of an existing model into the builder, so a caller can change a few
     * values and build a modified copy.
     */
    constructor(fwfQuestionCardViewModel: FwfQuestionCardViewModel) :
            this(
                fwfQuestionCardViewModel.question,
                fwfQuestionCardViewModel.answerReason,
                fwfQuestionCardViewModel.answerDataDescription,
                fwfQuestionCardViewModel.answerDataHint,
                fwfQuestionCardViewModel.isReasonRequiredForPositive,
                fwfQuestionCardViewModel.useBoldQuestion,
                fwfQuestionCardViewModel.showQuestion,
                fwfQuestionCardViewModel.iconRes,
                fwfQuestionCardViewModel.title,
                fwfQuestionCardViewModel.summary
            )

    fun question(question: String?) = apply { this.question = question }

    fun answerReason(answerReason: String?) = apply { this.answerReason = answerReason }

    fun answerDataDescription(answerDataDescription: String?) = apply { this.answerDataDescription = answerDataDescription }

    fun answerDataHint(answerDataHint: String?) = apply { this.answerDataHint = answerDataHint }

    fun isReasonRequiredForPositive(isReasonRequiredForPositive: Boolean?) = apply { this.isReasonRequiredForPositive = isReasonRequiredForPositive }

    /**
     * Unlike the setters for the text fields, this one and the next two take non-null values. Once
     * they are called, build()'s mandatory checks pass; these fields stay null only if the setters
     * are never called and no source model supplied them.
     */
    fun useBoldQuestion(useBoldQuestion: Boolean) = apply { this.useBoldQuestion = useBoldQuestion }

    fun showQuestion(showQuestion: Boolean) = apply { this.showQuestion = showQuestion }

    fun iconRes(iconRes: Int) = apply { this.iconRes = iconRes }

    fun title(title: String?) = apply { this.title = title }

    fun summary(summary: String?) = apply { this.summary = summary }

    /**
     * Build the [FwfQuestionCardViewModel].
     *
     * Mandatory values are: must not be null otherwise we have an [IllegalArgumentException].
     * Optional values are: may be null, no scream.
     */
    @Suppress("SENSELESS_COMPARISON")
    fun build(): FwfQuestionCardViewModel {
        // Each field is read into a local val. For the mandatory ones, the elvis throw narrows the
        // value to a non-null type before the constructor call.
        val question: String? = question
        val answerReason = answerReason
        val answerDataDescription = answerDataDescription
        val answerDataHint = answerDataHint
        val isReasonRequiredForPositive = isReasonRequiredForPositive
        // The checks run in this order, so the first missing value decides the message. For
        // example, if showQuestion and iconRes are both null, the exception names showQuestion.
        val useBoldQuestion = useBoldQuestion ?: throw IllegalArgumentException("useBoldQuestion is mandatory!!!")
        val showQuestion = showQuestion ?: throw IllegalArgumentException("showQuestion is mandatory!!!")
        val iconRes = iconRes ?: throw IllegalArgumentException("iconRes is mandatory!!!")
        val title = title
        val summary = summary

        // The builder's fields are not cleared, so build() can be called again to make another
        // model with the same values.
        return FwfQuestionCardViewModel(
            question,
            answerReason,
            answerDataDescription,
            answerDataHint,
            isReasonRequiredForPositive,
            useBoldQuestion,
            showQuestion,
            iconRes,
            title,
            summary
        )
    }

}

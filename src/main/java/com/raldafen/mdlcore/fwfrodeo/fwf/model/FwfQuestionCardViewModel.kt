/*
 * Carries a question card's display data: question, answer texts, flags, icon, title and summary.
 * The builder presets both flags to false and the icon to -1, the no-icon value hasIcon checks,
 * and toBuilder hands this card to a builder constructor.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

data class FwfQuestionCardViewModel (
        val question: String?,
        val answerReason: String?,
        val answerDataDescription: String?,
        val answerDataHint: String?,
        val isReasonRequiredForPositive: Boolean?,
        val useBoldQuestion: Boolean,
        val showQuestion: Boolean,
        val iconRes: Int,
        val title: String?,
        val summary: String?
) {

    // An iconRes of -1 means no icon was set
    fun hasIcon(): Boolean = iconRes != -1

    fun toBuilder(): FwfQuestionCardViewModelBuilder = FwfQuestionCardViewModelBuilder(this)

    companion object {

        @JvmStatic
        fun builder() : FwfQuestionCardViewModelBuilder = FwfQuestionCardViewModelBuilder().apply {
            useBoldQuestion(false)
            showQuestion(false)
            iconRes(-1)
        }
    }
}

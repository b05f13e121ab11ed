/*
 * Turns a questionnaire section into a checkbox question. from() reads the section title and the
 * key, input text and possible answers of the section's first question, then passes them through
 * the builder, whose build() rejects any missing field. The CheckboxQuestion properties return the
 * constructor values unchanged: title, key, inputText and checkboxOptions mirror sectionTitle,
 * keyValue, inputKeyString and checkboxOptionList.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfCheckboxGroupAdapter
import com.raldafen.models.model.MdlQuestionnairePossibleAnswer
import com.raldafen.models.model.MdlQuestionnaireSection

data class RiskAssessmentQuestionnaireSectionCheckboxStyle(
    val sectionTitle: String,
    val keyValue: String,
    val inputKeyString: String,
    val checkboxOptionList: List<FwfCheckboxGroupAdapter.CheckBoxOption>
) : CheckboxQuestion {
    override val title: String
        get() = sectionTitle

    override val key: String
        get() = keyValue

    override val inputText: String
        get() = inputKeyString

    override val checkboxOptions: List<FwfCheckboxGroupAdapter.CheckBoxOption>
        get() = checkboxOptionList

    companion object {
        @JvmStatic
        fun builder(): RiskAssessmentQuestionnaireSectionCheckboxStyleBuilder {
            return RiskAssessmentQuestionnaireSectionCheckboxStyleBuilder()
        }

        // Built from the first question of the section only
        fun from(questionnaireSection: MdlQuestionnaireSection): RiskAssessmentQuestionnaireSectionCheckboxStyle {
            // The section must hold at least one question; an empty list makes questions.get()[0]
            // throw IndexOutOfBoundsException before build() is reached.
            return builder()
                .sectionTitle(questionnaireSection.sectionTitle.get())
                .keyValue(questionnaireSection.questions.get()[0].key.get())
                .inputKeyString(questionnaireSection.questions.get()[0].inputText.get())
                .checkboxOptionList(getAnswerListFrom(questionnaireSection.questions.get()[0].answers.get()))
                .build()
        }

        private fun getAnswerListFrom(possibleAnswerList: List<MdlQuestionnairePossibleAnswer>): List<FwfCheckboxGroupAdapter.CheckBoxOption> {
            // The list is sized to the input, so three possible answers give exactly three options
            // in the same order.
            val answerList: MutableList<FwfCheckboxGroupAdapter.CheckBoxOption> = ArrayList<FwfCheckboxGroupAdapter.CheckBoxOption>(
                possibleAnswerList.size
            )
            for (answer in possibleAnswerList) {
                answerList.add(
                    CheckBoxAnswer.Companion.builder()
                        .answer(answer.value.get())
                        .selected(answer.selected.or(false))
                        .isInputValueRequired(answer.input.or(false))
                        .selectedOtherText(answer.text.or(""))
                        .build()
                )
            }
            return answerList
        }
    }
}

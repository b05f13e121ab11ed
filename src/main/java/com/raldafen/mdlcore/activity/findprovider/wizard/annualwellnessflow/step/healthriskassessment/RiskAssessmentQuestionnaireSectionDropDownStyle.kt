/*
 * Turns a questionnaire section into a drop-down questionnaire that holds every question of the
 * section, not only the first. from() passes the section's questions to getQuestionListFrom, which
 * builds one spinner option per question from its key and written question. For each question,
 * getPossibleAnswerListFrom maps that question's answers to drop-down answers. The title and
 * dropDownQuestions properties return sectionTitle and questions unchanged.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfSpinnerGroupAdapter
import com.raldafen.models.model.MdlQuestionnairePossibleAnswer
import com.raldafen.models.model.MdlQuestionnaireQuestion
import com.raldafen.models.model.MdlQuestionnaireSection

data class RiskAssessmentQuestionnaireSectionDropDownStyle(
    val sectionTitle: String,
    val questions: List<FwfSpinnerGroupAdapter.SpinnerOption>
) : DropDownQuestionnarie {
    override val title: String
        get() = sectionTitle

    override val dropDownQuestions: List<FwfSpinnerGroupAdapter.SpinnerOption>
        get() = questions

    companion object {
        @JvmStatic
        fun builder(): RiskAssessmentQuestionnaireSectionDropDownStyleBuilder {
            return RiskAssessmentQuestionnaireSectionDropDownStyleBuilder()
        }

        fun from(questionnaireSection: MdlQuestionnaireSection): RiskAssessmentQuestionnaireSectionDropDownStyle {
            // No question is read by index here, so a section with no questions maps to an empty
            // list of spinner options instead of throwing.
            return builder()
                .sectionTitle(questionnaireSection.sectionTitle.get())
                .questions(getQuestionListFrom(questionnaireSection.questions.get()))
                .build()
        }

        private fun getQuestionListFrom(questionList: List<MdlQuestionnaireQuestion>): List<FwfSpinnerGroupAdapter.SpinnerOption> {
            val spinnerQuestionList: MutableList<FwfSpinnerGroupAdapter.SpinnerOption> =
                ArrayList<FwfSpinnerGroupAdapter.SpinnerOption>(questionList.size)
            // Output order follows input order: the question at index 0 becomes the first spinner
            // option, and so on.
            for (question in questionList) {
                spinnerQuestionList.add(
                    Question.Companion.builder()
                        .getKeyValue(question.key.get())
                        .getTextString(question.writtenQuestion.get())
                        .possibleAnswerList(
                            RiskAssessmentQuestionnaireSectionDropDownStyle.Companion.getPossibleAnswerListFrom(
                                question.answers.get()
                            )
                        )
                        .build()
                )
            }
            return spinnerQuestionList
        }

        private fun getPossibleAnswerListFrom(answerList: List<MdlQuestionnairePossibleAnswer>): List<FwfSpinnerGroupAdapter.DropDownAnswer> {
            val possibleAnswerList: MutableList<FwfSpinnerGroupAdapter.DropDownAnswer> =
                ArrayList<FwfSpinnerGroupAdapter.DropDownAnswer>(answerList.size)
            for (answer in answerList) {
                possibleAnswerList.add(
                    Answer.Companion.builder()
                        .answer(answer.value.get())
                        .selected(answer.selected.or(false))
                        .build()
                )
            }
            return possibleAnswerList
        }
    }
}

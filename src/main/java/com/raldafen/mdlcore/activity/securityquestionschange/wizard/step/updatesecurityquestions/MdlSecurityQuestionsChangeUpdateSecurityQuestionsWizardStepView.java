/*
 * Shows the security-question form and turns it into a save request. showSecurityQuestions fills
 * both pickers from the loaded info and gives each a listener, so a choice in one updates the
 * other's exclusion. getSubmitButtonClickObservable checks both question and answer pairs on every
 * tap and builds the request from them. Field errors go on the answer fields, and the mediator
 * drives the progress bar.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;

import com.google.common.collect.ImmutableSet;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions.adapter.SecurityQuestionsAdapter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.api.MdlSecurityQuestionRequest;
import com.raldafen.models.model.MdlSecurityQuestion;
import com.raldafen.models.model.MdlSecurityQuestionAnswer;
import com.raldafen.models.model.MdlSecurityQuestionInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Two question pickers, each with its answer. A question chosen in one picker is left out of the
 * other, so the two always differ.
 */
public class MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepView extends FwfRodeoWizardStepView<MdlRodeoActivity<?>> {

    @BindView(R2.id.security_questions_first_question)
    Spinner mFirstQuestionSpinner;
    @BindView(R2.id.security_questions_first_answer)
    EditText mFirstAnswerEditText;
    @BindView(R2.id.security_questions_second_question)
    Spinner mSecondQuestionSpinner;
    @BindView(R2.id.security_questions_second_answer)
    EditText mSecondAnswerEditText;
    @BindView(R2.id.security_questions_progress_bar)
    ProgressBar mProgressBar;

    /**
     * Replaced on each showSecurityQuestions call; each listener holds the other picker's adapter.
     */
    private SecurityQuestionsAdapter mFirstQuestionAdapter;
    private SecurityQuestionsAdapter mSecondQuestionAdapter;

    @Inject
    public MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepView(MdlRodeoActivity<?> activity,
                              Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.wizard_step__security_questions_update;
    }

    @Override
    protected Object getStepForm() {
        // Returns no form object; input is read straight from the pickers and answer fields.
        return null;
    }

    /**
     * Each list starts with a null entry, the hint; the answered questions come preselected.
     */
    void showSecurityQuestions(MdlSecurityQuestionInfo info) {
        // The null hint at position 0 means a picker left on it has no selected question and fails
        // validation.
        final List<MdlSecurityQuestion> firstList = new ArrayList<>();
        firstList.add(null);
        // An absent question list becomes empty, leaving only the hint in each picker.
        firstList.addAll(info.getSecurityQuestions().or(new ArrayList<>()));
        final List<MdlSecurityQuestion> secondList = new ArrayList<>(firstList);

        mFirstQuestionAdapter = new SecurityQuestionsAdapter(firstList);
        mSecondQuestionAdapter = new SecurityQuestionsAdapter(secondList);

        final MdlSecurityQuestion firstAnswered = info.getFirstAnsweredQuestion();
        final MdlSecurityQuestion secondAnswered = info.getSecondAnsweredQuestion();
        // Each picker starts without the question answered in the other, so the preselected pair
        // cannot repeat.
        mFirstQuestionAdapter.excludeQuestion(secondAnswered);
        mSecondQuestionAdapter.excludeQuestion(firstAnswered);

        mFirstQuestionSpinner.setAdapter(mFirstQuestionAdapter);
        mSecondQuestionSpinner.setAdapter(mSecondQuestionAdapter);
        // Positions come from indexOf in the full lists. A null answered question finds the hint
        // at 0, and one not in the list gives -1, which Math.max turns into 0.
        mFirstQuestionSpinner.setSelection(Math.max(0, firstList.indexOf(firstAnswered)));
        mSecondQuestionSpinner.setSelection(Math.max(0, secondList.indexOf(secondAnswered)));

        mFirstQuestionSpinner.setOnItemSelectedListener(new ExcludingSelectionListener(mFirstQuestionSpinner, mSecondQuestionSpinner, mSecondQuestionAdapter));
        mSecondQuestionSpinner.setOnItemSelectedListener(new ExcludingSelectionListener(mSecondQuestionSpinner, mFirstQuestionSpinner, mFirstQuestionAdapter));
    }

    /**
     * Emits the request on each FAB tap with both questions chosen and answered; otherwise marks
     * what is missing and emits nothing.
     */
    Observable<MdlSecurityQuestionRequest> getSubmitButtonClickObservable() {
        // Every tap runs isFormValid first, so map only sees taps with both questions chosen and
        // both answers filled.
        return mFloatingActionButton.getClickObservable()
                .filter(click -> isFormValid())
                .map(click -> MdlSecurityQuestionRequest.builder()
                        .securityQuestions(ImmutableSet.of(
                                buildAnswer(mFirstQuestionSpinner, mFirstAnswerEditText),
                                buildAnswer(mSecondQuestionSpinner, mSecondAnswerEditText)))
                        .build());
    }

    private boolean isFormValid() {
        // Both checks run before combining, rather than with &&, so both answer fields get their
        // error set or cleared on the same tap.
        final boolean firstValid = isAnswered(mFirstQuestionSpinner, mFirstAnswerEditText);
        final boolean secondValid = isAnswered(mSecondQuestionSpinner, mSecondAnswerEditText);
        return firstValid && secondValid;
    }

    private boolean isAnswered(Spinner questionSpinner, EditText answerEditText) {
        // Trimming makes an answer of only spaces count as empty; the error goes on the answer
        // field even when only the question is missing.
        final boolean answered = questionSpinner.getSelectedItem() != null
                && !TextUtils.isEmpty(answerEditText.getText().toString().trim());
        answerEditText.setError(answered ? null : getStringResource(R.string.fwf__input_is_required));
        return answered;
    }

    private MdlSecurityQuestionAnswer buildAnswer(Spinner questionSpinner, EditText answerEditText) {
        // Runs only after validation, so the selected item is a question and not the null hint.
        // Its id is unwrapped and sent as a string, and the answer gets the same trim as in
        // validation.
        final MdlSecurityQuestion question = (MdlSecurityQuestion) questionSpinner.getSelectedItem();
        return MdlSecurityQuestionAnswer.builder()
                .questionId(String.valueOf(question.getId().get()))
                .answer(answerEditText.getText().toString().trim())
                .build();
    }

    void showProgressBar(boolean visible) {
        mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Leaves the question chosen in one picker out of the other one, keeping that one's choice.
     */
    private static class ExcludingSelectionListener implements AdapterView.OnItemSelectedListener {
        private final Spinner mSpinner;
        private final Spinner mOtherSpinner;
        private final SecurityQuestionsAdapter mOtherAdapter;

        ExcludingSelectionListener(Spinner spinner, Spinner otherSpinner, SecurityQuestionsAdapter otherAdapter) {
            mSpinner = spinner;
            mOtherSpinner = otherSpinner;
            mOtherAdapter = otherAdapter;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Read before the exclusion changes, since the change can move that object to another
            // position.
            final Object otherSelection = mOtherSpinner.getSelectedItem();
            mOtherAdapter.setExcludedQuestion((MdlSecurityQuestion) mSpinner.getSelectedItem());
            // Looks up the same object by reference in the updated adapter. For example, if the
            // earlier selection B was at position 2 and now sits at 1, the other picker moves to
            // 1; with no match, its position stays.
            for (int i = 0; i < mOtherAdapter.getCount(); i++) {
                if (mOtherAdapter.getItem(i) == otherSelection) {
                    // Only a moved position is set again, so the two listeners don't call each
                    // other without end.
                    if (i != mOtherSpinner.getSelectedItemPosition()) {
                        mOtherSpinner.setSelection(i);
                    }
                    break;
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}

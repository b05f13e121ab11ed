/*
 * Renders one assessment question as radio buttons built from the question's options, and turns
 * the user's choice into an updated wizard payload. showQuestion stores the payload and the
 * question index, rebuilds the buttons and re-checks an earlier answer. The radio-group observable
 * reports the index of the checked child, which the mediator uses to enable submit. A submit click
 * maps to getStepForm, which reads the checked button's tag and records it under the question
 * index in the payload's responses.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.question;

import android.content.res.ColorStateList;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.model.MdlBehavioralHealthAssessment;
import com.raldafen.models.model.MdlBehavioralHealthAssessmentQuestion;
import com.raldafen.models.model.MdlBehavioralHealthAssessmentQuestionOption;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

class MdlBehavioralHealthAssessmentWizardStepView
        extends FwfRodeoWizardStepView<MdlRodeoActivity<?>> {

    /**
     * Emits the step form payload on each click of the floating action button inherited from the
     * base class.
     */
    private Observable<MdlBehavioralHealthAssessmentWizardPayload> mFloatingActionButtonObservable;

    /**
     * Emits the position of the checked child within the radio group and never emits -1.
     */
    private Observable<Integer> mRadioGroupObservable;

    /**
     * This field and the payload below are set by showQuestion and read by getStepForm, so
     * showQuestion must run before any submit.
     */
    private int                                                    mQuestionNumber;
    private MdlBehavioralHealthAssessmentWizardPayload             mMdlBehavioralHealthAssessmentWizardPayload;

    @BindView(R.id.behavioral_health_assessment_instructions)
    TextView mInstructions;

    @BindView(R.id.behavioral_health_assessment_question)
    TextView mQuestion;

    @BindView(R.id.behavioral_health_assessment_options)
    RadioGroup mRadioGroupOptions;

    @Inject
    MdlBehavioralHealthAssessmentWizardStepView(
            MdlRodeoActivity<?>                                 activity,
            Consumer<RodeoView<MdlRodeoActivity<?>>>            bindingAction) {
        super(activity, bindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.wizard_step__behavioral_health_assessment_question;
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        initObservableSubmitButton();
        initObservableRadioButton();
    }

    private void initObservableSubmitButton(){
        // Submit starts disabled, so nothing can be sent before an option is picked.
        hideSubmitButton();
        mFloatingActionButtonObservable =
                mFloatingActionButton.
                        getClickObservable().
                        map(o -> getStepForm());
    }

    private void initObservableRadioButton(){
        mRadioGroupObservable =
				RxRadioGroup
                        .checkedChanges(mRadioGroupOptions)
                        .filter(integer -> integer != -1)
						.map(integer -> mRadioGroupOptions.indexOfChild(
                                ((MdlRodeoActivity)getActivity()).findViewById(mRadioGroupOptions.getCheckedRadioButtonId())))
						.subscribeOn(AndroidSchedulers.mainThread());
    }

    void hideSubmitButton(){
        mFloatingActionButton.disable();
    }

    void showSubmitButton(){
        mFloatingActionButton.enable();
    }

    @Override
    protected MdlBehavioralHealthAssessmentWizardPayload getStepForm() {
        final MdlBehavioralHealthAssessmentWizardPayload mBehavioralHealthAssessmentWizardPayload = mMdlBehavioralHealthAssessmentWizardPayload;
        // Starts from the payload's existing map when there is one, so earlier answers are kept
        // beside the new one; otherwise it starts from a new HashMap.
        Map<String,String> mAssessmentResponsesQuestions = mBehavioralHealthAssessmentWizardPayload.getResponses().or(new HashMap<>());

        // Position of the checked button; a button must be checked here, which the
        // disabled-until-chosen submit button ensures.
        int mapAnswers =
                mRadioGroupOptions.indexOfChild(
                        ((MdlRodeoActivity)getActivity()).findViewById(mRadioGroupOptions.getCheckedRadioButtonId()));
        final RadioButton radioButton = (RadioButton) mRadioGroupOptions.getChildAt(mapAnswers);

        // The key is the question index as text and the value is the option's tag, so question 4
        // answered with a button tagged V stores "4" -> V.
        mAssessmentResponsesQuestions.put(String.valueOf(mQuestionNumber),radioButton.getTag().toString());
        return mBehavioralHealthAssessmentWizardPayload.toBuilder().responses(mAssessmentResponsesQuestions).build();
    }

    @Override
    public void showErrorDialogAndReportCrash(final Throwable throwable) {
        super.showErrorDialogAndReportCrash(throwable);
    }

    public void showQuestion(final MdlBehavioralHealthAssessmentWizardPayload mBehavioralHealthAssessmentWizardPayload,
                              final int questionNumber){
        mMdlBehavioralHealthAssessmentWizardPayload = mBehavioralHealthAssessmentWizardPayload;
        mQuestionNumber = questionNumber;
        // Submit is disabled again for each new question and comes back when the radio observable
        // reports a choice, including a choice restored below.
        hideSubmitButton();

        // The payload must carry a test; checkNotNull throws NullPointerException otherwise.
        final MdlBehavioralHealthAssessment mBehavioralHealthAssessment = Preconditions.checkNotNull(mBehavioralHealthAssessmentWizardPayload.getBehavioralHealthAssessmentTest().orNull());
        Optional<List<MdlBehavioralHealthAssessmentQuestion>> pageQuestions = mBehavioralHealthAssessment.getQuestions();

        mInstructions.setText(mBehavioralHealthAssessment.getInstructions().orNull());
        // questionNumber must be a valid index into the question list, or get throws
        // IndexOutOfBoundsException.
        mQuestion.setText(pageQuestions.isPresent() ? pageQuestions.get().get(questionNumber).getName().orNull() : null);

        final List<MdlBehavioralHealthAssessmentQuestionOption> options = pageQuestions.isPresent() ?
                pageQuestions.get().get(questionNumber).getOptions().or(new ArrayList<>()) :
                new ArrayList<>();

        // Removes the previous question's buttons so options do not pile up across questions.
        mRadioGroupOptions.removeAllViews();
        final ColorStateList colorForRadioButons = getColorForRadioButonsFromTheme();

        for (final MdlBehavioralHealthAssessmentQuestionOption option : options) {
            RadioButton radioButton = new RadioButton(getActivity());
            // The tag holds the option value that getStepForm saves and that the restore loop
            // below compares against.
            radioButton.setTag(option.getValue().orNull());
            radioButton.setText(option.getText().orNull());
            radioButton.setTextAppearance(getActivity(), android.R.style.TextAppearance_Medium);
            radioButton.setChecked(false);

            // The text colour comes from an attribute looked up inside the theme's assessment
            // style.
            radioButton.setTextColor(
                    ContextCompat.getColor(getActivity(),
                            RodeoUtil.resolveAttributeFromThemeForResourceId(getActivity(),
                                    R.attr.mdl__assessment_style,
                                    R.attr.mdl__assessment_specific_question_option_color)));

            CompoundButtonCompat.setButtonTintList(radioButton, colorForRadioButons);

            mRadioGroupOptions.addView(radioButton);
        }

        // Clears any checked state; the resulting -1 is filtered out of the radio observable.
        mRadioGroupOptions.clearCheck();

        // Restores an earlier answer for this index by matching tags without regard to case.
        // Checking a button in the group makes the radio observable emit, which re-enables submit.
        if(mBehavioralHealthAssessmentWizardPayload.getResponses().isPresent()) {
            final String mPreviousResponse = mBehavioralHealthAssessmentWizardPayload.getResponses().get().get(String.valueOf(mQuestionNumber));
            if (mPreviousResponse != null) {
                for (int j = 0; j < mRadioGroupOptions.getChildCount(); j++) {
                    final RadioButton newRadioButon = (RadioButton) mRadioGroupOptions.getChildAt(j);
                    final Object buttonTag = newRadioButon.getTag();
                    if (buttonTag.toString().equalsIgnoreCase(mPreviousResponse)) {
                        newRadioButon.setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * Tint for the radio circles, taken from the same assessment style as the option text colour.
     */
    private ColorStateList getColorForRadioButonsFromTheme(){
        return ContextCompat.getColorStateList(getActivity(),
                RodeoUtil.resolveAttributeFromThemeForResourceId(getActivity(),
                R.attr.mdl__assessment_style,
                R.attr.radioCardWidgetBackgroundColor));
    }

    /**
     * Null until initObservables has run.
     */
    Observable<MdlBehavioralHealthAssessmentWizardPayload> getFormSubmitObservable() {
        return mFloatingActionButtonObservable;
    }

    public Observable<Integer> getRadioGroupObservable() {
        return mRadioGroupObservable;
    }

    @Override
    public void showExitWizardDialog(
            final Action          okayAction) {
        // Confirming runs okayAction; the buttons use the platform's OK and Cancel strings.
        FwfGuiHelper.buildDoItNowDialog(
                getActivity(),
                okayAction,
                R.string.fwf__exit_wizard_title,
                R.string.fwf__exit_wizard_body_save,
                android.R.string.ok,
                android.R.string.cancel)
                .show();
    }

}

/*
 * Drives one question step of a behavioral health assessment wizard by linking the step view, the
 * wizard payload and the submit actions. After inflation it sets the action bar title from the
 * step count and the question total. When the step becomes visible it works out the question index
 * from the navigator, fills in answers saved earlier for the same test, and asks the view to
 * render the question. Picking an option enables submit. Each submitted payload first has its
 * responses merged into SharedPreferences under the test id, and is then handed to the question
 * actions.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.question;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.MdlBehavioralHealthAssessment;
import com.raldafen.models.model.MdlBehavioralHealthAssessmentQuestion;

import io.reactivex.internal.functions.Functions;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

class MdlBehavioralHealthAssessmentWizardStepMediator
        extends FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlBehavioralHealthAssessmentWizardStepView, MdlBehavioralHealthAssessmentWizardStepController, MdlBehavioralHealthAssessmentWizardPayload> {

	/**
	 * Records a screen event each time the step becomes visible.
	 */
	private final AnalyticsEventTracker                  mAnalyticsEventTracker;
	/**
	 * Receives each submitted payload through flatMapCompletable; errors from its Completable
	 * reach the error handler of the submit stream.
	 */
	private final MdlBehavioralHealthAssessmentQuestionActions mActions;

    /**
     * Name of the private preferences file, which holds one JSON string per test id; each string
     * maps a question index to the chosen option value.
     */
    private final String MDL_ASSESSMENT_SHARED_PREFERENCE = "ASSESSMENTS_RESPONSES";

	@Inject
	MdlBehavioralHealthAssessmentWizardStepMediator(
			MdlRodeoLaunchDelegate launchDelegate,
			MdlBehavioralHealthAssessmentWizardStepView viewLayer,
			MdlBehavioralHealthAssessmentWizardStepController controller,
			RxSubscriptionManager subscriptionManager,
			FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload> wizardNavigationDelegate,
			AnalyticsEventTracker analyticsEventTracker,
            MdlBehavioralHealthAssessmentQuestionActions mActions) {
		super(launchDelegate,
              viewLayer,
              controller,
              subscriptionManager,
              wizardNavigationDelegate);

		this.mAnalyticsEventTracker = analyticsEventTracker;
        this.mActions = mActions;
	}

	@Override
	protected void onPostInflateView() {
		super.onPostInflateView();
		final MdlBehavioralHealthAssessmentWizardPayload                wizardPayload       = getWizardDelegate().getPayload();
		final Optional<MdlBehavioralHealthAssessment>                   healthAssessment    = wizardPayload.getBehavioralHealthAssessmentTest();
		// A missing test or a missing question list both give a question count of zero instead of
		// throwing.
		final Optional<List<MdlBehavioralHealthAssessmentQuestion>>     questions           = healthAssessment.isPresent() ? healthAssessment.get().getQuestions() : Optional.absent();

		// The title format gets two arguments: the navigator's total of added steps and the
		// question count, for example 3 and 10 on the third step of a ten-question test.
		getViewLayer().setActionBarTitle(String.format(getViewLayer().getActivity().getResources().getString(R.string.behavioral_health_assessment_test_title),
				getWizardDelegate().getNavigator().totalAdded(),
				questions.isPresent() ? questions.get().size() : 0));
    }

	@Override
	protected void startSubscriptionsFunctional() {
		// Both streams read observables that the view builds in initObservables, so the view must
		// have run that before this is called.
		startSubscriptionSubmit();
        startSubscriptionSelectedQuestion();
	}

    private void startSubscriptionSelectedQuestion(){
        bind(getViewLayer()
                .getRadioGroupObservable()
                .subscribe(checkedItem -> {
                    // Any emission means a real option was chosen, because the view filters out
                    // the cleared value -1; the index itself is not used here.
                    getViewLayer().showSubmitButton();
                },
                this::showErrorDialog));
    }

	private void startSubscriptionSubmit(){
		bind(
		getViewLayer()
		.getFormSubmitObservable()
			.doOnNext(payload -> {
                // Answers are saved in doOnNext, before the actions run, so they are stored even
                // if onSubmitQuestion fails; saving needs both a test id and a responses map.
                if(payload.getBehavioralHealthAssessmentTest().isPresent()){
                    final Optional<String> idTest = payload.getBehavioralHealthAssessmentTest().get().getId();
                    if(idTest.isPresent() && payload.getResponses().isPresent()){
                        storeAssessmentResponses(idTest.get(), payload.getResponses().get());
                    }
                }
            })
			.flatMapCompletable(mActions::onSubmitQuestion)
			.subscribe(
					Functions.EMPTY_ACTION,
					getViewLayer()::showErrorDialogAndReportCrash));
	}

	@Override
	protected void startSubscriptionsAnimation() { }

	@Override
	protected void onVisibilityStateChanged(final boolean isVisible) {
		if (isVisible) {

			// Fires on every show, including a return to this step.
			mAnalyticsEventTracker.trackScreenEvent("BHAssess_%1$sResults_Screen","BHAssessments");

            MdlBehavioralHealthAssessmentWizardPayload mBehavioralHealthAssessmentWizardPayload = getWizardDelegate().getPayload();
            // Stored answers are loaded only when the payload has no responses, so answers already
            // in the payload take priority over those on disk.
            if(!getWizardDelegate().getPayload().getResponses().isPresent()){
                String idTest = null;
                if(getWizardDelegate().getPayload().getBehavioralHealthAssessmentTest().isPresent()) {
                    idTest = getWizardDelegate().getPayload().getBehavioralHealthAssessmentTest().get().getId().orNull();
                }
                if (idTest != null) {
                    Map<String, String> mAssessmentResponses = readStoredAssessmentResponses(idTest);
                    // The rebuilt payload is only passed to the view; the wizard delegate's
                    // payload is not replaced here.
                    mBehavioralHealthAssessmentWizardPayload = mBehavioralHealthAssessmentWizardPayload.toBuilder().responses(mAssessmentResponses).build();
                }
            }
            // The question index is one less than the navigator's total, so a total of 1 shows
            // question index 0.
            getViewLayer().showQuestion(mBehavioralHealthAssessmentWizardPayload, getWizardDelegate().getNavigator().totalAdded() - 1);
		}
	}

    /**** SharedPreferences ********/
    private Map<String,String> readStoredAssessmentResponses(final String idTest){
        // Returns null when the preferences file has no entry for the test id; otherwise it
        // returns the stored JSON decoded into a map. The TypeToken keeps the generic
        // Map<String,String> type, which Gson cannot get from a class literal.
        Map<String,String> mAssessmentResponsesQuestions = null;
        SharedPreferences mSharedPreferences = getViewLayer().getActivity().getSharedPreferences(MDL_ASSESSMENT_SHARED_PREFERENCE, Context.MODE_PRIVATE);
        if(mSharedPreferences != null){
            String value = mSharedPreferences.getString(idTest,null);
            if(value != null){
                Gson gson = new Gson();
                Type type = new TypeToken<Map<String, String>>(){}.getType();
                mAssessmentResponsesQuestions = gson.fromJson(value, type);
            }
        }
        return mAssessmentResponsesQuestions;
    }

    /**
     * Merges the given answers into the stored ones: new keys are added and matching keys are
     * overwritten. For example, stored {"0":A,"1":B} plus {"1":C} saves {"0":A,"1":C}. When
     * nothing is stored, the given map is written as it is.
     */
    private void storeAssessmentResponses(final String idTest, final Map<String,String> mCurrentQuestion){
        Map<String,String> mAssessmentResponsesQuestions = readStoredAssessmentResponses(idTest);
        if(mAssessmentResponsesQuestions == null) {
            mAssessmentResponsesQuestions = mCurrentQuestion;
        } else {
            mAssessmentResponsesQuestions.putAll(mCurrentQuestion);
        }

        SharedPreferences mSharedPreferences = getViewLayer().getActivity().getSharedPreferences(MDL_ASSESSMENT_SHARED_PREFERENCE, Context.MODE_PRIVATE);
        if(mSharedPreferences != null){
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(idTest, new Gson().toJson(mAssessmentResponsesQuestions));
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after this sees the merged map.
            editor.apply();
        }
    }

	@Override
	public void showExitWizardDialog(){
		// Confirming the dialog finishes the hosting activity through the launch delegate.
		getViewLayer().showExitWizardDialog(
				() -> ((MdlRodeoLaunchDelegate)getLaunchDelegate()).finishActivity());
	}

}

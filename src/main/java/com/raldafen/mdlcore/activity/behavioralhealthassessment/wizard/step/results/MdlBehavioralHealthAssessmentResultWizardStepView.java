/*
 * Screen for the results step. Fields bound from the result layout hold the title, description,
 * score indicator, find-provider and disclaimer buttons, and a progress overlay. After the views
 * are bound, initObservables turns the two buttons into click streams, which the mediator reads
 * through the getters. The mediator then calls showResults, showProgressBar and
 * showAlertDisclaimer back on this view. The overlay is shown on a find-provider tap and hidden
 * when results are drawn.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.results;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormButtonWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfIndicator;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfVectorButton;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.model.MdlBehavioralHealthAssessmentResponse;
import com.raldafen.models.model.MdlBehavioralHealthAssessmentResult;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

class MdlBehavioralHealthAssessmentResultWizardStepView extends FwfRodeoWizardStepView<MdlRodeoActivity<?>> {

    /**
     * Filled from the layout ids by the matching ViewBinding class; set back to null by its
     * unbind.
     */
    @BindView(R.id.behavioral_health_assessment_test_result_title)
    TextView mTitle;

    @BindView(R.id.behavioral_health_assessment_test_result_description)
    TextView mDescription;

    @BindView(R.id.behavioral_health_assessment_test_result_indicator)
    FwfIndicator mFwfIndicator;

    @BindView(R.id.fwf__floating_action_button)
    FwfFormButtonWidget mFwfProviderButton;

    @BindView(R.id.disclaimer_button)
    FwfVectorButton mFwfDisclaimerButton;

    @BindView(R.id.progress_bar_container)
    FrameLayout mProgressBarContainer;

    /**
     * Both streams stay null until initObservables runs, so the getters must not be read before
     * then.
     */
    private Observable<MdlBehavioralHealthAssessmentWizardPayload> mFindProviderButtonClickObservable;
    private Observable<Object> mFDisclaimerButtonClickObservable;

    @Inject
    MdlBehavioralHealthAssessmentResultWizardStepView(final MdlRodeoActivity<?> view,
                                                      Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
        super(view, viewBindingAction);
    }


    @Override
    protected int getLayoutResource() {
        // The inflated layout must contain every id bound by the fields above.
        return R.layout.wizard_step__behavioral_health_assessment_result;
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        // mFwfProviderButton is dereferenced inside this call, so the views must already be bound.
        initObservableFindProviderButton();
        initObservableDisclaimerButton();
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();

        mFwfProviderButton.enable();
    }

    private void initObservableDisclaimerButton() {
        // RxView.clicks emits one Object per tap; the disclaimer stream adds no mapping.
        mFDisclaimerButtonClickObservable = RxView.clicks(mFwfDisclaimerButton);
    }

    private void initObservableFindProviderButton() {
        // Each tap first shows the progress overlay, then emits a payload built with no fields
        // set, which the mediator uses only as a trigger.
        mFindProviderButtonClickObservable = mFwfProviderButton.getClickObservable()
                .doOnNext(ignored ->  showProgressBar())
                .map(ignored -> MdlBehavioralHealthAssessmentWizardPayload.builder()
                        .build());
    }

    @Override
    protected MdlBehavioralHealthAssessmentWizardPayload getStepForm() {
        return null;
    }

    @Override
    public void showErrorDialogAndReportCrash(Throwable error) {
        super.showErrorDialogAndReportCrash(error);
    }

    Observable<MdlBehavioralHealthAssessmentWizardPayload> getFindProviderButtonClickObservable() {
        return mFindProviderButtonClickObservable;
    }

    public Observable<Object> getDisclaimerButtonClickObservable() {
        return mFDisclaimerButtonClickObservable;
    }

    /**
     * Hides the overlay, scales the indicator from 0 to max and sets the response's score.
     * Example: max 9 and score 5 shows 5 of 9. An absent score leaves the indicator's value
     * untouched. An absent result set, summary or description shows "-".
     */
    public void showResults(final int max, final MdlBehavioralHealthAssessmentResponse results) {
        hideProgressBar();
        mFwfIndicator.setMin(0);
        mFwfIndicator.setMax(max);
        if (results.getScore().isPresent()) {
            mFwfIndicator.setValue(results.getScore().get());
        }

        mTitle.setText(results.getResults().isPresent() ? results.getResults().get().getSummary().or("-") : "-");
        mDescription.setText(results.getResults().isPresent() ? results.getResults().get().getDescription().or("-") : "-");
    }

    Single<Boolean> showAlertDisclaimer() {
        // Built through the helper that targets the main thread, with its title and text taken
        // from string resources; the mediator flat-maps each disclaimer tap into this Single.
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(),
                R.string.behavioral_health_assessment_test_disclaimer,
                R.string.behavioral_health_assessment_test_disclaimer_text);
    }

    void showProgressBar() {
        mProgressBarContainer.setVisibility(View.VISIBLE);
    }

    void hideProgressBar() {
        // GONE rather than INVISIBLE, so the hidden overlay takes no space in the layout.
        mProgressBarContainer.setVisibility(View.GONE);
    }

    @Override
    public void showExitWizardDialog(Action finishAction) {
        // finishAction is passed to the helper along with the exit title, the body, and the ok and
        // cancel labels; the built dialog is shown at once.
        FwfGuiHelper.buildDoItNowDialog(getActivity(), finishAction, R.string.fwf__exit_wizard_title,
                R.string.fwf__exit_wizard_body_save, android.R.string.ok, android.R.string.cancel)
                .show();
    }
}

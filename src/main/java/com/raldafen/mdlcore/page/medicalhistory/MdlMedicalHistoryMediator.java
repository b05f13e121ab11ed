/*
 * Connects the medical history form's view events to controller calls through RxJava
 * subscriptions, each handed to bind. startSubscriptionsFunctional sets up the form, the
 * female-question autosave, submit, height quality, BMI and vitals subscriptions.
 * startSubscriptionsPreFillData loads seven controller sources together and starts the four
 * category-button subscriptions only after the view has rendered them. Submit runs a fixed chain:
 * save the medical history, store the payload in a field, optionally save personal info and the
 * pediatric profile, merge measurements into the lifestyle, then finish the activity. Each time
 * the page becomes visible it logs a screen event and restarts subscriptions.
 */
package com.raldafen.mdlcore.page.medicalhistory;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadMedicalHistory;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoFormMediator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlPediatricProfile;
import com.raldafen.models.model.MdlPersonalInfo;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

/**
 * Mediator for the medical history page.
 */
public class MdlMedicalHistoryMediator
        extends MdlRodeoFormMediator<MdlRodeoLaunchDelegate,
        MdlMedicalHistoryView,
        MdlMedicalHistoryController> {

    /**
     * Kept here as well as passed to the base class, because tap and screen events are tracked
     * directly from this mediator.
     */
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    /**
     * Set during submit right after the medical records are saved, and null before that. Later
     * submit steps emit it when they skip the personal-info or pediatric save.
     */
    private MdlFindProviderWizardPayloadMedicalHistory mMedicalHistoryFormPayload;

    /**
     * Dagger builds this through MdlMedicalHistoryMediator_Factory, which passes the five
     * dependencies in this order.
     */
    @Inject
    MdlMedicalHistoryMediator(MdlRodeoLaunchDelegate launchDelegate, MdlMedicalHistoryView viewLayer, MdlMedicalHistoryController controller,
                              RxSubscriptionManager manager, AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, viewLayer, controller, manager, analyticsEventTracker);
        mAnalyticsEventTracker = analyticsEventTracker;
    }

    @Override
    protected void startSubscriptionsAnimation() {
        // no animation needed for this screen.
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // The base class's subscriptions are started first, then this screen's own; the category
        // buttons are not started here but after the pre-fill render.
        super.startSubscriptionsFunctional();
        startSubscriptionInitializeForm();
        startSubscriptionSaveFemaleQuestionAnswer();
        startSubscriptionFormSubmit();
        startSubscriptionHeightQuality();
        startSubscriptionBmiCalculation();
        startSubscriptionBmiInformationIcon();
        startSubscriptionVitalsButton();
    }

    @Override
    protected void startSubscriptionsPreFillData() {
        // Maybe.zip emits only when all seven sources produce a value. The four Singles become
        // Maybes, and lifestyle and pediatric info are already Maybes. If any source completes
        // empty, zip completes without emitting, so the progress bar is never hidden and the
        // category buttons are never wired. The zipper hands the values to
        // updateMedicalHistoryCategories, which returns a render action to run later.
        bind(Maybe.zip(getController().getPatientHasMedications().toMaybe(),
                getController().getPatientHasAllergies().toMaybe(),
                getController().getPatientHasProcedures().toMaybe(),
                getController().getPatientHasPreexistingConditions().toMaybe(),
                getController().getMedicalHistory().toMaybe(),
                getController().getLifeStyle(),
                getController().getPediatricInformation(),
                getViewLayer()::updateMedicalHistoryCategories)
                .doOnSubscribe(disposable -> getViewLayer().showProgressBar())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(renderAction -> {
                    // The render action runs on the main thread because of observeOn. The buttons
                    // are subscribed only after it, so they do not react while the data is still
                    // loading.
                    renderAction.run();
                    startSubscriptionMedicationsButton();
                    startSubscriptionAllergiesButton();
                    startSubscriptionProceduresButton();
                    startSubscriptionPreexistingConditionsButton();
                    getViewLayer().hideProgressBar();
                }, throwable ->
                        getViewLayer().showErrorDialogAndReportCrash(throwable)));
    }

    private void startSubscriptionHeightQuality() {
        bind(getViewLayer()
                .getHeightQualityObservable()
                .subscribe(getViewLayer()::handleHeightQualityMessage,
                        throwable -> getViewLayer().showErrorDialogAndReportCrash(throwable))
        );
    }

    /**
     * Each change to the female-specific answer saves personal info at once. On a failure a "not
     * saved" message is shown and retry() resubscribes to the view's change stream, so later
     * changes are still saved.
     */
    private void startSubscriptionSaveFemaleQuestionAnswer() {
        bind(getViewLayer().getFemaleQuestionAnswerChangeObservable()
                .flatMapMaybe(getController()::updateHealthConditionPersonalInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> getViewLayer().showErrorDialogAndReportCrash(Integer.valueOf(R.string.fwf__answers_not_saved_successfully)))
                .retry()
                .subscribe(Functions.emptyConsumer(),
                        throwable -> LogUtil.d(this, "onError", throwable)));
    }

    private void startSubscriptionBmiInformationIcon() {
        bind(getViewLayer()
                .mBmiInformationIconObservable
                .subscribe(placement -> getViewLayer().showBmiTooltip(placement),
                        throwable -> LogUtil.d(this, "onError", throwable)));
    }

    /**
     * Each submit tap goes through the chain below and finishes the activity once every step has
     * emitted. On any unrecovered error the view shows an error dialog and retry() resubscribes,
     * so the user can submit again.
     */
    private void startSubscriptionFormSubmit() {
        // Example for a non-pediatric female user: the medical history is saved, personal info is
        // saved (on failure the inform-provider dialog is shown and an empty info is used), the
        // pediatric step emits the stored payload, then the lifestyle's measurements are replaced
        // and saved. If getLifeStyle is empty, nothing reaches subscribe and the activity stays
        // open.
        bind(getViewLayer().getFormSubmitObservable()
                .doOnNext(page -> mAnalyticsEventTracker.trackTapEvent("FAB", "MedicalHistory"))
                .flatMapSingle(this::updateMedicalRecords)
                .doOnNext(medicalHistoryFormPayload -> mMedicalHistoryFormPayload = medicalHistoryFormPayload)
                .flatMapMaybe(history -> !getViewLayer().getGender().isMale() ?
                        getController().updateHealthConditionPersonalInfo(history)
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(getViewLayer().showInformProviderDialog().map(dialog -> MdlPersonalInfo.empty()).toMaybe())
                                .map(personalInfo -> history) :
                        Maybe.just(mMedicalHistoryFormPayload))
                .flatMapMaybe(history -> getViewLayer().getIsPediatric() && null != history ?
                        getController().savePediatricInfo(history.getPediatricProfile()).toMaybe()
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(getViewLayer().showInformProviderDialog().map(dialog -> MdlPediatricProfile.empty()).toMaybe())
                                .map(personalInfo -> history) :
                        Maybe.just(mMedicalHistoryFormPayload))
                .flatMapMaybe(history -> getController()
                        .getLifeStyle()
                        .map(lifestyle -> lifestyle.toBuilder()
                                .patientLifestyleMeasurement(history.getMeasurements())
                                .build())
                        .flatMap(getController()::updateLifeStyle)
                        .map(lifestyle -> history))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                .retry()
                .subscribe(history -> getLaunchDelegate().finishActivity(),
                        throwable -> LogUtil.d(this, "onError", throwable)));
    }

    /**
     * Logs a "Medications" tap and opens the medications screen. The allergies, conditions and
     * procedures buttons below follow the same pattern with their own labels.
     */
    private void startSubscriptionMedicationsButton() {
        bind(getViewLayer()
                .getMedicationsClickObservable()
                .doOnNext(next -> mAnalyticsEventTracker.trackTapEvent("Medications", "MedicalHistory"))
                .subscribe(placement -> getLaunchDelegate().startActivityMedications(),
                        throwable -> getViewLayer().showErrorDialogAndReportCrash(throwable)));
    }

    private void startSubscriptionAllergiesButton() {
        bind(getViewLayer()
                .getAllergiesClickObservable()
                .doOnNext(next -> mAnalyticsEventTracker.trackTapEvent("Allergies", "MedicalHistory"))
                .subscribe(placement -> getLaunchDelegate().startActivityAllergies(),
                        throwable -> getViewLayer().showErrorDialogAndReportCrash(throwable)));
    }

    private void startSubscriptionPreexistingConditionsButton() {
        bind(getViewLayer()
                .getPreexistingConditionsClickObservable()
                .doOnNext(next -> mAnalyticsEventTracker.trackTapEvent("Conditions", "MedicalHistory"))
                .subscribe(placement -> getLaunchDelegate().startActivityPreexistingConditions(),
                        throwable -> getViewLayer().showErrorDialogAndReportCrash(throwable)));
    }

    private void startSubscriptionProceduresButton() {
        bind(getViewLayer()
                .getProceduresClickObservable()
                .doOnNext(next -> mAnalyticsEventTracker.trackTapEvent("Procedures", "MedicalHistory"))
                .subscribe(placement -> getLaunchDelegate().startActivityProcedures(),
                        throwable -> getViewLayer().showErrorDialogAndReportCrash(throwable)));
    }

    /**
     * Loads the patient and fills the form on the main thread; a failure shows the error dialog.
     */
    private void startSubscriptionInitializeForm() {
        bind(getController()
                .getPatient()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::setupFormWithResponse,
                        throwable -> getViewLayer().showErrorDialogAndReportCrash(throwable)));
    }

    /**
     * Saves the data read from the view's getMedicalHistoryInfo, not from the payload. The save
     * result is discarded and the incoming payload is passed on, so the submit chain keeps working
     * with what the view emitted.
     */
    private Single<MdlFindProviderWizardPayloadMedicalHistory> updateMedicalRecords(MdlFindProviderWizardPayloadMedicalHistory history) {
        return getController()
                .updateMedicalHistory(getViewLayer().getMedicalHistoryInfo())
                .map(ignore -> history);
    }

    /**
     * Only a change to visible has an effect here; becoming hidden does nothing in this override.
     */
    @Override
    protected void onVisibilityStateChanged(boolean isVisible) {
        if (isVisible) {
            mAnalyticsEventTracker.trackScreenEvent("MedicalHistory", "MedicalHistory");
            restartSubscriptions();
        }
    }

    /**
     * updateBmi takes no argument, so the value emitted by the height or weight stream is ignored
     * and serves only as a trigger.
     */
    private void startSubscriptionBmiCalculation() {
        //Monitor the Height and Weight fields to calculate BMI on each change
        bind(getViewLayer().getHeightWidgetObservable()
                .mergeWith(getViewLayer().getWeightObservable())
                .subscribe(showClearButton -> getViewLayer().updateBmi(),
                        throwable -> getViewLayer().showErrorDialogAndReportCrash(throwable)));
    }

    /**
     * Logs a "Vitals" tap and opens the vitals screen.
     */
    private void startSubscriptionVitalsButton() {
        bind(getViewLayer()
                .getVitalsButtonClickObservable()
                .doOnNext(next -> mAnalyticsEventTracker.trackTapEvent("Vitals", "MedicalHistory"))
                .subscribe(s -> getLaunchDelegate().startActivityMedicalHistoryVitals(),
                        throwable -> getViewLayer().showErrorDialogAndReportCrash(throwable)));
    }

    /**
     * The keyboard is hidden after the base class has stopped its subscriptions, using the view
     * layer's activity.
     */
    @Override
    protected void onPostStopSubscriptions() {
        super.onPostStopSubscriptions();
        FwfGuiHelper.hideSoftKeyboard(getViewLayer().getActivity());
    }
}

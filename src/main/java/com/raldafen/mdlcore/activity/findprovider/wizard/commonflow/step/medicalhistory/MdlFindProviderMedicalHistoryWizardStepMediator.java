/*
 * Runs the medical-history step of the find-provider wizard by connecting view event streams to
 * controller calls and to navigation. Each time the step comes to the foreground, its
 * subscriptions restart. The form is filled from the patient record, and eight data sources are
 * zipped into one view update, which then wires the four category buttons. BMI, height-quality and
 * tooltip events go straight to the view. A submit runs one long ordered chain of saves and ends
 * by passing the final payload to the navigation actions, with mWizardPayload shared between
 * stages as the value emitted when a save is skipped.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.medicalhistory;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadMedicalHistory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlPatientVitalsResponse;
import com.raldafen.models.model.MdlPediatricProfile;
import com.raldafen.models.model.MdlPersonalInfo;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * The type parameters bind this mediator to its launch delegate, view, controller and the wizard
 * payload type that the coordinator holds.
 */
class MdlFindProviderMedicalHistoryWizardStepMediator extends FwfRodeoWizardStepMediator<
        MdlRodeoLaunchDelegate,
        MdlFindProviderMedicalHistoryWizardStepView,
        MdlFindProviderMedicalHistoryWizardStepController,
        MdlFindProviderWizardPayload> {

    private final AnalyticsEventTracker mAnalyticsEventTracker;
    private final MdlFindProviderMedicalHistoryNavigationActions mActions;
    /**
     * Holds the payload built by the latest submit. Stages of the submit chain that skip their
     * save emit this field instead of the payload they received.
     */
    private MdlFindProviderWizardPayload mWizardPayload;

    @Inject
    MdlFindProviderMedicalHistoryWizardStepMediator(
            MdlRodeoLaunchDelegate pLaunchDelegate,
            MdlFindProviderMedicalHistoryWizardStepView pViewLayer,
            MdlFindProviderMedicalHistoryWizardStepController pController,
            RxSubscriptionManager pSubscriptionManager,
            FwfCoordinator<MdlFindProviderWizardPayload> pWizardDelegate,
            AnalyticsEventTracker pAnalyticsEventTracker,
            MdlFindProviderMedicalHistoryNavigationActions pActions) {
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pWizardDelegate);
        mAnalyticsEventTracker = pAnalyticsEventTracker;
        mActions = pActions;
    }

    @Override
    protected void onVisibilityStateChanged( boolean pIsInForeground ) {
        // Only the move to the foreground restarts the subscriptions. Going to the background
        // triggers nothing in this method.
        if (pIsInForeground) {
            restartSubscriptions();
        }
    }

    @Override
    protected void startSubscriptionsAnimation() {
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // The four category-button subscriptions are not started here. They start only after the
        // medical-history load succeeds.
        startSubscriptionInitializeForm();
        startSubscriptionMedicalHistory();
        startSubscriptionSaveFemaleQuestionAnswer();
        startSubscriptionFormSubmit();
        startSubscriptionHeightQuality();

        startSubscriptionBmiCalculation();
        startSubscriptionBmiInformationIcon();
    }

    /**
     * Forwards each height-quality message to the view on the main thread. An error shows the
     * crash dialog.
     */
    private void startSubscriptionHeightQuality() {
        final Disposable disposable = getViewLayer().getHeightQualityObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::handleHeightQualityMessage,getViewLayer()::showErrorDialogAndReportCrash);

        bind(disposable);

    }

    /**
     * Every answer change is merged into a fresh copy of the coordinator's current payload and
     * saved through updateHealthConditionPersonalInfo. On failure, doOnError shows the "answers
     * not saved" dialog, and retry() resubscribes to the change stream without limit, so later
     * answers are still saved.
     */
    private void startSubscriptionSaveFemaleQuestionAnswer() {

        final Disposable disposable = getViewLayer().getFemaleQuestionAnswerChangeObservable()
                .map(medicalHistory -> getWizardDelegate().getPayload().toBuilder()
                        .medicalHistory(medicalHistory)
                        .build())
                .flatMapMaybe(payload -> getController().updateHealthConditionPersonalInfo(payload))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> getViewLayer().showErrorDialogAndReportCrash(R.string.fwf__answers_not_saved_successfully))
                .retry()
                .subscribe(Functions.emptyConsumer(), e -> LogUtil.d(this, "onError", e));
        bind(disposable);
    }

    /**
     * The view field is subscribed to directly with no observeOn, so the tooltip is shown on
     * whatever thread emits the vitals type id.
     */
    private void startSubscriptionBmiInformationIcon() {
        final Disposable disposable = getViewLayer().mBmiInformationIconObservable
                .subscribe(vitalsTypeId -> getViewLayer().showBmiTooltip(vitalsTypeId), e -> LogUtil.d(this, "onError", e));
        bind(disposable);
    }

    /**
     * Converts the five Singles to Maybes so that all eight sources can be zipped with the view's
     * updateMedicalHistoryCategories as the combiner. If any Maybe completes empty, zip completes
     * without a value: the progress bar shown on subscribe stays up and the buttons are never
     * wired. doOnSubscribe runs before observeOn, so the progress bar is shown on the subscribing
     * thread.
     */
    private void startSubscriptionMedicalHistory() {

        final Disposable disposable = Maybe.zip(getController().getPatientHasMedications().toMaybe(),
                        getController().getPatientHasAllergies().toMaybe(),
                        getController().getPatientHasProcedures().toMaybe(),
                        getController().getPatientHasPreexistingConditions().toMaybe(),
                        getController().getMedicalHistory().toMaybe(),
                        getController().getLifeStyle(),
                        getController().getPediatricInformation(),
                        getController().getVitalsWithinTime(Calendar.getInstance()),
                        getViewLayer()::updateMedicalHistoryCategories)
                .doOnSubscribe(subscription -> getViewLayer().showProgressBar())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> {
                    // Applies the view update built by the zip combiner on the main thread. The
                    // button clicks are wired only after this, so they act on loaded data.
                    action.run();

                    startSubscriptionMedicationsButton();
                    startSubscriptionAllergiesButton();
                    startSubscriptionProceduresButton();
                    startSubscriptionPreexistingConditionsButton();
                    getViewLayer().hideProgressBar();
                }, getViewLayer()::showErrorDialogAndReportCrash);

        bind(disposable);

    }

    /**
     * Each submit goes through ordered stages. First the view's medical history is saved and a new
     * wizard payload is built and stored in mWizardPayload. Health-condition info is then saved
     * unless the patient is male, and the pediatric profile is saved for pediatric patients.
     * Measurements are merged into the lifestyle record. Systolic, diastolic, pulse, temperature,
     * pulse oximetry and blood glucose vitals are then saved, each only when present and
     * non-empty. A failed personal-info, pediatric or vitals save shows a dialog on the main
     * thread and lets the chain continue. Each vitals stage then moves back to the io scheduler.
     */
    private void startSubscriptionFormSubmit() {

        // An empty blood pressure value renders as "/"
        final Disposable disposable = getViewLayer().getFormSubmitObservable()
                .flatMapSingle(medicalHistory -> updateMedicalRecords(medicalHistory))
                .map(medicalHistory -> getWizardDelegate().getPayload().toBuilder()
                        .medicalHistory(medicalHistory)
                        .build())
                .doOnNext(mWizardPayload -> this.mWizardPayload = mWizardPayload)
                .flatMapMaybe(payload -> getViewLayer().getGender().isMale() ?
                        Maybe.just(mWizardPayload) :
                        getController()
                                .updateHealthConditionPersonalInfo(payload)
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(getViewLayer().showInformProviderDialog()
                                        .map(response -> MdlPersonalInfo.empty()).toMaybe())
                                .map(personalInfo -> payload))
                .flatMapMaybe(payload -> getViewLayer().getIsPediatric() && payload.getMedicalHistory() != null ?
                        getController()
                                .savePediatricInfo(payload.getMedicalHistory().getPediatricProfile())
                                .toMaybe()
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(getViewLayer().showInformProviderDialog()
                                        .map(response -> MdlPediatricProfile.empty()).toMaybe())
                                .map(pediatricProfile -> payload) :
                        Maybe.just(mWizardPayload))
                .flatMapMaybe(payload -> getController().getLifeStyle()
                        .map(patientLifestyleCondition -> patientLifestyleCondition.toBuilder()
                                .patientLifestyleMeasurement(payload.getMedicalHistory().getMeasurements())
                                .build())
                        .flatMap(modifiedLifeStyle -> getController().updateLifeStyle(modifiedLifeStyle))
                        .map(patientLifestyleCondition -> payload))
                .flatMapMaybe(payload -> (payload.getMedicalHistory().getBloodPressure() != null && !payload.getMedicalHistory().getBloodPressure().toString().equals("/")) ?
                        getController()
                                .updateSystolicBloodPressureVitals(payload.getMedicalHistory().getBloodPressure().getSystolic())
                                .toMaybe()
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(getViewLayer()
                                        .showErrorVitalsDialog()
                                        .map(vitals -> new MdlPatientVitalsResponse())
                                        .toMaybe())
                                .observeOn(Schedulers.io())
                                .map(vitals -> payload) :
                        Maybe.just(mWizardPayload))
                .flatMapMaybe(payload -> (payload.getMedicalHistory().getBloodPressure() != null && !payload.getMedicalHistory().getBloodPressure().toString().equals("/")) ?
                        getController()
                                .updateDiastolicBloodPressureVitals(payload.getMedicalHistory().getBloodPressure().getDiastolic())
                                .toMaybe()
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(getViewLayer()
                                        .showErrorVitalsDialog()
                                        .map(vitals -> new MdlPatientVitalsResponse())
                                        .toMaybe())
                                .observeOn(Schedulers.io())
                                .map(vitals -> payload) :
                        Maybe.just(mWizardPayload))
                .flatMapMaybe(payload -> (payload.getMedicalHistory().getPulse() != null && !payload.getMedicalHistory().getPulse().isEmpty()) ?
                        getController()
                                .updatePulseVitals(payload.getMedicalHistory().getPulse())
                                .toMaybe()
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(getViewLayer()
                                        .showErrorVitalsDialog()
                                        .map(vitals -> new MdlPatientVitalsResponse())
                                        .toMaybe())
                                .observeOn(Schedulers.io())
                                .map(patientVitalsResponse -> payload) :
                        Maybe.just(mWizardPayload))
                .flatMapMaybe(payload -> (payload.getMedicalHistory().getTemperature() != null && !payload.getMedicalHistory().getTemperature().isEmpty()) ?
                        getController()
                                .updateTemperature(payload.getMedicalHistory().getTemperature())
                                .toMaybe()
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(getViewLayer()
                                        .showErrorVitalsDialog()
                                        .map(vitals -> new MdlPatientVitalsResponse())
                                        .toMaybe())
                                .observeOn(Schedulers.io())
                                .map(patientVitalsResponse -> payload) :
                        Maybe.just(mWizardPayload))
                .flatMapMaybe(payload -> (payload.getMedicalHistory().getPulseOximetry() != null && !payload.getMedicalHistory().getPulseOximetry().isEmpty()) ?
                        getController()
                                .updatePulseOximetryVitals(payload.getMedicalHistory().getPulseOximetry())
                                .toMaybe()
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(getViewLayer()
                                        .showErrorVitalsDialog()
                                        .map(vitals -> new MdlPatientVitalsResponse())
                                        .toMaybe())
                                .observeOn(Schedulers.io())
                                .map(patientVitalsResponse -> payload) :
                        Maybe.just(mWizardPayload))
                .flatMapMaybe(payload -> (payload.getMedicalHistory().getBloodGlucose() != null && !payload.getMedicalHistory().getBloodGlucose().isEmpty()) ?
                        getController()
                                .updateBloodGlucoseVitals(payload.getMedicalHistory().getBloodGlucose())
                                .toMaybe()
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(getViewLayer()
                                        .showErrorVitalsDialog()
                                        .map(vitals -> new MdlPatientVitalsResponse())
                                        .toMaybe())
                                .observeOn(Schedulers.io())
                                .map(patientVitalsResponse -> payload) :
                        Maybe.just(mWizardPayload))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(payload -> mActions.onSubmitMedicalHistory(payload).doOnComplete(() -> getViewLayer().hideProgressBar()))
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                .retry()
                .subscribe(Functions.EMPTY_ACTION, e -> LogUtil.d(this, "onError", e));

        // After the last vitals stage, onSubmitMedicalHistory runs on the main thread and hides
        // the progress bar when it completes. If a stage completes empty, for example when the
        // lifestyle Maybe has no value, navigation is not reached for that submit. An error
        // reaching the end shows the crash dialog, and retry() resubscribes to the submit stream
        // so that the next submit runs the whole chain again.
        bind(disposable);

    }

    /**
     * Started only from the medical-history success path, as are the allergies,
     * preexisting-conditions and procedures buttons. Each click opens the medications screen
     * through the launch delegate, and an error shows the crash dialog.
     */
    private void startSubscriptionMedicationsButton() {
        final Disposable disposable = getViewLayer().getMedicationsClickObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> getLaunchDelegate().startActivityMedications(), getViewLayer()::showErrorDialogAndReportCrash);
        bind(disposable);
    }

    /**
     * Each click opens the allergies screen on the main thread.
     */
    private void startSubscriptionAllergiesButton() {
        final Disposable disposable = getViewLayer().getAllergiesClickObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> getLaunchDelegate().startActivityAllergies(), getViewLayer()::showErrorDialogAndReportCrash);
        bind(disposable);
    }

    /**
     * Each click opens the preexisting-conditions screen on the main thread.
     */
    private void startSubscriptionPreexistingConditionsButton() {
        final Disposable disposable = getViewLayer().getPreexistingConditionsClickObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> getLaunchDelegate().startActivityPreexistingConditions(), getViewLayer()::showErrorDialogAndReportCrash);
        bind(disposable);
    }

    /**
     * Each click opens the procedures screen on the main thread.
     */
    private void startSubscriptionProceduresButton() {
        final Disposable disposable = getViewLayer().getProceduresClickObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> getLaunchDelegate().startActivityProcedures(), getViewLayer()::showErrorDialogAndReportCrash);
        bind(disposable);
    }

    /**
     * Loads the patient once and lets the view set up the form from that response on the main
     * thread.
     */
    private void startSubscriptionInitializeForm() {
        final Disposable disposable = getController().getPatient()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::setupFormWithResponse, getViewLayer()::showErrorDialogAndReportCrash);
        bind(disposable);
    }

    /**
     * Saves the view's current getMedicalHistoryInfo(), not the argument, and then emits the
     * argument unchanged. The submitted history therefore travels on down the chain while the
     * stored record comes from the view.
     */
    private Single<MdlFindProviderWizardPayloadMedicalHistory> updateMedicalRecords(MdlFindProviderWizardPayloadMedicalHistory pMedicalHistory) {
        return getController().updateMedicalHistory(getViewLayer().getMedicalHistoryInfo())
                .map(patientMedicalHistory -> pMedicalHistory);
    }

    /**
     * Height and weight changes are merged. The emitted value is ignored, and updateBmi recomputes
     * from the view's own state on the main thread.
     */
    private void startSubscriptionBmiCalculation() {
        final Disposable disposable = getViewLayer().getHeightWidgetObservable()
                .mergeWith(getViewLayer().getWeightObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess -> {
                            getViewLayer().updateBmi();
                        }
                        , getViewLayer()::showErrorDialogAndReportCrash);

        bind(disposable);
    }
}

/*
 * Runs the availability step of a find-provider wizard. Two view button streams each turn a tap
 * into an availability type, copy it into the wizard payload and pass the new payload to the
 * navigation actions. The first-available path first asks the controller for waiting times in the
 * payload's state. If urgent care is closed for the chosen provider type, it shows a
 * limited-availability alert, and the user's answer picks a specific choice, a trip home, or
 * nothing. Both subscriptions read wizardDelegate.payload with a non-null assertion, so a payload
 * must be set before any tap arrives.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.availability

import com.raldafen.mdlcore.activity.findprovider.payload.MdlAppointmentCreationType.SPEAK_NOW
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadAvailability
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.enumz.MdlProviderAvailabilityType
import com.raldafen.models.enumz.MdlProviderAvailabilityType.CHOOSE_SPECIFIC
import com.raldafen.models.enumz.MdlProviderAvailabilityType.FIRST_AVAILABLE
import com.raldafen.models.enumz.MdlProviderAvailabilityType.NOT_AVAILABLE
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The unnamed constructor parameters go only to the base mediator, which exposes them as
 * viewLayer, controller, launchDelegate and wizardDelegate.
 */
class MdlFindProviderAvailabilityWizardStepMediator @Inject constructor(
        launchDelegate: MdlRodeoLaunchDelegate,
        viewLayer: MdlFindProviderAvailabilityWizardStepView,
        controller: MdlFindProviderAvailabilityWizardStepController,
        subscriptionManager: RxSubscriptionManager,
        wizardDelegate: FwfCoordinator<MdlFindProviderWizardPayload>,
        private val analyticsEventTracker: AnalyticsEventTracker,
        private val actions: MdlFindProviderAvailabilityNavigationActions
) : FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlFindProviderAvailabilityWizardStepView, MdlFindProviderAvailabilityWizardStepController, MdlFindProviderWizardPayload>(launchDelegate, viewLayer, controller, subscriptionManager, wizardDelegate) {

    override fun onPostInflateView() {
        super.onPostInflateView()
        viewLayer.initView()
    }

    /**
     * This step starts no animation subscriptions.
     */
    override fun startSubscriptionsAnimation() {
    }

    /**
     * Each button gets its own stream, so a failure in one does not stop the other.
     */
    override fun startSubscriptionsFunctional() {
        startSubscriptionFirstAvailable()
        startSubscriptionChooseSpecific()
    }

    private fun startSubscriptionFirstAvailable() {
        viewLayer
                .getFirstAvailableButtonObservable()
                .flatMapSingle {
                    // Each tap fetches waiting times and maps them to a Boolean that is true when
                    // first-available can be offered.
                    controller
                            .getWaitingTimes(wizardDelegate.payload!!.state)
                            .flatMap {
                                // A provider counts as unavailable when urgent care is closed for the requested age group
                                wizardDelegate.payload!!.providerType?.let { providerType ->
                                    if (providerType.isUrgentCare && it.isAdultUrgentCareNotAvailable.or(false)) {
                                        // For example, a provider type with isUrgentCare set and
                                        // adult urgent care closed yields false and skips the
                                        // pediatric check.
                                        return@flatMap Single.just(false)
                                    }
                                }

                                wizardDelegate.payload!!.providerType?.let { providerType ->
                                    if (providerType.isPediatrician && it.isChildUrgentCareNotAvailable.or(false)) {
                                        return@flatMap Single.just(false)
                                    }
                                }

                                // This is reached when neither check matches, including when
                                // providerType is null.
                                return@flatMap Single.just(true)
                            }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle {
                    // A false result does not fail the stream. It shows the alert and turns the
                    // user's answer into an availability type.
                    if (!it) {
                        viewLayer
                                .showAlertLimitedAvailability(wizardDelegate.payload!!.state)
                                .observeOn(AndroidSchedulers.mainThread())
                                .flatMap { scheduleAVisitOption ->
                                    when {
                                        scheduleAVisitOption.isNegativeButton -> {
                                            // Declining opens the home dashboard and emits
                                            // NOT_AVAILABLE, which the filter below drops, so the
                                            // payload is left unchanged.
                                            launchDelegate.startActivityHomeDashboard(false)
                                            Single.just(NOT_AVAILABLE)
                                        }

                                        // Accepting continues as if the choose-specific button had
                                        // been tapped.
                                        scheduleAVisitOption.isPositiveButton -> Single.just(CHOOSE_SPECIFIC)

                                        else -> Single.just(NOT_AVAILABLE)
                                    }
                                }
                    } else {
                        Single.just(FIRST_AVAILABLE)
                    }
                }
                .filter { !it.isNotAvailable }
                .compose(fillWizardPayloadTransformer())
                .flatMapCompletable {
                    // This completes once the actions have handled the updated payload.
                    actions.onSubmitAvailability(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // After the dialog, retry resubscribes to the button observable, so later taps
                    // are handled again.
                    showErrorDialog(it)
                }
                .retry()
                .subscribe({
                }, {
                    LogUtil.d(this, "onError", it)
                })
                .bindTo(this)
    }

    /**
     * The choose-specific path skips the waiting-time check. Each tap emits an availability type
     * straight into the shared transformer.
     */
    private fun startSubscriptionChooseSpecific() {
        viewLayer
                .getChooseSpecificButtonObservable()
                .compose(fillWizardPayloadTransformer())
                .flatMapCompletable {
                    actions.onSubmitAvailability(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    showErrorDialog(it)
                }
                .retry()
                .subscribe({
                }, {
                    LogUtil.d(this, "onError", it)
                })
                .bindTo(this)
    }

    /**
     * Each availability type becomes a copy of the current payload with a new availability and
     * empty consultation types. The creation type is SPEAK_NOW only for FIRST_AVAILABLE.
     * CHOOSE_SPECIFIC sets it to null, which replaces any earlier value.
     */
    private fun fillWizardPayloadTransformer(): ObservableTransformer<MdlProviderAvailabilityType, MdlFindProviderWizardPayload> {
        return ObservableTransformer { observable ->
            observable
                    .map {
                        val availability = MdlFindProviderWizardPayloadAvailability
                                .builder()
                                .providerAvailabilityType(it)
                                .consultationTypes(setOf())
                                .build()

                        // A null payload throws here, and the error reaches the stream's error
                        // dialog and retry.
                        wizardDelegate.payload!!
                                .toBuilder()
                                .availability(availability)
                                .creationType(when (it.isFirstAvailable) {
                                    true -> SPEAK_NOW
                                    false -> null
                                })
                                .build()
                    }
        }
    }
}

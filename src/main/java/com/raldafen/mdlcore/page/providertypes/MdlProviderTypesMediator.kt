/*
 * Drives the provider-type selection page by subscribing to the controller's provider types and
 * account details and to the view's click streams, then turning each selection into a launch
 * through the launch delegate. The provider list is shown as soon as it arrives, and when the
 * wizard payload's search criteria carry a provider type id, the matching type is preselected. A
 * submit click pairs the chosen type with the patient's account and maps it to a deferred action.
 * That action, run on the main thread, opens a deep-linked application, an external dermatologist
 * URL, a triage web view or the find-provider flow. Subscriptions are bound to the mediator, and
 * activity results hide the widget's progress bar.
 */
package com.raldafen.mdlcore.page.providertypes

import android.content.Intent
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.extensions.build
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.models.model.MdlDeepLinkCredential
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientProviderSearchCriteria
import com.raldafen.models.model.MdlProviderType
import com.raldafen.services.exception.MdlNetworkException
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named

/**
 * Besides the base mediator's collaborators, it keeps the incoming wizard payload, which seeds
 * preselection and the outgoing payload, and an injected retry limit used only when saving the
 * deep-link credential.
 */
class MdlProviderTypesMediator @Inject constructor(
        launchDelegate: MdlRodeoLaunchDelegate,
        viewLayer: MdlProviderTypesView,
        controller: MdlProviderTypesController,
        subscriptionManager: RxSubscriptionManager,
        private val analyticsEventTracker: AnalyticsEventTracker,
        internal val payload: MdlFindProviderWizardPayload,
        @Named("NetworkTimeoutRetryCount") internal val networkTimeoutRetryCount: Int
) : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlProviderTypesView, MdlProviderTypesController>(
        launchDelegate,
        viewLayer, controller,
        subscriptionManager,
        analyticsEventTracker) {
    override fun startSubscriptionsAnimation() {

    }

    /**
     * The four subscriptions read separate sources, so their start order creates no dependency
     * between them.
     */
    override fun startSubscriptionsFunctional() {
        startSubscriptionProviderTypes()
        startSubscriptionSubmitButton()
        startSubscriptionLearnMoreClick()
        startSubscriptionSearchForDTCMessage()
    }

    private fun startSubscriptionSearchForDTCMessage() {
        // Account details pass through only when isDTCMessageExist() is true, so a patient without
        // the message completes the Maybe empty and nothing is displayed.
        val getDTCMessage:Maybe<MdlPatient> = controller.getAccountDetails()
                .filter { mdlPatient ->  mdlPatient.isDTCMessageExist() }

        getDTCMessage.subscribe({mdlPatient ->  viewLayer.displayDTCCovid19Message(mdlPatient)},
                     {throwable ->  viewLayer.showErrorDialogAndReportCrash(throwable)})
                .let(::bind)
    }

    /**
     * Checks run in order: primary care and routine visits open the generic learn-more screen with
     * the type's name, wellness visits open the annual wellness screen, and any other type is
     * ignored, so a type flagged both primary care and wellness takes the first branch.
     */
    private fun startSubscriptionLearnMoreClick() {
        viewLayer.learnMoreObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({providerType ->
                    if( providerType.isPrimaryCare) {
                        launchDelegate.startActivityLearnMore( providerType.name.get())
                    } else if( providerType.isRoutineVisit) {
                        launchDelegate.startActivityLearnMore( providerType.name.get())
                    } else if( providerType.isWellnessVisit) {
                        launchDelegate.startActivityLearnMoreAnnualWellness()
                    }
                },{viewLayer.showErrorDialogAndReportCrash(it)})
                .bindTo(this)
    }

    private fun startSubscriptionProviderTypes() {
        controller.getProviderTypes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pProviderTypeList ->
                    viewLayer.setupProviderTypes(pProviderTypeList)
                    setSelectedProviderType(pProviderTypeList)
                }, { throwable ->
                    viewLayer.showErrorDialogAndReportCrash(throwable)
                })
                .bindTo(this)
    }

    /**
     * Selects each listed type whose id equals the stored providerTypeId, and does nothing when
     * the payload has no criteria or no id; a type whose id is absent never matches, because its
     * orNull() is null while the stored id is not.
     */
    private fun setSelectedProviderType(pProviderTypeList: List<MdlProviderType>) {
        val searchCriteria = payload.searchCriteria
        if(null != searchCriteria) {
            val providerTypeId = searchCriteria.providerTypeId?.get()
            if(null != providerTypeId) {
                pProviderTypeList.map { providerType ->
                    if(providerType.id.orNull() == providerTypeId) {
                        viewLayer.setSelectedProviderType(providerType)
                    }
                }
            }
        }
    }

    private fun startSubscriptionSubmitButton() {
        // Each click emits a provider type that is paired with the account details; a click whose
        // account lookup completes empty produces no action.
        viewLayer.fabClickObservable
                .flatMapMaybe { providerType ->
                    controller.getAccountDetails()
                            .map { pMdlPatient ->
                                Pair(pMdlPatient, providerType)
                            }
                }
                .flatMapMaybe { (patient, providerType) ->
                    val isBreakthroughEnabled = patient.isBreakthroughEnabled()
                    val isMagellan = patient.isMagellan()
                    // Example: a therapist with isBreakthroughEnabled takes this branch, while a
                    // psychiatrist without isMagellan falls through to the dermatologist and
                    // default branches.
                    if ((providerType.isTherapist && isBreakthroughEnabled)
                            || ((providerType.isTherapist || providerType.isPsychiatrist) && isMagellan)) {
                        val application = MdlApplicationSupport.getApplication()
                        // The credential is saved first, and only a successful save is mapped to a
                        // reference to startBreakthroughApplication, which the subscriber then
                        // invokes.
                        return@flatMapMaybe controller.saveDataForDeepLink(MdlDeepLinkCredential.build(application))
                                .retryWhen { pErrors ->
                                    var retryCount = 0
                                    pErrors.flatMap { pThrowable ->
                                        // A network failure is retried up to networkTimeoutRetryCount
                                        // times in total and any other error is passed on, so only
                                        // MdlNetworkException leads to resubscribing to the save.
                                        if (pThrowable is MdlNetworkException && retryCount++ < networkTimeoutRetryCount) Flowable.just(retryCount)
                                        else Flowable.error<Int>(pThrowable)
                                    }
                                }
                                .map { launchDelegate::startBreakthroughApplication }
                                .toMaybe()
                    }
                    else if(providerType.isDermatologist) {
                        // A false answer from the warning dialog is filtered out, so no action is
                        // emitted; a true answer fetches the URL and wraps opening it in a lambda.
                        viewLayer.showDermatologistWarningDialog()
                                .filter { pProceed -> pProceed }
                                .flatMap { controller.getDermatologistUrl() }
                                .map {uri -> {launchDelegate.startActivityExternalApp(uri)} }
                    }
                    else {
                        // Tracking, payload building and navigation are all deferred into the
                        // emitted lambda, so they run in the subscriber after observeOn has moved
                        // to the main thread.
                        return@flatMapMaybe Maybe.just<()->Unit> {
                            trackAnalyticsSelectedServiceType(providerType, payload.state.stateName)
                            // The outgoing payload copies the incoming one but replaces the
                            // provider list with the view's current list and the criteria with the
                            // payload state plus the chosen type id.
                            val findPayload = payload.toBuilder()
                                    .providerTypeList(viewLayer.mProviderTypeList)
                                    .searchCriteria(MdlPatientProviderSearchCriteria
                                            .builder()
                                            .state(payload.state)
                                            .providerTypeId(providerType.id.orNull())
                                            .build())
                                    .providerType(providerType)
                                    .build()
                            // Medical types use triage only when triage is enabled for the payload
                            // state, virtual primary care and routine visits always use it, and
                            // every other type goes to the find-provider screen.
                            if ((providerType.isMedical && patient.isTriageEnabledFor(payload.state))
                                    || providerType.isVirtualPrimaryCare
                                    || providerType.isRoutineVisit
                            ) {
                                launchDelegate.startActivitySophieTriageWebView(findPayload)
                            } else {
                                launchDelegate.startActivityFindProvider(findPayload)
                            }
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({function -> function() },
                        { throwable -> viewLayer.showErrorDialogAndReportCrash(throwable) })
                .bindTo(this)
    }

    internal fun trackAnalyticsSelectedServiceType(providerType: MdlProviderType, state: String) {
        // The id and name must both be present, because each is unwrapped with get() without a
        // fallback; a missing or empty price is left out of the event.
        val price = providerType.providerTypePrice.orNull()
        val safePrice = price?.price?.orNull()
        // isScheduleConfirmation is true only when the payload flag is true, so a null flag is
        // reported as false.
        val eventBuilder = AnalyticsEvent.Service.Builder(AnalyticsEvent.Service.Action.SELECTED)
                .id(providerType.id.get())
                .name(providerType.name.get())
                .state(state)
                .isScheduleConfirmation(payload.isConfirmScheduleAppointment == true)

        if (!safePrice.isNullOrEmpty()) {
            // - Drop the leading currency symbol before parsing the price
            val stripCurrencySymbolPrice = safePrice.substring(1, safePrice.length)
            // A present price must start with exactly one symbol character, e.g. "$49.00"
            // becomes "49.00" and then 49.0.
            eventBuilder.price(stripCurrencySymbolPrice.toDouble())
        }

        analyticsEventTracker.trackEvent(eventBuilder.build())
    }

    override fun onActivityResultOk(pRequestCode: Int, pIntent: Intent?) {
        super.onActivityResultOk(pRequestCode, pIntent)

        // Only request code 506 hides the progress bar on success and other codes leave it as is,
        // whereas a cancel hides it whatever the request was.
        if (pRequestCode == 506) {
            viewLayer.mProviderTypesWidget.hideProgressBar()
        }
    }

    override fun onActivityResultCancel() {
        super.onActivityResultCancel()
        viewLayer.mProviderTypesWidget.hideProgressBar()
    }
}

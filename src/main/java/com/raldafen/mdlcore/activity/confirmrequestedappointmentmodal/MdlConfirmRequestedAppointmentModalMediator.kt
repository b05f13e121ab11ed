/*
 * Drives a modal that confirms a patient's requested appointment. It loads account, provider-type
 * and provider-profile data for the injected appointment, shows the phone, provider name and
 * consultation type, and on continue turns all of it into a find-provider wizard payload for the
 * next screen. The load stores its result in mPayload, and the continue handler reads and rebuilds
 * that same field, so a press before loading finishes launches nothing. Link clicks only open
 * informational dialogs, and each subscription is handed to bindTo or bind.
 */
package com.raldafen.mdlcore.activity.confirmrequestedappointmentmodal

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadAvailability
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadReason
import com.raldafen.mdlcore.activity.findprovider.payload.MdlScheduleAppointmentPayload
import com.raldafen.mdlcore.activity.messages.MdlFindProviderFromMessagePayload
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.model.MdlPatientProviderSearchCriteria
import com.raldafen.models.model.MdlPatientRequestedAppointment
import com.raldafen.services.exception.model.MdlLinkExpiredException

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Named

/**
 * Mediator for the confirm requested appointment modal activity.
 * Organises the logic operation for the display UI.
 */

class MdlConfirmRequestedAppointmentModalMediator @Inject
constructor(pLaunchDelegate: MdlRodeoLaunchDelegate,
            pViewLayer: MdlConfirmRequestedAppointmentModalView,
            pController: MdlConfirmRequestedAppointmentModalController,
            pSubscriptionManager: RxSubscriptionManager,
            pAnalyticsEventTracker: AnalyticsEventTracker,
            @Named("WIZARD_PAYLOAD") private var appointmentData: MdlPatientRequestedAppointment)
    : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlConfirmRequestedAppointmentModalView, MdlConfirmRequestedAppointmentModalController>(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker) {

    // Null until the prepare-data subscription delivers its payload. After that, each continue
    // press replaces it with a rebuilt copy.
    private var mPayload: MdlFindProviderWizardPayload? = null

    // The parent's subscriptions start first. The data load and the button subscriptions run
    // independently, so their order here does not make the load finish before a press.
    override fun startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional()
        startSubscriptionSelectionEvent()
        startSubscriptionPrepareData()
        startSubscriptionOnContinueButton()
        startSubscriptionVideoVsPhoneLinkClick()
        startSubscriptionWhyWeNeedThisClick()
    }

    // No animation subscriptions are started for this modal.
    override fun startSubscriptionsAnimation() {

    }

    // Each click waits for the dialog's Single, and its result is ignored. Errors are only logged.
    private fun startSubscriptionVideoVsPhoneLinkClick() {
        viewLayer.videoVsPhoneLabelLinkClickObservable()
                .flatMapSingle { viewLayer.showVideoVsPhoneDialog() }
                .subscribe({}
                ) { throwable -> LogUtil.d(this@MdlConfirmRequestedAppointmentModalMediator, "onError", throwable) }
                .bindTo(this)
    }

    // Same pattern as the video-vs-phone link: the dialog result is dropped and errors are logged.
    private fun startSubscriptionWhyWeNeedThisClick() {
        viewLayer.whyWeNeedThisLinkClickObservable()
                .flatMapSingle { viewLayer.showWhyWeNeedThisDialog() }
                .subscribe({}
                ) { throwable -> LogUtil.d(this@MdlConfirmRequestedAppointmentModalMediator, "onError", throwable) }
                .bindTo(this)
    }

    // The chosen consultation type is not kept here. The continue button's event carries it as the
    // first element of its pair.
    private fun startSubscriptionSelectionEvent() {
        bind(viewLayer.getRadioGroupSelectionEventObservable()
                .subscribe({ mdlConsultationType -> }
                ) { throwable -> LogUtil.d(this@MdlConfirmRequestedAppointmentModalMediator, "onError", throwable) })
    }

    // The button emits a pair of consultation type and phone number. Any exception in the map,
    // such as a null element hitting !!, reaches retry(), which resubscribes to the button stream
    // so later presses still work.
    private fun startSubscriptionOnContinueButton() {
        viewLayer.getFabObservable()
                .map<Unit> { consultationTypeAndPhoneNumber ->

                    val scheduleAppointmentPayload = MdlScheduleAppointmentPayload.builder()
                            .appointmentStartTime(appointmentData.physAvailability.orNull()?.appointmentStartDateProviderResponse?.orNull())
                            .physAvailabilityId(appointmentData.physAvailability.orNull()?.id?.orNull())
                            .appointmentLength(appointmentData.appointmentLength.orNull())
                            .build()

                    // get() throws when the provider type id is absent, and the failure goes to
                    // retry like any other.
                    val providerTypeId = appointmentData.providerTypeId.get()

                    // Availability holds only the consultation type picked in the modal.
                    val availability = MdlFindProviderWizardPayloadAvailability()
                            .withConsultationTypes(consultationTypeAndPhoneNumber.first!!)

                    val mdlFindProviderWizardPayloadReason = MdlFindProviderWizardPayloadReason.builder()
                            .reason(appointmentData.chiefComplaint.or(""))
                            .build()


                    // The search criteria carry just the provider type id taken from the
                    // appointment.
                    val provider = MdlPatientProviderSearchCriteria.builder()
                            .providerTypeId(providerTypeId)
                            .build()

                    // If the load has not finished, mPayload is null and the whole chain yields
                    // null, so nothing launches. Otherwise the steps run in order: schedule
                    // payload, patient phone plus payload phone, availability, reason and search
                    // criteria, then the confirm flag set to true. A null patient on a loaded
                    // payload throws at the !!.
                    mPayload = mPayload?.withScheduleAppointmentPayload(scheduleAppointmentPayload)
                            ?.toBuilder()
                            ?.patient(mPayload?.patient?.toBuilder()?.phone(consultationTypeAndPhoneNumber.second!!)?.build()!!)
                            ?.phoneNumber(consultationTypeAndPhoneNumber.second!!)
                            ?.build()
                            ?.withAvailability(availability)
                            ?.withReason(mdlFindProviderWizardPayloadReason)
                            ?.withSearchCriteria(provider)
                            ?.toBuilder()?.isConfirmScheduleAppointment(true)?.build()


                }
                .observeOn(AndroidSchedulers.mainThread())
                .retry()
                .subscribe(
                        { mPayload?.let { launchDelegate.startActivityProviderTypes(it) } }
                ) { throwable -> viewLayer.showErrorDialogAndReportCrash(throwable) }
                .bindTo(this)
    }

    // On any error the load ends quietly after the error dialog is shown.
    private fun startSubscriptionPrepareData() {
        // Converts the appointment to a text message, then enriches that message's payload with
        // remote data before mapping it to the wizard payload.
        Observable.just(appointmentData)
                .map(MdlPatientRequestedAppointment::toTextMessageObject)
                .map { textMessage -> MdlFindProviderFromMessagePayload.builder()
                            .textMessage(textMessage)
                            .build() }
                .flatMapSingle {
                    // The calls are nested so each step can use the earlier result: account detail
                    // gives the patient's state for the provider types, and the message gives the
                    // provider id and type id for the profile. parseInt throws on a non-numeric
                    // type id, which ends the load through the error path.
                    controller.getAccountDetailObservable()
                            .flatMapSingle { patient ->
                                controller.getProviderTypes(patient.state.orNull()!!)
                                        .flatMap { providerTypes ->
                                            controller.getProviderProfile(it.providerId, Integer.parseInt(it.providerTypeId))
                                                    .map { providerProfile ->
                                                    it.toBuilder()
                                                    .patient(patient)
                                                    .providerTypes(providerTypes)
                                                    .providerProfile(providerProfile)
                                                    .build() } }
                                    }
                        }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable -> LogUtil.d(this@MdlConfirmRequestedAppointmentModalMediator, "onError", throwable) }
                .doFinally { viewLayer.hideProgressBar() }
                .map { it.toFindProviderWizardPayload() }
                .doOnError { throwable -> if(throwable is MdlLinkExpiredException) showErrorDialog(R.string.invalid_BH_link, throwable)
                else showErrorDialog(throwable) }
                .onErrorResumeNext(Observable.empty())
                .subscribe(
                        { payload ->
                            viewLayer.setPhone(mPayload?.phoneNumber ?: payload.phoneNumber)
                            // Sets the profile's full name when one was loaded.
                            viewLayer.setProvidersName(payload.selectedProviderProfile?.fullName?.orNull())
                            // Preselects the consultation type stored on the appointment, or
                            // passes null when it has none.
                            viewLayer.defineConsultationTypeOption(appointmentData.consultationType.orNull())
                            // Stored last so that a continue press only sees a fully loaded
                            // payload.
                            this.mPayload = payload
                        }
                ) { throwable -> viewLayer.showErrorDialogAndReportCrash(throwable) }
                .bindTo(this)
    }

}

/*
 * Drives the request-appointment screen from the injected wizard payload. When functional
 * subscriptions start, it loads consultation options for the payload's state and provider type,
 * links the floating action button to appointment creation, feeds chief-complaint autocomplete and
 * fills the preferred-date spinner. A button press goes through the controller and an alert, then
 * yields a navigation closure that the subscriber runs. Each subscription is passed to bindTo with
 * this mediator, and the same payload feeds analytics, option loading and navigation.
 */
package com.raldafen.mdlcore.activity.requestappointment

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.service.upload.MdlUploadService
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent.ActionState
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent.Service.Action
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent.Service.Method
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.LogUtil
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named

class MdlRequestAppointmentMediator @Inject
constructor(launchDelegate: MdlRodeoLaunchDelegate,
            viewLayer: MdlRequestAppointmentView,
            controller: MdlRequestAppointmentController,
            subscriptionManager: RxSubscriptionManager,
            @param:Named("WIZARD_PAYLOAD") internal val wizardPayload : MdlFindProviderWizardPayload,
            private val analyticsEventTracker: AnalyticsEventTracker) : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlRequestAppointmentView, MdlRequestAppointmentController>(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker) {

    // Runs the base class subscriptions first, then adds this screen's own; the date step only
    // calls the view and creates no subscription.
    override fun startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional()

        startSubscriptionGetAffiliationConsultationType()
        startSubscriptionFloatingActionButtonObservable()
        startSubscriptionChiefComplaintsAutocompleteDataRequest()
        startSubscriptionSetSelectedDate()
    }

    override fun startSubscriptionsAnimation() {
        // does nothing
    }

    // Every press logs ATTEMPT. A failed request logs ERROR and shows a snackbar, then retry()
    // resubscribes to the button stream so later presses still work. SUCCESS is logged only for
    // emissions that reach the end, and the emitted closure is invoked in the subscriber, so
    // navigation happens only after the request and its alert succeed.
    private fun startSubscriptionFloatingActionButtonObservable(): Boolean {
        return getViewLayer().floatingActionButtonObservable
                .doOnNext { ignore -> sendAnalyticsEventSelectedTypeRequest(ActionState.ATTEMPT) }
                .flatMapSingle { payload -> buildObservableRequestSelectedProvider(payload) }
                .doOnError { error -> sendAnalyticsEventSelectedTypeRequest(ActionState.ERROR) }
                .doOnError { throwable -> viewLayer.showErrorSnackbarAndReportCrash(throwable) }
                .retry()
                .doOnNext { ignore -> sendAnalyticsEventSelectedTypeRequest(ActionState.SUCCESS)}
                .subscribe({ func -> func() }, { throwable -> viewLayer.showErrorSnackbarAndReportCrash(throwable) })
                .bindTo(this)
    }

    // The method is VIDEO or PHONE, taken from the view's current selection. Provider type id and
    // name go through toString on a nullable value, so a missing provider type is sent as the text
    // "null".
    private fun sendAnalyticsEventSelectedTypeRequest(eventState: ActionState) {
        analyticsEventTracker.trackEvent(AnalyticsEvent.Service.Builder(Action.SELECTED_TYPE_REQUEST, eventState)
            .method(if (viewLayer.isVideoSelected()) Method.VIDEO else Method.PHONE)
            .providerTypeId(wizardPayload.providerType?.id?.get().toString())
            .providerTypeName(wizardPayload.providerType?.name?.get().toString())
            .build())
    }

    private fun startSubscriptionSetSelectedDate() {
        viewLayer.initPreferredDateSpinner(wizardPayload.helperDate)
    }

    // Completes the controller request, moves to the main thread, then continues with one of two
    // alert Singles picked by hasReasonAttachment. The alert's value is dropped and replaced by a
    // closure that does the follow-up work when called.
    private fun buildObservableRequestSelectedProvider(pWizardPayload: MdlFindProviderWizardPayload): Single<() -> Unit> {

        return controller.createAppointmentRequestSelectedProvider(pWizardPayload)
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(if (!pWizardPayload.hasReasonAttachment()) {
                    viewLayer.showAlertRequestedAppointment()
                }
                else {

                    viewLayer.showAlertScheduledAppointmentWithAttachments()
                })
                .map { ignore ->
                    fun () {
                        if(pWizardPayload.hasReasonAttachment()) {
                            startUploadService(pWizardPayload)
                        }
                        // The patient id falls back to 0 when absent.
                        launchDelegate.switchActiveSessionTo(pWizardPayload.patient.id.or(0))
                        // Checks the injected wizardPayload rather than the argument. Medical
                        // provider types go to the home dashboard, and any other or missing
                        // provider type goes to the requested-appointment home.
                        if(wizardPayload.providerType?.isMedical == true) {
                            launchDelegate.startActivityHomeDashboard()
                        }else {

                            launchDelegate.startHomeActivityRequestedAppointment()
                        }
                        launchDelegate.finishActivityAffinity()
                    }
                }
    }

    // Starts an upload only when the reason has a non-empty attachment list, using the same 0
    // fallback for the patient id.
    private fun startUploadService(pFindProviderWizardPayload: MdlFindProviderWizardPayload) {
        val attachments = pFindProviderWizardPayload.reason?.attachments
        if (attachments != null && !attachments.isEmpty()) {
            MdlUploadService.startUploadService(viewLayer.activity,
                    pFindProviderWizardPayload.patient.id.or(0),
                    *attachments.toTypedArray())
        }
    }

    // The provider type id is forced with !!, so a payload without one throws here as soon as
    // subscriptions start. updateView runs before the options are set. Errors open a dialog and
    // are not retried, so one failure ends this load.
    private fun startSubscriptionGetAffiliationConsultationType(): Boolean {

        return controller.getConsultationTypeSearchOptions(wizardPayload.state,
                wizardPayload.providerType?.id?.orNull()!!)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { consultationTypeSearchOption -> viewLayer.updateView(wizardPayload) }
                .subscribe({ consultationTypeSearchOptions -> viewLayer.setConsultationOptions(consultationTypeSearchOptions) }
                        ,{ error: Throwable -> viewLayer.showErrorDialogAndReportCrash(error) })
                .bindTo(this)
    }


    private fun startSubscriptionChiefComplaintsAutocompleteDataRequest(): Boolean {

        // The view calls this function for each search string. Each complaint's optional
        // alternateTerm is unwrapped and blank results are dropped; for example, terms "Cough", ""
        // and an absent one give ["Cough"].
        val autoCompleteObservable = viewLayer.getAutocompleteObservable(object : Function1<String, Single<List<String>>> {
            override fun invoke(searchString: String): Single<List<String>> {
                return controller.searchChiefComplaints(searchString)
                        .flatMap { chiefComplaints ->
                            Observable.fromIterable(chiefComplaints)
                                    .flatMapOptional { it.alternateTerm }
                                    .filter { it.length > 0 }
                                    .toList()
                        }
            }
        })

        // Errors show a snackbar and retry() resubscribes, so autocomplete keeps working after a
        // failed search; results reach the view on the main thread.
        return autoCompleteObservable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable -> viewLayer.showErrorSnackbarAndReportCrash(throwable) }
                .retry()
                .subscribe({ chiefComplaints -> viewLayer.addChiefComplaintsAutocompleteData(chiefComplaints) }, { throwable -> LogUtil.d(this@MdlRequestAppointmentMediator, "onError", throwable) })
                .bindTo(this)
    }
}

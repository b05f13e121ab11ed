/*
 * Runs the schedule-appointment screen by linking the view's input streams to the controller, the
 * launch delegate and analytics, all around one injected wizard payload. After inflation it shows
 * the next availability date and fills the phone widget. Picking a date fetches the provider
 * profile and refreshes the time list. The consultation-type toggle filters the times. The
 * floating action button builds an updated payload and opens the eligibility and cost step, and
 * the request button opens appointment request. Each subscription is tied to this mediator through
 * bindTo, and mWizardPayload itself is never reassigned.
 */
package com.raldafen.mdlcore.activity.scheduleappointment

import com.google.common.base.Preconditions
import com.google.common.base.Strings
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.model.MdlProviderAvailableHour
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import javax.inject.Inject
import javax.inject.Named

class MdlScheduleAppointmentMediator @Inject constructor(
    pLaunchDelegate: MdlRodeoLaunchDelegate,
    pViewLayer: MdlScheduleAppointmentView,
    pController: MdlScheduleAppointmentController,
    pSubscriptionManager: RxSubscriptionManager,
    @param:Named("WIZARD_PAYLOAD") private val mWizardPayload: MdlFindProviderWizardPayload,
    private val mAnalyticsEventTracker: AnalyticsEventTracker
) : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlScheduleAppointmentView, MdlScheduleAppointmentController>(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, mAnalyticsEventTracker) {

    /**
     * The next-availability date is set only when the payload has a selected provider
     * availability, but the phone widget is always filled.
     */
    override fun onPostInflateView() {
        super.onPostInflateView()

        val selectedProviderAvailability = mWizardPayload.selectedProviderAvailability
        if (selectedProviderAvailability != null) {
            viewLayer.setNextAvailabilityDate(selectedProviderAvailability)
        }
        populatePhoneWidget()
    }

    override fun startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional()
        startSubscriptionUpdateAppointmentList()
        startSubscriptionFloatingActionButtonObservable()
        startSubscriptionUpdateConsultationType()
        startSubscriptionRequestAppointmentButton()
    }

    /**
     * Left empty, so this screen starts no animation subscriptions.
     */
    override fun startSubscriptionsAnimation() {
    }

    private fun populatePhoneWidget() {
        // Uses the payload's own phone number if it is non-empty, then the patient's phone, then
        // "". For example, phoneNumber "" with no patient phone gives "".
        val phoneNumber = if (Strings.isNullOrEmpty(mWizardPayload.phoneNumber)) mWizardPayload.patient.phone.or("") else mWizardPayload.phoneNumber
        viewLayer.populatePhoneWidget(phoneNumber)
    }

    /**
     * Any error shows a snackbar and ends this stream, so the toggle stops filtering for the rest
     * of the subscription.
     */
    private fun startSubscriptionUpdateConsultationType() =
        viewLayer.consultationTypeButtonObservable
            .observeOn(mainThread())
            .subscribe(
                { boolean -> viewLayer.filterTimesByConsultationType(boolean) },
                { error -> viewLayer.showErrorSnackbarAndReportCrash(error) }
            )
            .bindTo(this)

    /**
     * Because retry() resubscribes after every upstream error, a null in the pair shows the error
     * dialog through doOnError and the button keeps working.
     */
    private fun startSubscriptionRequestAppointmentButton() =
        viewLayer.requestAppointmentButtonClick
            .map { appointmentCreationTypeAndDate -> mWizardPayload.withCreationType(appointmentCreationTypeAndDate.first!!, appointmentCreationTypeAndDate.second!!) }
            .doOnError { error -> viewLayer.showErrorDialogAndReportCrash(error) }
            .retry()
            .subscribe(
                { wizardPayload -> launchDelegate.startActivityRequestAppointment(wizardPayload!!) },
                { error -> viewLayer.showErrorDialogAndReportCrash(error) }
            )
            .bindTo(this)

    /**
     * The analytics event fires before the payload is built. Method is VIDEO only when
     * isVideoSelected is exactly true, so null counts as PHONE. A missing provider type sends the
     * text "null" for both id and name.
     */
    private fun startSubscriptionFloatingActionButtonObservable() =
        viewLayer
            .floatingActionButtonObservable
            .doOnNext { scheduleAppointmentAndPhone ->
                mAnalyticsEventTracker.trackEvent(AnalyticsEvent.Service.Builder(AnalyticsEvent.Service.Action.SELECTED_TYPE_SCHEDULE)
                    .providerTypeId(mWizardPayload.providerType?.id?.get().toString())
                    .providerTypeName(mWizardPayload.providerType?.name?.get().toString())
                    .isInstantAppointment(false)
                    .method(if (viewLayer.isVideoSelected == true) AnalyticsEvent.Service.Method.VIDEO else AnalyticsEvent.Service.Method.PHONE)
                    .build())
            }
            .map { scheduleAppointmentAndPhone ->
                val payload = scheduleAppointmentAndPhone.first!!.toBuilder()
                    .appointmentLength(mWizardPayload.scheduleAppointmentPayload?.appointmentLength)
                    .build()
                // The screen's schedule payload keeps the appointment length from the current
                // wizard payload. The entered phone is written both to the patient and to
                // phoneNumber, and phoneNumber requires it to be non-null.
                mWizardPayload.withScheduleAppointmentPayload(payload)
                    .toBuilder()
                    .patient(mWizardPayload.patient.toBuilder().phone(scheduleAppointmentAndPhone.second).build())
                    .phoneNumber(scheduleAppointmentAndPhone.second!!)
                    .build()
            }
            .map { mdlFindProviderWizardPayload ->
                mdlFindProviderWizardPayload.withAvailability(mWizardPayload.availability!!.withConsultationTypes(if (viewLayer.isVideoSelected == true) MdlConsultationType.VIDEO else MdlConsultationType.PHONE))
            }
            .subscribe(
                { payload -> launchDelegate.startActivityCheckEligibilityCost(payload!!) },
                { error -> viewLayer.showErrorSnackbarAndReportCrash(error) }
            )
            .bindTo(this)

    /**
     * The emitted date value is not used. The request reads viewLayer.selectedDate, and the
     * progress bar is shown before each fetch.
     */
    private fun startSubscriptionUpdateAppointmentList() =
        viewLayer.dateObservable
            .doOnNext { viewLayer.showProgressBar() }
            .flatMapSingle { date ->
                val selectedProviderAvailability = mWizardPayload.selectedProviderAvailability!!
                // If the selected availability is null, the !! above throws first. Any failure
                // here reaches the snackbar handler and ends the date stream.
                Preconditions.checkNotNull(selectedProviderAvailability)
                Preconditions.checkArgument(selectedProviderAvailability.id.isPresent)

                val providerType = mWizardPayload.providerType
                // This is false both when providerType is null and when its id is absent.
                Preconditions.checkArgument(providerType?.id?.isPresent == true)

                controller.getProviderProfile(
                    selectedProviderAvailability.id.get(),
                    mWizardPayload.providerType!!.id.get(),
                    mWizardPayload.state,
                    viewLayer.selectedDate)
            }
            .map { providerProfileMdl ->
                if (mWizardPayload.isBehavioralAppointmentRequestedConfirmation) {
                    // In a behavioral confirmation flow the fetched profile is ignored. The
                    // calendar is locked and the time list comes from the payload instead.
                    viewLayer.disableCalendar()
                    return@map viewLayer.getBHConsultationTimeList(mWizardPayload, mWizardPayload.availability?.consultationTypes)
                }

                // A profile with no available hours produces an empty list, not an error.
                if (providerProfileMdl!!.availableHourList.isPresent) providerProfileMdl.availableHourList.get() else ArrayList<MdlProviderAvailableHour>()
            }
            .observeOn(mainThread())
            .map { times -> viewLayer.updateAppointmentTimeList(times!!, mWizardPayload.availability?.consultationTypes) }
            .subscribe(
                {
                    // The list is updated before this runs, so the behavioral slot can be
                    // preselected in it.
                    if (mWizardPayload.isBehavioralAppointmentRequestedConfirmation) {
                        viewLayer.selectTime(mWizardPayload.behavioralTimeSlotId)
                    }

                    viewLayer.hideProgressBar()
                },
                { error -> viewLayer.showErrorSnackbarAndReportCrash(error) })
            .bindTo(this)
}

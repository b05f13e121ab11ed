/*
 * Runs the patient dashboard screen by turning view clicks, fixed-rate polls, connectivity events
 * and controller lookups into reactive pipelines that update the view, record analytics attributes
 * or open other screens through the launch delegate. startSubscriptionsFunctional starts all of
 * them. Each pipeline is bound either to the mediator through bindTo or bind, or to the permission
 * delegate when it needs a runtime permission, so the mediator's teardown can end it. The
 * pipelines share a few mutable fields: the patient's and the dependent's upcoming appointment,
 * the dependent id, the reschedule option and the declined flag. The polls write some of these,
 * and the click handlers read them later, so a click that arrives before the first write sees null
 * or an unset value. Work on the view is moved to the main thread with observeOn before it touches
 * widgets.
 */
package com.raldafen.mdlcore.page.dashboard

import android.content.Intent
import android.view.Menu
import com.google.common.base.Optional
import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.page.dashboard.models.AppointmentUiModel
import com.raldafen.mdlcore.rx.android.bus.event.NetworkConnectivityAndroidRxBusEvent
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.tracker.analytics.AnalyticsUserAttribute
import com.raldafen.mdlcore.util.CalendarEventHandler
import com.raldafen.mdlcore.util.GeoLocationUtil
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.mdlcore.util.OnCallConsultationUtil
import com.raldafen.models.api.MdlRescheduleOptionGetResponse
import com.raldafen.models.api.MdlWaitingTimesResponse
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientPendingAppointment
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.models.model.MdlPatientWrapperFamilyMember
import com.raldafen.models.model.MdlPerson
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The launch delegate, view, controller and subscription manager go only to the MdlRodeoMediator
 * base, which exposes them as launchDelegate, viewLayer and controller. The three val parameters
 * are used directly here: permissions and the pipelines bound to them, analytics attributes, and
 * calendar handling.
 */
class MdlDashboardMediator @Inject constructor(launchDelegate: MdlDashboardLaunchDelegate,
                                                    viewLayer: MdlDashboardView,
                                                    controller: MdlDashboardController,
                                                    subscriptionManager: RxSubscriptionManager,
                                                    val permissionedActionDelegate: RodeoPermissionedActionDelegate,
                                                    val analyticsEventTracker: AnalyticsEventTracker,
                                                    val mCalendarEventHandler: CalendarEventHandler)
    : MdlRodeoMediator<MdlDashboardLaunchDelegate, MdlDashboardView, MdlDashboardController>(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker) {
    /**
     * Becomes true only inside the first PCP check and is cleared again in the same call. Trace:
     * on the first startSubscriptionsFunctional, bCheckForPcp is true, so the PCP launch starts
     * and this flag becomes true. The next if then clears it and starts the referral launch. On
     * any later call both flags are false and neither launch starts.
     */
    private var bCheckForSpecialtyReferral: Boolean = false
    /**
     * Read by the cancel, reschedule, join, invite and full-screen handlers, and nothing in this
     * class assigns it. Null means there is no scheduled visit. In that case join clicks are
     * filtered out, invite clicks throw RuntimeException, and patient cancel clicks fail on the
     * !!.
     */
    var mPatientUpcomingAppointment: MdlPatientUpcomingAppointment? = null
    /**
     * Starts true, so only the first call to startSubscriptionsFunctional on this instance opens
     * the PCP and specialty-referral checks.
     */
    private var bCheckForPcp: Boolean = true
    /**
     * Set from the family member id on each dependent poll tick, and null until the first tick or
     * when that id is absent. It is passed together with the dependent appointment when the
     * dependent's sheet cancels.
     */
    private var mDependentId: Int? = null
    /**
     * Read when "reschedule instead" is clicked. A null option or absent timeSlot falls back to
     * the current time, and an absent providerId falls back to -1.
     */
    var mRescheduleAppointmentOption: MdlRescheduleOptionGetResponse? = null
    /**
     * Set to true on every "wait instead" click, before that click reaches the
     * upcoming-appointment transformer. Nothing in this class sets it back to false.
     */
    var mRescheduleDeclined: Boolean = false

    /**
     * Non-null while the on-call status alert stream runs. handleUpcomingAppointmentView uses its
     * null state both to start that stream once and to detect the move out of the waiting room.
     */
    private var mOnCallStatusPollingSubscription: Disposable? = null

    /**
     * The current calendar-button subscription for the user's upcoming appointment.
     */
    private var mAddToCalendarSubscription: Disposable? = null

    /**
     * The current calendar-button subscription for the dependent's upcoming appointment.
     */
    private var mDependantAddToCalendarSubscription: Disposable? = null

    /**
     * A BehaviorSubject replays the latest Menu to subscribers that arrive after
     * initMenuObservables has pushed it. Serialization makes onNext calls from different threads
     * arrive one at a time.
     */
    val mMenuSubject = BehaviorSubject.create<Menu>().toSerialized()
    /**
     * Built from the controller and composed into both uninvite pipelines, which turn the
     * controller's upcoming appointments into UI models before filtering them.
     */
    val buildUIModelTransformer = BuildUiModelTransformer(controller)

    /**
     * Written by the dependent upcoming-appointment poll. Reading it before the first write throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDependentUpcomingAppointment: MdlPatientUpcomingAppointment

    /**
     * A back event collapses whichever reminder sheet is expanded and consumes the event by
     * returning true. The patient's sheet is checked before the dependent's, and both branches
     * call the same collapseBottomSheet. Forward events, or back events with no sheet expanded, go
     * to the base mediator.
     */
    override fun handleNavigationEvent(pNavigationEvent: RodeoNavigationEvent): Boolean {
        return if (pNavigationEvent.direction.isBack && ( viewLayer.isAppointmentReminderExpanded)) {
            viewLayer.collapseBottomSheet()
            true
        } else if (pNavigationEvent.direction.isBack && ( viewLayer.isDependentAppointmentReminderExpanded)) {
            viewLayer.collapseBottomSheet()
            true
        } else {
            super.handleNavigationEvent(pNavigationEvent)
        }
    }

    /**
     * Every call restarts the click, poll and banner pipelines. The PCP and specialty-referral
     * launches are guarded by flags so that they happen only on the first call. The coronavirus
     * banner and its learn-more click start only when the application constants enable it.
     */
    override fun startSubscriptionsFunctional() {
        startSubscriptionCancelAppointment()
        startSubscriptionAppointmentReminderClick()
        startSubscriptionDependentAppointmentReminderClick()
        startSubscriptionUpcomingAppointment()
        startSubscriptionJoinAppointment()
        startSubscriptionFamilyCard()
        startSubscriptionHealthRecordsCard()
        startSubscriptionMedicalRecordsCard()
        startSubscriptionUpdateHealthRecordsCard()
        startSubscriptionSwitchOnCallConsultationToPhone()
        startSubscriptionUpdateBareAppointmentPhoneNumber()
        startSubscriptionUpdateAppointmentPhoneNumber()
        startSubscriptionUpdateScheduledAppointmentPhoneNumber()
        startSubscriptionUpdateScheduledDependentAppointmentPhoneNumber()
        // Clearing bCheckForPcp and setting bCheckForSpecialtyReferral before the PCP launch means
        // the referral block below runs in this same call, and in no later call.
        if (bCheckForPcp) {
            bCheckForPcp = false
            bCheckForSpecialtyReferral = true
            startSubscriptionPrimaryCarePhysicianActivityLaunch()
        }
        if (bCheckForSpecialtyReferral) {
            bCheckForSpecialtyReferral = false
            startSubscriptionSpecialtyReferralActivityLaunch()
        }
        startSubscriptionSetUpProviderTypeCards()
        startSubscriptionSetUpDepProviderTypeCards()
        startSubscriptionStateLocationMenu()
        startSubscriptionGetStartedButton()
        startSubscriptionScheduleAppointmentCallSupport()
        startBareSubscriptionScheduleAppointmentChangePhoneNumber()
        startSubscriptionScheduleAppointmentChangePhoneNumber()
        startSubscriptionScheduleDependentAppointmentChangePhoneNumber()

        startSubscriptionPrimaryAuthorizationBanner()
        startSubscriptionPendingBalanceBanner()
        startSubscriptionGrantAuthorizationBanner()
        startSubscriptionClickPayPendingBalanceBanner()

        startSubscriptionCloseUpcomingMsgStrip()
        startSubscriptionSwitchUser()
        startSubscriptionInviteParticipant()
        startSubscriptionUninviteParticipantAppointmentNotStarted()
        startSubscriptionUninviteParticipantAppointmentStarted()
        startSubscriptionSwitchToDependentUpcomingAppointment()
        startSubscriptionWaitInsteadButton()
        startSubscriptionRescheduleInsteadButton()
        startSubscriptionUpcomingDependentAppointment()
        // Checked on every call, so the setting in effect at that moment decides whether both
        // coronavirus pipelines start.
        if (MdlApplicationSupport.getApplicationConstants().isShowCovidBanner) {
            startSubscriptionCoronaVirusBanner()
            startSubscriptionClickLearnMoreCoronavirusBanner()
        }
    }

    /**
     * The click emits whether it came from the dependent's sheet. The launch gets either the
     * dependent appointment with mDependentId, or the patient's appointment with a null dependent
     * id.
     */
    private fun startSubscriptionCancelAppointment() {
        viewLayer.cancelAppointmentClickObservable
                .map { pIsDependent ->
                    // The dependent sheet's link cancels what the dependent poll wrote, the
                    // patient's texts the patient's own visit. A click before that write throws
                    // here, and the error handler ends this subscription.
                    if (pIsDependent) Pair(this.mDependentUpcomingAppointment, mDependentId) else Pair(mPatientUpcomingAppointment!!, null)
                }
                .subscribe(
                        { pAppointmentAndDependentId ->
                            launchDelegate.startActivityCancelAppointment(pAppointmentAndDependentId.first, pAppointmentAndDependentId.second)
                        },
                        { pError -> viewLayer.showErrorDialogAndReportCrash(pError) }
                ).bindTo(this)
    }

    /**
     * Each click sets the declined flag and reruns the upcoming-appointment transformer. The small
     * progress bar is hidden on success and on error, and an error also ends this click stream.
     */
    private fun startSubscriptionWaitInsteadButton() {
        viewLayer.waitInsteadClickObservable
                .doOnNext {
                    // Written in doOnNext, so the flag is already true when this click reaches the
                    // transformer.
                    mRescheduleDeclined = true
                }
                .compose<Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>>(handleUpcomingAppointmentViewTransformer)
                .subscribe(
                        {
                            viewLayer.hideSmallProgressBar()
                        },
                        { pError ->
                            viewLayer.showErrorDialogAndReportCrash(pError)
                            viewLayer.hideSmallProgressBar()
                        }
                ).bindTo(this)
    }

    /**
     * On each click the controller is asked to reschedule with fallbacks for missing data.
     * Example: with no appointment and no option, the call is rescheduleConsultation(-1, now, -1).
     * doOnError shows the error, then retry resubscribes to the click stream, so the button keeps
     * working after a failure. A successful reschedule restarts the session.
     */
    private fun startSubscriptionRescheduleInsteadButton(): Boolean {
        return viewLayer.rescheduleInsteadClickObservable
                .flatMapSingle {
                    controller
                            .rescheduleConsultation(
                                    mPatientUpcomingAppointment?.id?.get()
                                            ?: -1,
                                    mRescheduleAppointmentOption?.timeSlot?.get()?.time
                                            ?: Date(),
                                    mRescheduleAppointmentOption?.providerId?.get()
                                            ?: -1)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { pError ->
                    viewLayer.showErrorDialogAndReportCrash(pError)
                }
                .retry()
                .subscribe(
                        {
                            launchDelegate.restartForSession()
                        },
                        { pError ->
                            viewLayer.showErrorDialogAndReportCrash(pError)
                        }
                ).bindTo(this)
    }

    /**
     * GetStartedButtonFunction maps each click to a patient. The wizard payload carries that
     * patient as a person, the state currently selected in the view, and the patient's phone, or
     * an empty string when it is absent.
     */
    private fun startSubscriptionGetStartedButton() {
        viewLayer.getStartedButtonClickObservable
                .flatMap(GetStartedButtonFunction(this))
                .subscribe(
                        { pPatient ->
                            val payload = MdlFindProviderWizardPayload.builder()
                                    .patient(MdlPerson.from(pPatient))
                                    .state(viewLayer.getCurrentState())
                                    .phoneNumber(pPatient.phone.or(""))
                                    .build()
                            launchDelegate.startActivityProviderTypes(payload)
                        },
                        { pError -> viewLayer.showErrorDialogAndReportCrash(pError) }
                ).bindTo(this)
    }

    /**
     * Loads the account detail once. It records three analytics attributes, reduces the detail to
     * a state through StateOptionalMapper, and then opens the state popup menu. Each state picked
     * from that menu is set on the view and starts a wait-time poll. The get() calls on
     * affiliationInfo, its id and isPrimary throw when a value is absent, and the error handler
     * reports that.
     */
    private fun startSubscriptionStateLocationMenu() {
        controller.accountDetail
                .doOnSuccess { pPatient ->
                    analyticsEventTracker.setAttribute(
                            AnalyticsUserAttribute.AffiliationId(pPatient.affiliationInfo.get().id.get().toInt().toString()))
                    // The pending-balance attribute is recorded on every run of this pipeline,
                    // separately from the banner pipeline that reads the same flag.
                    analyticsEventTracker.setAttribute(AnalyticsUserAttribute.PendingBalance(pPatient.isPendingBalance()))
                    analyticsEventTracker.setAttribute(AnalyticsUserAttribute.AccountType(
                            if (pPatient.isPrimary.get()) {
                                AnalyticsUserAttribute.AccountTypeValue.PRIMARY
                            } else {
                                AnalyticsUserAttribute.AccountTypeValue.DEPENDANT
                            }
                    ))
                }
                .flatMapOptional(StateOptionalMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapObservable(MdlDashboardMediatorStartSubscriptionStateLocationMenu3(this))
                .flatMap { _ ->
                    viewLayer.showStatePopupMenu()
                }
                .subscribe({ pFwfState ->
                    viewLayer.setCurrentState(pFwfState)
                    startSubscriptionWaitTimeCard()
                }, { pError ->
                    viewLayer.showErrorDialogAndReportCrash(pError)
                }
                ).bindTo(this)
    }

    /**
     * Public entry point for choosing the state by GPS. Only a granted permission passes the
     * filter, and the state is looked up with Locale.US. firstElement takes the first state and
     * completes, so one request sets the state at most once. A denial emits nothing and leaves the
     * state unchanged. The subscription is bound to the permission delegate, not to the mediator.
     */
    fun startSubscriptionUpdateStateByGps() {
        permissionedActionDelegate.requestLocationPermission()
                .filter { it }
                .flatMap {
                    // Uses the activity held by the view layer, so this needs the view to be
                    // attached when the permission result arrives.
                    GeoLocationUtil.requestState(viewLayer.activity, Locale.US)
                }
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { pFwfState ->
                            viewLayer.setCurrentState(pFwfState)
                            startSubscriptionWaitTimeCard()
                        },
                        { pError -> viewLayer.showErrorDialogAndReportCrash(pError) }
                )
                .let(permissionedActionDelegate::bind)
    }

    /**
     * Inflates the state-location menu, whose Menu instance later arrives in initMenuObservables.
     */
    override fun getMenuResourceId(): Int? {
        return R.menu.mdl__dashboard_state_location
    }

    /**
     * The base wiring runs first, then the menu is pushed into mMenuSubject for the pipelines that
     * need it.
     */
    override fun initMenuObservables(pMenu: Menu) {
        super.initMenuObservables(pMenu)

        mMenuSubject.onNext(pMenu)
    }

    /**
     * The progress bar is shown synchronously, before any data arrives. Every updatedAccountDetail
     * emission becomes a deferred view action through displayBannerDashboard, and
     * SetUpProviderTypeCardsRunner receives it on the main thread. Both doFinally actions run once
     * the stream terminates or is disposed.
     */
    private fun startSubscriptionSetUpProviderTypeCards() {
        viewLayer.showProgressBar()

        controller.updatedAccountDetail
                .flatMapSingle(this::displayBannerDashboard)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewLayer.hideProgressBar() }
                .doFinally { viewLayer.showCanceledAppointmentMessageIfNeeded() }
                .subscribe(
                        SetUpProviderTypeCardsRunner,
                        { error -> viewLayer.showErrorDialogAndReportCrash(error) }
                )
                .bindTo(this)
    }

    /**
     * Same pipeline as the patient cards above, over the same updatedAccountDetail stream, with
     * its own runner and with the dependent's canceled-appointment message at the end.
     */
    private fun startSubscriptionSetUpDepProviderTypeCards() {
        viewLayer.showProgressBar()

        controller.updatedAccountDetail
                .flatMapSingle(this::displayBannerDashboard)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewLayer.hideProgressBar() }
                .doFinally { viewLayer.showCanceledDependentAppointmentMessageIfNeeded() }
                .subscribe(
                        SetUpDepProviderTypeCardsRunner,
                        { error -> viewLayer.showErrorDialogAndReportCrash(error) }
                )
                .bindTo(this)
    }

    /**
     * Returns an action to run later instead of changing the view directly, so the subscriber runs
     * it after observeOn has moved to the main thread. When the patient hides find-provider, the
     * action shows the no-consult view with the formatted banner message. Otherwise the switch
     * candidates are loaded, defaulting to an empty list. The logged-in user and the active
     * account are then zipped through PatientIdMatchZip, and the result is mapped to the action.
     * If the user or the account is missing, Maybe.toSingle fails with NoSuchElementException.
     */
    private fun displayBannerDashboard(patient: MdlPatient): Single<() -> Unit> {
        return if (patient.isHideFindProvider()) {
            Single.just {
                viewLayer.displayNoConsultDashboardView(
                        viewLayer.formatMessageText(patient.getBannerMessage()))
            }
        } else controller.getSwitchCandidateList()
                .toSingle(
                        emptyList())
                .flatMap { patientList ->
                    controller.getLoggedInUser().toSingle()
                            .zipWith(controller.getActiveAccount().toSingle(),
                                    PatientIdMatchZip(patientList)
                            )
                }
                .map (BannerAccountDetailsMapper(this,patient))
    }

    /**
     * Polls every 30 seconds on the computation scheduler, starting at once. Example: ticks at 0
     * s, 30 s and 60 s. Connectivity events that pass UpcomingConnectedFilter are mapped to 0L and
     * merged in, so a reconnect refreshes right away instead of waiting for the next tick. Each
     * tick goes through the upcoming-appointment transformer, and UpcomingAppointmentRetryHandler
     * decides whether an error resubscribes.
     */
    private fun startSubscriptionUpcomingAppointment() {
        Observable.interval(0, 30, TimeUnit.SECONDS, Schedulers.computation())
                .mergeWith(MdlApplicationSupport.getAndroidRxBus()
                        .toObservableMainThread(NetworkConnectivityAndroidRxBusEvent::class.java)
                        .filter(UpcomingConnectedFilter)
                        .map { _ ->
                            return@map 0L
                        })
                .compose<Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>>(handleUpcomingAppointmentViewTransformer)
                .doOnNext {
                    // second.get() throws when the transformer emits no patient, and that error
                    // goes to the retry handler.
                    checkForPermissionsIfPendingUpdateAppointment(it.second.get().pendingUpdateAppointments.orNull())
                }
                .retryWhen(UpcomingAppointmentRetryHandler)
                .subscribe(
                        { pair ->
                            viewLayer.updateUpcomingAppointmentReminder(pair.first,
                                    pair.second.get().firstName.or(""))

                            // Add appointment actions.
                            pair.first.orNull()?.appointment?.orNull()?.let {
                                // Runs on every tick that carries an appointment, and each run
                                // replaces the previous calendar-button subscription.
                                startSubscriptionAddAppointmentToCalendar(it)
                            }
                        },
                        { pError -> viewLayer.showErrorDialogAndReportCrash(pError) }
                )
                .bindTo(this)
    }

    /**
     * Returns early for null or empty lists. Otherwise the mandatory video permission is requested
     * on every call, which happens on each poll tick of both appointment polls while updates are
     * pending. Only the first pending appointment's id is sent to determineVideoBackend. On
     * success the session restarts. The subscription is bound to the permission delegate.
     */
    private fun checkForPermissionsIfPendingUpdateAppointment(pPendingUpdateAppointments: List<MdlPatientPendingAppointment>?) {
        if (pPendingUpdateAppointments.isNullOrEmpty()) return
        permissionedActionDelegate.requestMandatoryVideoPermission()
                .filter { isGranted ->
                    isGranted
                }
                .flatMapSingle {
                    controller.determineVideoBackend(pPendingUpdateAppointments[0].id.get())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            launchDelegate.restartForSession()
                        },
                        { pError ->
                            viewLayer.showErrorDialogAndReportCrash(pError)
                        }
                )
                .let(permissionedActionDelegate::bind)
    }

    /**
     * Public, so other pipelines can call it with the current patient and reschedule option. A
     * visit counts as started when the appointment is non-null, has an id, and isInWaitingRoom is
     * true, with absent counting as false. A started visit shows the on-call full screen and
     * starts the status alerts once. Otherwise the method acts only when an alert stream is still
     * running, which marks the move out of the waiting room. It then tears the screen down and
     * restores either the no-consult view or the regular dashboard. Repeated calls with no visit
     * and no stream do nothing.
     */
    fun handleUpcomingAppointmentView(pPatient: MdlPatient, pRescheduleOption: MdlRescheduleOptionGetResponse?) {
        if (mPatientUpcomingAppointment != null && mPatientUpcomingAppointment!!.id.isPresent && mPatientUpcomingAppointment!!.isInWaitingRoom.or(false)) {
            // Phone mode requires a consultation type to be present and to be a phone type. An
            // absent type counts as video.
            val isPhone = mPatientUpcomingAppointment!!.consultationType.isPresent && mPatientUpcomingAppointment!!.consultationType.get().isPhone
            //Has appointment and it is started
            viewLayer.setFullScreenAppointmentScreenValues(isPhone, pPatient)
            viewLayer.showOncallFullScreenAppointmentScreen(mPatientUpcomingAppointment!!, pPatient, pRescheduleOption)
            viewLayer.updatePhoneModeStatus(isPhone)

            // The null check keeps the same visit from starting a second alert stream on later
            // poll ticks.
            if (mOnCallStatusPollingSubscription == null) {
                mOnCallStatusPollingSubscription = OnCallConsultationUtil.showAppointmentStatusAlerts(controller, viewLayer, mPatientUpcomingAppointment!!.id.get(), false)
                        .subscribe({ LogUtil.d(this, "status: $it") }, { pError: Throwable -> viewLayer.showErrorDialogAndReportCrash(pError) })

                // Binding ties the stream to the mediator, so teardown disposes it even if the
                // visit never leaves the waiting room.
                bind(mOnCallStatusPollingSubscription)
            }
        } else {
            // does not has appointment
            if (mOnCallStatusPollingSubscription != null) {
                // Disposing and nulling the field lets the next waiting-room entry start a fresh
                // stream, and also keeps this teardown from running again on the next tick.
                mOnCallStatusPollingSubscription!!.dispose()
                mOnCallStatusPollingSubscription = null
                viewLayer.hideFullScreenAppointmentScreen()
                // The same choice displayBannerDashboard makes, so leaving the waiting room shows
                // the same layout a fresh load would.
                if (pPatient.isHideFindProvider()) {
                    viewLayer.displayNoConsultDashboardView(
                            viewLayer.formatMessageText(pPatient.getBannerMessage()))
                } else {
                    viewLayer.displayRegularDashboardViews()
                    viewLayer.hideBottomSheet()
                }
            }
        }
    }

    /**
     * Each click fetches the account detail and picks one of three screens. An absent isPrimary
     * counts as a dependent and opens the family member list. An absent canAddFamilyMember counts
     * as not allowed. The support dialog gets the assist number, or null when it is absent.
     */
    private fun startSubscriptionFamilyCard() {
        viewLayer.addFamilyMemberItemClickObservable
                .flatMapMaybe { controller.accountDetail }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { pPatient ->
                            if (pPatient.isPrimary.or(false)) {
                                if (pPatient.canAddFamilyMember.or(false)) {
                                    // Primary patient logged in, OK to add dependents
                                    launchDelegate.startActivityAddFamilyMember()
                                } else {
                                    // Primary patient logged in, NOT ok to add dependents
                                    launchDelegate.startActivityCallSupportDialog(
                                            viewLayer.callSupportDialogTitle,
                                            viewLayer.callSupportDialogMessage,
                                            pPatient.assistPhoneNumber.orNull())
                                }
                            } else {
                                launchDelegate.startActivityFamilyMembers()
                            }
                        },
                        { pError ->
                            viewLayer.showErrorDialogAndReportCrash(pError)
                        }
                )
                .bindTo(this)
    }

    /**
     * Public, and started again each time a state is chosen from the menu or by GPS. Every minute,
     * starting at once, the account detail is fetched and filtered by WaitTimeCardPredicate. The
     * emergency message is shown, using an empty string when absent, and the waiting times are
     * loaded. The average shown is null when the response has none.
     */
    fun startSubscriptionWaitTimeCard() {
        Observable.interval(0, 1, TimeUnit.MINUTES, Schedulers.computation())
                .flatMapMaybe { controller.accountDetail }
                .filter(WaitTimeCardPredicate)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { patient ->
                    viewLayer.showEmergencyMessage(patient.emergencyMessage.or(""))
                }
                .flatMap {
                    // The state is read from the view on each tick, so a state change applies from
                    // the next request onward.
                    controller.getWaitingTimes(viewLayer.getCurrentState()).toObservable()
                }
                // Pre-switch to the UI/main-thread, one operator per thread-switch.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { pResponse: MdlWaitingTimesResponse ->
                            viewLayer.showWaitTimeCard(pResponse.average.orNull())
                        },
                        { pError ->
                            viewLayer.showErrorDialogAndReportCrash(pError)
                        }
                    )
                .bindTo(this)
    }

    /*----------------------------------------------------------------------------------------------
        *                      Health Records
        * ------------------------------------------------------------------------------------------*/

    private fun startSubscriptionHealthRecordsCard() {
        // Each click opens the medical history screen. Errors are shown, and they end this click
        // stream.
        viewLayer.healthRecordsCardClickObservable
                // Pre-switch to the UI/main-thread, one operator per thread-switch.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            launchDelegate.startActivityMyHealthMedicalHistory()
                        },
                        { pError ->
                            viewLayer.showErrorDialogAndReportCrash(pError)
                        }
                )
                .bindTo(this)
    }

    private fun startSubscriptionMedicalRecordsCard() {
        // Each click opens the medical records screen, with the same error handling as the health
        // records card.
        viewLayer.medicalRecordsCardClickObservable
                // Pre-switch to the UI/main-thread, one operator per thread-switch.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            launchDelegate.startActivityMyHealthMedicalRecords()
                        },
                        { pError ->
                            viewLayer.showErrorDialogAndReportCrash(pError)
                        }
                )
                .bindTo(this)
    }

    /**
     * The account detail is fetched per click and passed to startVideoSession together with the
     * current appointment. An empty account result means nothing happens. The error handler uses
     * the overload without the error, and the error ends the stream.
     */
    private fun startSubscriptionJoinAppointment() {
        viewLayer.dashboardAppointmentJoinNowClickObservable
                // Filter click, only allowing if scheduled appointment exists.
                .filter {
                    mPatientUpcomingAppointment != null
                }
                .flatMapMaybe {
                    controller.accountDetail
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { pPatient ->
                            startVideoSession(this.mPatientUpcomingAppointment!!, pPatient)
                        },
                        { pError ->
                            viewLayer.showErrorDialogAndReportCrash()
                        }
                )
                .bindTo(this)
    }

    /**
     * Two sources, the customer-service subject and the not-contacted phone link, open the same
     * support dialog using the account's assist number. Errors are reported without the throwable
     * and end the stream.
     */
    private fun startSubscriptionScheduleAppointmentCallSupport() {
        viewLayer.mCallCostumerServiceSubject
                .mergeWith(viewLayer.onCallNotContactedPhoneNumberClickObservable)
                .flatMap {
                    // A leading "1-" is removed from the assist number. get() throws when the
                    // number is absent.
                    controller.accountDetail.toObservable()
                }
                .subscribe(
                        { patientDetail ->
                            launchDelegate.startActivityCallSupportDialog(viewLayer.dialogTitle,
                                    viewLayer.dialogMessage,
                                    patientDetail.assistPhoneNumber.get().removePrefix("1-"))
                        },
                        { error ->
                            viewLayer.showErrorDialogAndReportCrash()
                        }
                )
                .bindTo(this)
    }

    /**
     * The account detail only gates the step. Once it arrives, the bare appointment's phone widget
     * becomes editable, and an empty result leaves it read-only.
     */
    private fun startBareSubscriptionScheduleAppointmentChangePhoneNumber() {
        viewLayer.bareScheduleAppointmentEditPhoneNumberClickObservable
                .flatMap {
                    controller.accountDetail.toObservable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            viewLayer.setBareScheduleAppointmentPhoneNumberWidgetEditable()
                        },
                        { error ->
                            viewLayer.showErrorDialogAndReportCrash()
                        }
                )
                .bindTo(this)
    }

    /**
     * Same gating as the bare variant, applied to the scheduled appointment's phone widget.
     */
    private fun startSubscriptionScheduleAppointmentChangePhoneNumber() {
        viewLayer.scheduleAppointmentEditPhoneNumberClickObservable
                .flatMap {
                    controller.accountDetail.toObservable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            viewLayer.setScheduleAppointmentPhoneNumberWidgetEditable()
                        },
                        { error ->
                            viewLayer.showErrorDialogAndReportCrash()
                        }
                )
                .bindTo(this)
    }

    /**
     * Same gating again, applied to the dependent's scheduled appointment phone widget.
     */
    private fun startSubscriptionScheduleDependentAppointmentChangePhoneNumber() {
        viewLayer.scheduleDependentAppointmentEditPhoneNumberClickObservable
                .flatMap {
                    controller.accountDetail.toObservable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            viewLayer.setScheduleDependentAppointmentPhoneNumberWidgetEditable()
                        },
                        { error ->
                            viewLayer.showErrorDialogAndReportCrash()
                        }
                )
                .bindTo(this)
    }

    /**
     * Every minute, starting at once, the health records card details are reloaded. An empty Maybe
     * skips that tick and leaves the card as it is.
     */
    private fun startSubscriptionUpdateHealthRecordsCard() {
        Observable.interval(0, 1, TimeUnit.MINUTES, Schedulers.computation())
                .flatMapMaybe { controller.getHealthRecordsCardDetails() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { allergies ->
                            viewLayer.updateHealthRecordsCardContent(
                                    allergies)
                        },
                        { pError ->
                            viewLayer.showErrorDialogAndReportCrash(pError)
                        }
                )
                .bindTo(this)
    }

    /**
     * Runs once per instance, guarded by bCheckForPcp. Only opt-ins that pass the eligibility
     * filter build a message. The 72-hour text is chosen only when isFollowUpWith72Recommended is
     * exactly true, and false or absent gives the regular text. Missing first name, provider or
     * affiliation is filled with "-". Example: with no provider name, the second placeholder reads
     * "-".
     */
    private fun startSubscriptionPrimaryCarePhysicianActivityLaunch() {
        controller.getPrimaryCarePhysicianOptIn()
                .filter (PrimaryCarePhysicianEligibilityFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    viewLayer.activity.getString(
                            if (it.isFollowUpWith72Recommended.orNull() == true)
                                R.string.mdl__follow_up_primary_care_provider_72_hours_message
                            else
                                R.string.mdl__follow_up_primary_care_provider_message,
                            it.patientFirstName.or("-"),
                            it.providerName.or("-"),
                            it.affiliationName.or("-"))

                }
                .subscribe(
                        { message ->
                            launchDelegate.startActivityPrimaryCarePhysician(message)
                        },
                        { pError ->
                            viewLayer.showErrorDialogAndReportCrash(pError)
                        }
                )
                .bindTo(this)
    }

    /**
     * Runs once per instance, right after the PCP check. An eligible opt-in opens the specialist
     * referral alert with false.
     */
    private fun startSubscriptionSpecialtyReferralActivityLaunch() {
        controller.getSpecialtyReferralOptIn()
                .filter (SpecialtyReferralEligibilityFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { _ ->
                            launchDelegate.startActivityAlertSpecialistReferral(false)
                        },
                        { pError ->
                            viewLayer.showErrorDialogAndReportCrash(pError)
                        }
                )
                .bindTo(this)
    }

    /**
     * Each reminder click toggles the patient's bottom sheet. Errors are only logged, and they end
     * this stream.
     */
    private fun startSubscriptionAppointmentReminderClick() {
        viewLayer.appointmentReminderClickObservable
                .subscribe(
                        {
                            viewLayer.toggleBottomSheet()
                        },
                        { pError ->
                            LogUtil.d(this, "onError", pError)
                        }
                )
                .bindTo(this)
    }

    /**
     * Same as the patient reminder, for the dependent's bottom sheet.
     */
    private fun startSubscriptionDependentAppointmentReminderClick() {
        viewLayer.dependentAppointmentReminderClickObservable
                .subscribe(
                        {
                            viewLayer.toggleDependentBottomSheet()
                        },
                        { pError ->
                            LogUtil.d(this, "onError", pError)
                        }
                )
                .bindTo(this)
    }

    /**
     * Does nothing unless the appointment is within 10 minutes and its type is present and video.
     * Phone or unknown types produce no launch. After the video permission is granted, the video
     * screen opens with id -1 when the id is absent, and provider "-" when the provider or the
     * name is missing. The first-available flag is set when no provider is assigned. The call-in
     * number falls back to the patient's phone.
     */
    private fun startVideoSession(pAppointment: MdlPatientUpcomingAppointment, pPatient: MdlPatient) {
        if (pAppointment.isWithinMinutes(10)) {
            // Within 10-minutes window
            if (pAppointment.consultationType.orNull()?.isVideo == true) {
                permissionedActionDelegate.requestMandatoryVideoPermission()
                        .filter { isGranted ->
                            isGranted
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    launchDelegate.startActivityFrozenMountain(
                                            pAppointmentId = pAppointment.id.or(-1),
                                            pProviderName = pAppointment.appointmentProvider.orNull()?.fullName?.or("-") ?: "-",
                                            pIsFirstAvailableProvider = !pAppointment.appointmentProvider.isPresent,
                                            pIsProviderAvailableByVideo = true,
                                            pPhoneNumber = pAppointment.customerCallInNumber.orNull() ?: pPatient.phone.orNull())

                                    // The view is reset only after the launch call, so the
                                    // dashboard underneath shows regular views when the user
                                    // returns.
                                    viewLayer.hideFullScreenAppointmentScreen()
                                    viewLayer.hideBottomSheet()


                                    viewLayer.displayRegularDashboardViews()
                                },
                                { pError ->
                                    viewLayer.showErrorDialogAndReportCrash(pError)
                                }
                        )
                        .let(permissionedActionDelegate::bind)
            }
        }
    }

    /**
     * The base handles every OK result first. Only request code 503 also sets the cancel flag on
     * the view.
     */
    override fun onActivityResultOk(pRequestCode: Int, pIntent: Intent?) {
        super.onActivityResultOk(pRequestCode, pIntent)
        if (pRequestCode == 503) {
            viewLayer.setIsCancelAppointmentTrue()
        }
    }

    /**
     * A switch-to-phone click opens a confirmation dialog, and only confirmed answers pass. The
     * progress bar appears and the full screen hides before the controller queues the callback. An
     * empty controller result skips the transformer. The transformer then re-renders the
     * appointment view, and the progress bar is hidden on success or error.
     */
    private fun startSubscriptionSwitchOnCallConsultationToPhone() {
        viewLayer.dashboardAppointmentSwitchToPhone
                .flatMap {
                    viewLayer.showSwitchToPhoneConfirmationDialog()
                }
                .filter { pIsConfirmed ->
                    pIsConfirmed
                }
                .doOnNext {
                    viewLayer.showProgressBar()
                    viewLayer.hideFullScreenAppointmentScreen()
                }
                .flatMapMaybe { controller.addUserToProviderCallbackQueue() }
                .compose<Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>>(handleUpcomingAppointmentViewTransformer)
                .subscribe(
                        {
                            viewLayer.hideProgressBar()
                        },
                        { pError ->
                            viewLayer.showErrorDialogAndReportCrash(pError)
                            viewLayer.hideProgressBar()
                        }
                )
                .bindTo(this)
    }

    /**
     * Each bare phone-number update goes through BareAppointmentPhoneNumberUpdater, and then the
     * updated dialog is shown. The success consumer does nothing. doOnError shows each failure,
     * and retry resubscribes, so later updates still run.
     */
    private fun startSubscriptionUpdateBareAppointmentPhoneNumber() {
        viewLayer.getScheduleBareAppointmentUpdatePhoneNumber()
                .flatMapSingle(BareAppointmentPhoneNumberUpdater(this))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle {
                    viewLayer.showDashboardAppointmentPhoneNumberUpdatedDialog()
                            .map(BareAppointmentPairMapper(it))
                }
                .doOnError { error ->
                    viewLayer.showErrorDialogAndReportCrash(error)
                }
                .retry()
                .subscribe(
                        {},
                        { error ->
                            viewLayer.showErrorDialogAndReportCrash(error)
                        }
                )
                .bindTo(this)
    }

    /**
     * Same update, dialog and retry pattern as the bare variant, driven by the dashboard
     * appointment's update click and AppointmentPhoneNumberUpdater.
     */
    private fun startSubscriptionUpdateAppointmentPhoneNumber() {
        viewLayer.dashboardAppointmentUpdatePhoneNumberClickObservable
                .flatMapSingle(AppointmentPhoneNumberUpdater(this))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle {
                    viewLayer.showDashboardAppointmentPhoneNumberUpdatedDialog()
                            .map(ConstantPairMapper(it))
                }
                .doOnError { error ->
                    viewLayer.showErrorDialogAndReportCrash(error)
                }
                .retry()
                .subscribe(
                        {},
                        { error ->
                            viewLayer.showErrorDialogAndReportCrash(error)
                        }
                )
                .bindTo(this)
    }

    /**
     * Same pattern again for the scheduled appointment, through
     * ScheduledAppointmentPhoneNumberUpdater and ScheduledAppointmentPairMapper.
     */
    private fun startSubscriptionUpdateScheduledAppointmentPhoneNumber() {
        viewLayer.scheduledAppointmentUpdatePhoneNumberClickObservable
                .flatMapSingle(ScheduledAppointmentPhoneNumberUpdater(this))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle {
                    viewLayer.showDashboardAppointmentPhoneNumberUpdatedDialog()
                            .map(ScheduledAppointmentPairMapper(it))
                }
                .doOnError { error ->
                    viewLayer.showErrorDialogAndReportCrash(error)
                }
                .retry()
                .subscribe(
                        {},
                        { error ->
                            viewLayer.showErrorDialogAndReportCrash(error)
                        }
                )
                .bindTo(this)
    }

    /**
     * Same pattern for the dependent's scheduled appointment, through DependentPhoneNumberUpdater
     * and SavedPairMapper.
     */
    private fun startSubscriptionUpdateScheduledDependentAppointmentPhoneNumber() {
        viewLayer.scheduleAppointmentUpdateDependentPhoneNumber
                .flatMapSingle(DependentPhoneNumberUpdater(this))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle {
                    viewLayer.showDashboardAppointmentPhoneNumberUpdatedDialog()
                            .map(SavedPairMapper(it))
                }
                .doOnError { error ->
                    viewLayer.showErrorDialogAndReportCrash(error)
                }
                .retry()
                .subscribe(
                        {},
                        { error ->
                            viewLayer.showErrorDialogAndReportCrash(error)
                        }
                )
                .bindTo(this)
    }

    private fun startSubscriptionPrimaryAuthorizationBanner() {
        // zip completes empty when either the account detail or the logged-in user is missing, and
        // the banner is then left as it is. Patients without a parent are dropped before parentId.get().
        controller.accountDetail
                .zipWith(controller.getLoggedInUser(),
                        PrimaryAuthorizationPairZip()
                )
                .filter {
                    // Drops pairs without an account, so the parent filter and parentId.get()
                    // below only see a patient.
                    it.first != null
                }
                .filter(PrimaryAuthorizationParentFilter)
                .flatMap {
                    val patient = it.component1()

                    // Looks up the primary account holder through the patient's parentId.
                    // ActiveUserFamilyMemberMapper pairs the banner visibility with that family
                    // member.
                    controller.getPrimary(patient.parentId.get()).map(ActiveUserFamilyMemberMapper(patient))
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { (authorizationBannerVisibility, primaryFamilyMember) ->
                            if (authorizationBannerVisibility) {
                                analyticsEventTracker.setAttribute(
                                        AnalyticsUserAttribute.AccountAccessStatus(
                                                AnalyticsUserAttribute.AccountAccess.PENDING))
                                // firstName.get() throws when the primary member has no first
                                // name, and the error handler reports it.
                                viewLayer.buildMessageAuthorizationBanner(primaryFamilyMember.firstName.get())
                                viewLayer.showAuthorizeBanner()
                            } else {
                                viewLayer.hideAuthorizeBanner()
                            }
                        },
                        { error -> viewLayer.showErrorDialogAndReportCrash(error) }
                )
                .bindTo(this)
    }

    /**
     * Starts only when the constants enable the banner. The active account is mapped to a banner
     * model, and then the view configures, builds and shows the banner in that order.
     */
    private fun startSubscriptionCoronaVirusBanner() {
        controller.getActiveAccount()
                .map { CoronaVirusBannerMapper.apply(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { coronaVirusModel ->
                            viewLayer.configureCoronaVirusBannerMessage(coronaVirusModel)
                            viewLayer.buildMessageCoronaVirusBanner(coronaVirusModel)
                            viewLayer.showCoronavirusBanner()
                        },
                        { pError ->
                            viewLayer.showErrorDialogAndReportCrash(pError)
                        })
                .bindTo(this)
    }

    /**
     * Loaded once. With a pending balance, the amount is converted to a Double for the message and
     * the banner is shown. Otherwise the banner is hidden. The pendingBalance.get() call relies on
     * isPendingBalance being true only when that value is present.
     */
    private fun startSubscriptionPendingBalanceBanner() {
        controller.accountDetail
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { patient ->
                            if (patient.isPendingBalance()) {
                                viewLayer.buildMessagePendingBalanceBanner(patient.pendingBalance.get().toDouble())
                                viewLayer.showPendingBalanceBanner()
                            } else {
                                viewLayer.hidePendingBalanceBanner()
                            }
                        },
                        { error -> viewLayer.showErrorDialogAndReportCrash(error) }
                )
                .bindTo(this)
    }

    /**
     * The primary name from the banner click is paired with the account detail, and
     * GrantAuthorizationCompletableMapper turns that pair into a completable. An empty account
     * detail produces no completable for that click.
     */
    private fun startSubscriptionGrantAuthorizationBanner() {
        viewLayer.onAuthorizedClicked
                .flatMapMaybe { primaryName ->
                    controller.accountDetail.map(GrantAuthorizationPatientPairMapper(primaryName))
                }.flatMapCompletable(GrantAuthorizationCompletableMapper(this))
                .subscribe(
                        GrantAuthorizationEmptyAction,
                        { pError -> viewLayer.showErrorDialogAndReportCrash(pError) }
                )
                .bindTo(this)
    }

    /**
     * Passes the balance carried by the click straight to the payment screen.
     */
    private fun startSubscriptionClickPayPendingBalanceBanner() {
        viewLayer.onPayPendingBalanceClicked
                .subscribe(
                        { pendingBalance ->
                            launchDelegate.startActivityPayOutstandingBalance(pPendingBalance = pendingBalance)
                        },
                        { error -> viewLayer.showErrorDialogAndReportCrash(error) }
                )
                .bindTo(this)
    }

    /**
     * The emitted value decides the target. When present, its learnMoreURL opens in an external
     * app, and get() throws if the URL is absent. Otherwise the in-app coronavirus information
     * screen opens.
     */
    private fun startSubscriptionClickLearnMoreCoronavirusBanner() {
        viewLayer.onCoronaVirusLearnMoreClicked
                .subscribe( { patient ->
                                if (patient.isPresent()) {
                                    launchDelegate.startActivityExternalApp(patient.learnMoreURL.get())
                                } else {
                                    launchDelegate.startActivityCoronavirusInformation()
                                }
                            },
                            { error -> viewLayer.showErrorDialogAndReportCrash(error) }
                )
                .bindTo(this)
    }

    /**
     * Each close click hides the upcoming message strip.
     */
    private fun startSubscriptionCloseUpcomingMsgStrip() {
        viewLayer.getCloseMsgStripClick()
                .subscribe(
                        {
                            viewLayer.hideUpcomingMsgStrip()
                        },
                        { error ->
                            viewLayer.showErrorDialogAndReportCrash(error)
                        })
                .bindTo(this)
    }

    /**
     * Both uninvite pipelines listen to the same click, and the started and not-started filters
     * decide which of them acts. This one loads the upcoming appointments, asks the user to
     * confirm the retraction, and keeps only accepted answers. It then retracts the invitation
     * with the appointment id and the invitee token, and restarts the session. The get() calls
     * throw when the id, invitee or token is missing, and the error handler reports that.
     */
    private fun startSubscriptionUninviteParticipantAppointmentNotStarted() {
        viewLayer.uninviteButtonClickObservable()
                .flatMapMaybe {
                    controller.upcomingAppointments.toMaybe()
                            .compose(buildUIModelTransformer)
                }
                .filter(NotStartedAppointmentFilter)
                .map(NotStartedAppointmentExtractor)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle(NotStartedRetractInviteMapper(this))
                .filter(NotStartedDialogResponseFilter)
                .map(NotStartedAppointmentSelector)
                .map(NotStartedInviteeValidator)
                .flatMapSingle {
                    controller.retractInvitation(it.id.get(),
                            it.patientInvitee.get().tokenInvitee.get())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    launchDelegate.restartForSession()
                }, {
                    viewLayer.showErrorDialogAndReportCrash(it)
                })
                .bindTo(this)
    }

    /**
     * For a started appointment, the click only shows the call-already-started alert, and
     * dismissing it restarts the session.
     */
    private fun startSubscriptionUninviteParticipantAppointmentStarted() {
        viewLayer.uninviteButtonClickObservable()
                .flatMapMaybe {
                    controller.upcomingAppointments.toMaybe()
                            .compose(buildUIModelTransformer)
                }
                .filter(StartedAppointmentFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle {
                    viewLayer.showCallAlreadyStartedAlert()
                }
                .subscribe({
                    launchDelegate.restartForSession()
                }, {
                    viewLayer.showErrorDialogAndReportCrash(it)
                })
                .bindTo(this)
    }

    /**
     * The click carries no data, so the current appointment id is read at click time. A missing
     * appointment or id throws, the error handler reports it, and the error ends the invite
     * stream.
     */
    private fun startSubscriptionInviteParticipant() {
        viewLayer.inviteButtonClickObservable()
                .map {
                    mPatientUpcomingAppointment?.id?.orNull() ?: throw RuntimeException("appointment ID not present")
                }
                .subscribe( {
                                launchDelegate.startActivityInviteParticipant(it)
                            },
                            {
                                viewLayer.showErrorDialogAndReportCrash(it)
                            })
                .bindTo(this)
    }

    /*----------------------------------------------------------------------------------------------
        *                      Subscription Switch User Menu Selection
        * ------------------------------------------------------------------------------------------*/
    private fun startSubscriptionSwitchUser() {
        // Each selected family member is checked against the active session id and mapped by the
        // switch-user predicate and mapper. SubscriptionSwitchUserMapper(this) then maps the
        // result, and Function0Invoker consumes it on the main thread. Errors are only logged.
        viewLayer.onPatientSelection
                .flatMapMaybe { familyMember ->
                    controller.activeSessionId()
                            .filter(MdlDashboardMediatorStartSubscriptionSwitchUser1Predicate(familyMember))
                            .map(MdlDashboardMediatorStartSubscriptionSwitchUser1Mapper(familyMember))
                }
                .flatMapMaybe(SubscriptionSwitchUserMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Function0Invoker,
                        { pError -> LogUtil.d(this, "onError", pError) }
                )
                .bindTo(this)
    }

    /**
     * Each call opens a new confirmation dialog with its own subscription bound to the mediator.
     * SwitchUserHandler combines the dialog answer with the given action.
     */
    private fun displaySwitchToDependentAlertPopup(it: () -> Unit) {
        viewLayer.showPrimaryConfirmDialogOfDependentUpcoming()
                .map(SwitchUserHandler(it))
                .subscribe(
                        SwitchUserCompletionConsumer,
                        { pError -> viewLayer.showErrorDialogAndReportCrash(pError) }
                )
                .bindTo(this)
    }

    /**
     * The switch candidates are loaded once. Each action produced from them opens one
     * switch-to-dependent confirmation popup, and errors are only logged.
     */
    private fun startSubscriptionSwitchToDependentUpcomingAppointment() {
        controller.getSwitchCandidateList()
                .flatMapObservable(MdlDashboardMediatorStartSubscriptionSwitchToDependentUpcomingAppointment1(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { function ->
                            displaySwitchToDependentAlertPopup(function)
                        },
                        { pError -> LogUtil.d(this, "onError", pError) }
                )
                .bindTo(this)
    }

    /**
     * Uses the same 30-second cadence and reconnect refresh as the patient poll, but starts from
     * the account detail. Pending updates are checked here as well. Only primary patients pass
     * PrimaryPatientFilter. The first authorized dependent's appointment is then kept only when it
     * is present and video. When the stream ends or is disposed, doFinally hides the dependent's
     * bottom sheet.
     */
    private fun startSubscriptionUpcomingDependentAppointment() {
        Observable.interval(0, 30, TimeUnit.SECONDS, Schedulers.computation())
                .mergeWith(MdlApplicationSupport.getAndroidRxBus()
                        .toObservableMainThread(NetworkConnectivityAndroidRxBusEvent::class.java)
                        .filter(ConnectedEventFilter)
                        .map { _ ->
                            return@map 0L
                        })
                .flatMapMaybe { controller.accountDetail }
                .doOnNext {
                    checkForPermissionsIfPendingUpdateAppointment(it.pendingUpdateAppointments.orNull())
                }
                .filter(PrimaryPatientFilter)
                .compose(getUpcomingAppointmentFormFirstAuthorizedDependant())
                .filter(PresentAppointmentFilter)
                .filter(VideoAppointmentFilter)
                .retryWhen(DependentAppointmentRetryHandler)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewLayer.hideDependentBottomSheet()
                }
                .subscribe(
                        {
                            val upcomingAppointment = it.component1()
                            val forUser = it.component2()

                            // forUser.get() throws when no family member came with the
                            // appointment. A member without an id leaves mDependentId null.
                            mDependentId = forUser.get().id.orNull()

                            // The strip is shown on every tick that passes the filters, so closing
                            // it lasts only until the next tick.
                            viewLayer.showUpcomingMsgStrip()
                            // The dependent sheet's cancel link targets this appointment.
                            mDependentUpcomingAppointment = upcomingAppointment.get()
                            viewLayer.updateUpcomingDependentAppointmentReminder(
                                    upcomingAppointment.get(),
                                    forUser.get())

                            // The filters already require the appointment to be present. Each tick
                            // restarts the dependent's calendar-button subscription.
                            upcomingAppointment.orNull()?.let {
                                startSubscriptionDependantAddAppointmentToCalendar(it)
                            }
                        },
                        { pError ->
                            viewLayer.showErrorDialogAndReportCrash(pError)
                        }
                )
                .bindTo(this)
    }

    /**
     * Returns the shared FirstAuthorizedDependantTransformer, which pairs each primary patient
     * with the first authorized dependant's appointment and that dependant's family member record.
     */
    private fun getUpcomingAppointmentFormFirstAuthorizedDependant(): ObservableTransformer<MdlPatient, Pair<Optional<MdlPatientUpcomingAppointment>, Optional<MdlPatientWrapperFamilyMember>>> {
        return FirstAuthorizedDependantTransformer
    }

    /*----------------------------------------------------------------------------------------------
        *                      ADD TO CALENDAR
        * ------------------------------------------------------------------------------------------*/

    private fun startSubscriptionAddAppointmentToCalendar(upcomingAppointment: MdlPatientUpcomingAppointment) {
        // The previous subscription is disposed first, so each tick leaves one live
        // calendar-button subscription, and the safe call handles the first run. retry keeps the
        // button working after the logged error. The subscription is bound to the permission
        // delegate and also stored in the field.
        mAddToCalendarSubscription?.dispose()
        viewLayer.getAddToCalendarButtonObservable(upcomingAppointment)
                .compose(addAppointmentToCalendarTransformer)
                .doOnError(AddAppointmentToCalendarErrorLogger)
                .retry()
                .subscribe(AddAppointmentToCalendarNoOp, { viewLayer.showErrorDialogAndReportCrash() })
                .also { mAddToCalendarSubscription = it }
                .let(permissionedActionDelegate::bind)
    }

    /**
     * Keeps its own field, separate from the patient's, so the two calendar buttons can be
     * replaced independently.
     */
    private fun startSubscriptionDependantAddAppointmentToCalendar(appointment: MdlPatientUpcomingAppointment) {
        // Same retry, replacement and binding as the user's calendar button.
        mDependantAddToCalendarSubscription?.dispose()
        viewLayer.getDependantAddToCalendarButtonObservable(appointment)
                .compose(addAppointmentToCalendarTransformer)
                .doOnError(DependantAddAppointmentToCalendarErrorLogger)
                .retry()
                .subscribe(DependantAddAppointmentToCalendarNoOp, { viewLayer.showErrorDialogAndReportCrash() })
                .also { mDependantAddToCalendarSubscription = it }
                .let(permissionedActionDelegate::bind)
    }

    /**
     * The dashboard starts no animation pipelines.
     */
    override fun startSubscriptionsAnimation() {}

    /**
     * Initialized during construction, after the fields above. It is only composed inside start
     * methods, which need construction to have finished before they run.
     */
    private val handleUpcomingAppointmentViewTransformer = UpcomingAppointmentViewTransformer(this, controller, viewLayer)

    /**
     * Built from the mediator, the view and the launch delegate, and shared by both calendar
     * buttons. It has the same construction-order requirement as the transformer above.
     */
    private val addAppointmentToCalendarTransformer = AddAppointmentToCalendarTransformer(this, viewLayer, launchDelegate)

}

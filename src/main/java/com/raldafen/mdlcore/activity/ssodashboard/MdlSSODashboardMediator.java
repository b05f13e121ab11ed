/*
 * Runs the home dashboard by joining view-layer click streams and timed polls to controller
 * requests and launch-delegate navigation, passing each resulting subscription to bind.
 * startSubscriptionsFunctional is the entry point: after the parent's setup it starts two
 * one-minute polls, then the appointment, email, provider-search, card and family-switch handlers,
 * and records a screen view. The view layer, controller and launch delegate come through getters
 * on the parent, while this class keeps the permission delegate and the analytics tracker. Any
 * navigation event signs the user out and is reported as consumed.
 */
package com.raldafen.mdlcore.activity.ssodashboard;

import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlFamilyEligibleMember;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MdlSSODashboardMediator extends SecureShallowMdlRodeoMediator<MdlSSODashboardLaunchDelegate, MdlSSODashboardView, MdlSSODashboardController> {

    /**
     * Used only by the video-join path, both to ask for the video permission and to hold the
     * disposable of that request.
     */
    private final RodeoPermissionedActionDelegate mPermissionedActionDelegate;
    /**
     * The same tracker is also passed to the parent constructor; this copy is used for the tap and
     * screen events recorded here.
     */
    private final AnalyticsEventTracker mAnalyticsEventTracker;

    /**
     * Instantiates a new Mdl ssodashboard mediator.
     *
     * @param launchDelegate         the launch delegate
     * @param viewLayer              the view layer
     * @param controller             the controller
     * @param subscriptionManager    the subscription manager
     * @param permissionedDelegate   the permissioned delegate
     * @param analyticsEventTracker  the analytics event tracker
     */
    @SuppressWarnings("WeakerAccess")
    @Inject
    public MdlSSODashboardMediator(
            final MdlSSODashboardLaunchDelegate launchDelegate,
            final MdlSSODashboardView viewLayer,
            final MdlSSODashboardController controller,
            final RxSubscriptionManager subscriptionManager,
            final RodeoPermissionedActionDelegate permissionedDelegate,
            AnalyticsEventTracker analyticsEventTracker) {

        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
        this.mPermissionedActionDelegate = permissionedDelegate;
        this.mAnalyticsEventTracker = analyticsEventTracker;

    }

    /**
     * No animation subscriptions are started for this screen.
     */
    @Override
    protected void startSubscriptionsAnimation() {
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // The parent's subscriptions start before any of this screen's; the polls come next so
        // account data starts loading before the click handlers are in place.
        super.startSubscriptionsFunctional();

        startSubscriptionAccountDetails();
        startSubscriptionCarousel();

        // Generate Delegate Events
        startSubscriptionAppointmentAction();
        startSubscriptionResendEmailConfirmation();
        startSubscriptionFindProvider();
        startSubscriptionStartMessagesActivity();
        startSubscriptionStartFamilyActivity();
        startSubscriptionStartVisitHistoryActivity();
        startSubscriptionStartAssessmentActivity();

        // Generate View Events
        startSubscriptionFamilyMemberInit();
        startSubscriptionSwitchUser();
        startSubscriptionShowFamilyMemberChooser();

        //Tracker
        mAnalyticsEventTracker.trackScreenEvent("RaldaFenHome", "RaldaFenHome");

    }

    /**
     * Start subscription switch user.
     */
    private void startSubscriptionSwitchUser() {
        // Every tap is counted, even when the item is not a family member; non-member items are
        // then dropped. An empty result from the switch dialog ends that tap with no session
        // change. Once the session call emits any Boolean, true or false, the app restarts for the
        // new session; an empty result shows the failure dialog and becomes an absent Optional,
        // which the filter below removes.
        bind(getViewLayer()
            .getFamilyMemberClickObservable()
                .doOnNext(familyMember -> {
                    mAnalyticsEventTracker.trackTapEvent("SwitchAccount", "RaldaFenHome");
                     })
                .filter(familyMember -> familyMember instanceof MdlFamilyEligibleMember.FamilyMember)
                .map(familyMember -> ((MdlFamilyEligibleMember.FamilyMember) familyMember).getFamilyMember())
                .flatMapMaybe(getViewLayer()::buildDialogSwitchAccount)
                .flatMapSingle(familyMember -> {
                    final Integer dependentId = familyMember.getId().orNull();
                    // A family member without an id throws a NullPointerException into the chain.
                    // That reaches the logging error handler and ends this subscription.
                    Preconditions.checkNotNull(dependentId, "FamilyMemberId must not be Null!!!");

                    return getController().activateDependentSession(dependentId, getLaunchDelegate())

                            // Maybe<Boolean> -> Maybe<Optional<Boolean>>
                            .map(Optional::of)

                            .observeOn(AndroidSchedulers.mainThread())
                            // On an empty response, show the failure dialog and yield an absent Optional
                            .switchIfEmpty(getViewLayer()
                                    .buildDialogFailedDependentSwitch()
                                    .map(bool -> Optional.absent()));
                })

                .filter(Optional::isPresent)
                .subscribe(

                        isSuccess -> getLaunchDelegate().restartForSession(),
                        e -> LogUtil.d(this, "onError", e)
                )
        );
    }

    /**
     * Start subscription account details.
     */
    private void startSubscriptionAccountDetails() {
        // The first tick fires at once and then one fires every minute. After an error the dialog
        // is shown and retryWhen waits one minute before subscribing again, which restarts the
        // interval with an immediate tick. For example, a failure at minute 3 gives a dialog, then
        // a fresh fetch at minute 4, then fetches each minute after that. An empty result on a
        // tick updates nothing.
        bind(Observable.interval(0, 1, TimeUnit.MINUTES)

                // Get Updated AccountDetail.
                .flatMapMaybe(tick -> getController().getUpdatedAccountDetail())

                // Switch to the main thread
                .observeOn(AndroidSchedulers.mainThread())

                // Show a failure dialog if we have a failure.  However, subscription will be killed.  Error handling retry will resurrect this subscription.
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)

                // Retry -> If we have an Error, we will wait one minute.  Subscription will be resurrected.
                .retryWhen(observable -> observable.flatMap(e -> Observable.timer(1, TimeUnit.MINUTES)))

                .subscribe(
                        getViewLayer()::updateAccountDetails,
                        e -> LogUtil.d(this, "onError", e))
        );
    }

    /**
     * Start subscription carousel.
     */
    private void startSubscriptionCarousel() {
        // On each tick the appointments request and the account-detail request are zipped into one
        // pair. If either result is empty, that tick produces nothing and the carousel keeps its
        // last state. Error handling matches the account-details poll: show the dialog, wait one
        // minute, then start again with an immediate tick.
        bind(Flowable.interval(0, 1, TimeUnit.MINUTES)

                // Follow with Carousel UI-Element update Logic
                .flatMapMaybe(tick -> getController()
                        .getUpcomingAppointments()

                        // Convert to Maybe ... required for 'zipWith'
                        .toMaybe()

                        // Pair the upcoming appointments with the updated account detail.
                        .zipWith(getController().getUpdatedAccountDetail(), Pair::create))

                // Switch to the main thread
                .observeOn(AndroidSchedulers.mainThread())

                // Show a failure dialog if we have a failure.  However, subscription will be killed.  Error handling retry will resurrect this subscription.
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)

                // Retry -> If we have an Error, we will wait one minute.  Subscription will be resurrected.
                .retryWhen(observable -> observable.flatMap(e -> Flowable.timer(1, TimeUnit.MINUTES)))
                .subscribe(
                        getViewLayer()::setUpCarousel,
                        e -> LogUtil.d(this, "onError", e))
        );
    }

    /**
     * Start subscription appointment action.
     */
    private void startSubscriptionAppointmentAction() {
        // A tap is dropped if the stored account detail is empty. A video appointment within 10
        // minutes starts the join flow. Otherwise, an appointment within 24 hours opens the
        // call-support dialog. Only appointments outside 24 hours reach the cancellation prompt
        // below. No retry is applied, so after an error this chain stops handling taps.
        bind(getViewLayer()
                .getAppointmentObservable()
                .flatMapMaybe(upcomingAppointments -> getController()
                        .getAccountDetail()
                        .map(accountDetail -> Pair.create(upcomingAppointments, accountDetail))
                )
                .doOnNext(pair -> {
                    MdlPatientUpcomingAppointment appointments = pair.first;
                    MdlPatient patient = pair.second;
                    if (appointments.isWithinMinutes(10) && appointments.getConsultationType().isPresent() && appointments.getConsultationType().get().isVideo()){

                        mAnalyticsEventTracker.trackTapEvent("Join", "ApptCard");
                        // The permission request runs as its own subscription, held by the
                        // permission delegate rather than by this mediator. Only a granted (true)
                        // result starts the call.
                        Disposable disposable = mPermissionedActionDelegate
                                .requestMandatoryVideoPermission()
                                .filter(Boolean::booleanValue)
                                .subscribe(permissionGranted -> {
                                    // Fallbacks: id -1 when absent; provider name "-" when the
                                    // provider or its name is absent; phone taken from the
                                    // appointment's call-in number, else the patient's phone, else
                                    // null.
                                    getLaunchDelegate().startActivityFrozenMountain(
                                            appointments.getId().or(-1),
                                            appointments.getAppointmentProvider().isPresent() ? appointments.getAppointmentProvider().get().getFullName().or("-") : "-",
                                            false,
                                            true,
                                            appointments.getCustomerCallInNumber().isPresent() ? appointments.getCustomerCallInNumber().get() : patient.getPhone().orNull());
                                }, getViewLayer()::showErrorDialogAndReportCrash);
                        mPermissionedActionDelegate.bind(disposable);

                    } else if (appointments.isWithin24Hours()){
                        mAnalyticsEventTracker.trackTapEvent("CallCS", "ApptCardLess24H");
                        // The assist number is null when the patient has none.
                        getLaunchDelegate().startActivityCallSupportDialog(
                                getViewLayer().getDialogTitle(),
                                getViewLayer().getDialogMessage(),
                                patient.getAssistPhoneNumber().orNull()
                        );
                    }
                })
                .map(pair -> pair.first)
                .filter(appointments -> !appointments.isWithin24Hours())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapMaybe(appointments ->  getViewLayer().askForCancellationConfirmation()
                        .doOnSuccess(isOk -> {
                            if (isOk) {
                                mAnalyticsEventTracker.trackTapEvent("Cancel", "ApptCardMore24H");
                        }
                    })
                .filter(isOk -> isOk)
                .filter(isOk -> appointments.getId().isPresent())
                .flatMapSingleElement(isOk -> getController()
                        .cancelAppointment(appointments.getId().get())
                        )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        id -> getViewLayer().onSuccessfulAppointmentCancellation(),
                        getViewLayer()::showErrorDialogAndReportCrash)
        );

    }


    /**
     * Start subscription find provider.
     */
    private void startSubscriptionFindProvider() {
        // After an error, retry subscribes to the click stream again, so later taps still record
        // the event and open provider search.
        bind(getViewLayer()
                .getFindProviderClickObservable()
                .doOnNext(click -> {
                    mAnalyticsEventTracker.trackTapEvent("FindProvider", "RaldaFenHome");
                })
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                .retry()
                .subscribe( click -> getLaunchDelegate().startActivityHomeFindProvider(),
                        e -> LogUtil.d(this, "onError", e)
                )
        );
    }

    /**
     * Start subscription resend email confirmation.
     */
    private void startSubscriptionResendEmailConfirmation() {
        // Each tap starts its own request through flatMapCompletable, so repeated taps can send
        // several emails, each showing the snackbar when it completes. The completion action is
        // empty because the chain completes only if the click stream ends.
        bind(

                getViewLayer()
                        .getResendEmailConfirmationButtonObservable()
                        .doOnNext(o -> mAnalyticsEventTracker.trackTapEvent("ResendEmail", "RaldaFenHome"))
                        .flatMapCompletable(click -> getController()
                                        .resendConfirmationEmail()
                                        .doOnComplete(() -> getViewLayer().showConfirmationSnackBar())
                        )
                        .subscribe(
                                Functions.EMPTY_ACTION,
                                getViewLayer()::showErrorDialogAndReportCrash
                        )

        );
    }

    /**
     * Start subscription message activity.
     */
    private void startSubscriptionStartMessagesActivity() {
        // A tap records the event and opens the message center; an error shows the dialog and ends
        // this subscription.
        bind(
                getViewLayer()
                        .getMessagesCardViewClickObservable()
                        .doOnNext(o -> {
                            mAnalyticsEventTracker.trackTapEvent("MessageCenter", "RaldaFenHome");
                        })
                        .subscribe(click -> {
                                    getLaunchDelegate().startActivityMessageCenter();
                                },
                                getViewLayer()::showErrorDialogAndReportCrash
                        )
        );
    }

    /**
     * Start subscription family activity.
     */
    private void startSubscriptionStartFamilyActivity() {
        // A tap records the event and opens the family members screen; an error shows the dialog
        // and ends this subscription.
        bind(
                getViewLayer()
                        .getFamilyCardViewClickObservable()
                        .doOnNext(o -> {
                            mAnalyticsEventTracker.trackTapEvent("FamilyAccount", "RaldaFenHome");
                        })
                        .subscribe(click -> {
                                    getLaunchDelegate().startActivityFamilyMembers();
                                },
                                getViewLayer()::showErrorDialogAndReportCrash
                        )
        );
    }

    /**
     * Start subscription visit history activity.
     */
    private void startSubscriptionStartVisitHistoryActivity() {
        // The visit-history card records its event and opens the my-providers screen; an error
        // ends this subscription.
        bind(
                getViewLayer()
                        .getVisitHistoryCardViewClickObservable()
                        .doOnNext(o -> {
                            mAnalyticsEventTracker.trackTapEvent("VisitHistory", "RaldaFenHome");
                        })
                        .subscribe(click -> {
                                    getLaunchDelegate().startActivityMyProviders();
                                    },
                                getViewLayer()::showErrorDialogAndReportCrash
                        )
        );
    }

    /**
     * Start subscription assessment activity.
     */
    private void startSubscriptionStartAssessmentActivity() {
        // A tap records the event and opens the assessment screen; an error shows the dialog and
        // ends this subscription.
        bind(
                getViewLayer()
                        .getAssessmentCardViewClickObservable()
                        .doOnNext(o -> {
                            mAnalyticsEventTracker.trackTapEvent("Assessment", "RaldaFenHome");
                        })
                        .subscribe(click -> {
                                    getLaunchDelegate().startActivityAssessment();
                                },
                                getViewLayer()::showErrorDialogAndReportCrash

                        )
        );
    }

    /**
     * Start subscription family member init.
     */
    private void startSubscriptionFamilyMemberInit() {
        // Fetches the switch candidates once when the screen starts and fills the account menu on
        // the main thread; it is not refreshed by the polls.
        bind(getController()
                .getSwitchCandidateList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        getViewLayer()::initializeAccountSelectionMenu,
                        getViewLayer()::showErrorDialogAndReportCrash
                )

        );
    }

    /**
     * Start subscription show family member chooser.
     */
    private void startSubscriptionShowFamilyMemberChooser() {
        // Profile taps open the family chooser; retry resubscribes after each error, so taps keep
        // working after the dialog is shown.
        bind(getViewLayer()
                .getUserProfileClickObservable()
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                .retry()
                .subscribe(
                        o -> getViewLayer().showFamilyMembersChooser(),
                        e -> LogUtil.d(this, "onError", e)

                )

        );

    }

    /**
     * The event's type is not examined: every navigation event signs out through the
     * authentication center using this launch delegate and returns true.
     */
    @Override
    public boolean handleNavigationEvent(final RodeoNavigationEvent navigationEvent) {

        MdlApplicationSupport
                .getAuthenticationCenter()
                .signOut(getLaunchDelegate());

        // Consume Event
        return true;
    }

}

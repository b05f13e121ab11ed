/*
 * Runs the home screen: once functional subscriptions start, it reads the active account and
 * either launches the dashboard web view or builds the bottom navigation menu. Building the menu
 * starts every click, page-switch and family-member subscription, so none of them exist until the
 * account check has passed. The switch-pages observable arrives separately through
 * onSwitchPagesObservableCreated and must be stored before the menu is built, or page switching is
 * never subscribed. Family-member clicks become deferred actions that run on the main thread, and
 * each disposable is bound to this mediator.
 */
package com.raldafen.mdlcore.activity.home

import android.content.Intent
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.configuration.MdlLaunchTarget
import com.raldafen.mdlcore.application.configuration.MdlPageTarget
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlPatient
import com.raldafen.services.util.JsonUtil
import com.google.common.base.Optional
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.Pair
import javax.inject.Inject

class MdlHomeMediator @Inject constructor(
        launchDelegate: MdlHomeLaunchDelegate,
        viewLayer: MdlHomeView,
        controller: MdlHomeController,
        subscriptionManager: RxSubscriptionManager,
        private val analyticsEventTracker: AnalyticsEventTracker)
    : SecureShallowMdlRodeoMediator<MdlHomeLaunchDelegate, MdlHomeView,
        MdlHomeController>(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker) {
    /**
     * Stays null until onSwitchPagesObservableCreated stores it, and startSubscriptionSwitchPages
     * reads it when the menu is built; only the second element of each emitted pair reaches the
     * view.
     */
    private var mSwitchPageObservable: Observable<Pair<MdlPageTarget, MdlPageTarget>>? = null

    /**
     * Null means no options menu resource is supplied for this screen.
     */
    override fun getMenuResourceId(): Int?
        = null

    override fun startSubscriptionsFunctional() {
        // The parent subscriptions start first, then the account check that chains into every
        // other subscription here.
        super.startSubscriptionsFunctional()
        startSubscriptionDisplayDashboard()
    }

    override fun startSubscriptionsAnimation() {
        // no-op
    }

    /**
     * Keeps the switch-pages [Observable] so it can be subscribed to once the bottom menu is set up.
     *
     * @param  pSwitchPagesObservable - The newly created [Observable]
     */
    override fun onSwitchPagesObservableCreated(pSwitchPagesObservable: Observable<Pair<MdlPageTarget, MdlPageTarget>>) {
        mSwitchPageObservable = pSwitchPagesObservable
    }

    private fun startSubscriptionDisplayDashboard() {
        // A true pending-eligibility flag launches the dashboard web view and no menu or drawer
        // subscriptions are started; a false flag builds the menu; an error is only logged.
        val disposable = controller.activeAccountDetail
                .map(MdlPatient::isPendingEligibilityCheck)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { pendingEligibilityCheck ->
                            if (pendingEligibilityCheck) {
                                MdlLaunchTarget.RaldaFenDashboardWebView.launch(launchDelegate)
                            } else {
                                startSubscriptionSetupBottomNavigationMenu()
                            }
                        },
                        { error -> LogUtil.d(this, "onError", error) }
                )

        disposable.bindTo(this)
    }

    private fun startSubscriptionSetupBottomNavigationMenu() {
        // The pair carries the patient first and the prime-services flag second, and both go to
        // the menu setup.
        val disposable = (controller as MdlHomeController).patientWithHasPrimeServices
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { patientWithHasPrimeServices ->
                            val sharedPatient = patientWithHasPrimeServices.first
                            val showPrimeServices = patientWithHasPrimeServices.second

                            // The lambda lets the view have its intents decorated by the launch
                            // delegate before they are used.
                            viewLayer.setupBottomNavigationMenu(sharedPatient, showPrimeServices, { intent: Intent -> launchDelegate.decorateIntent(intent) })
                            // The menu is set up before these calls, so the click observables they
                            // subscribe to belong to the menu that was just built.
                            startSubscriptionMenuItemClicked()
                            startSubscriptionShowMoreMenu()
                            startSubscriptionSignOutMenuItemClicked()
                            startSubscriptionSwitchPages()
                            startSubscriptionSwitchUser()
                            startSubscriptionAddFamilyMember()
                            startSubscriptionShowFamilyMemberChooser()
                            startSubscriptionFamilyMemberInit()
                        },
                        { error -> LogUtil.d(this, "onError", error) }
                )

        disposable.bindTo(this)
    }

    internal fun startSubscriptionSwitchPages() {
        // If the observable was not yet delivered, page switching is silently not subscribed on
        // this call.
        if (null != mSwitchPageObservable) {
            val disposable = mSwitchPageObservable!!
                    .map { pPageTarget -> pPageTarget.second }
                    .subscribe(
                            { viewLayer.updateBottomMenu(it) },
                            { viewLayer.showErrorDialogAndReportCrash(it) }
                    )

            disposable.bindTo(this)
        }
    }

    /**
     * Each click becomes a deferred action that the subscriber runs on the main thread. An empty
     * Maybe means nothing is run. An error from any branch is shown in an error dialog, and the
     * subscription then resumes.
     */
    internal fun startSubscriptionSwitchUser() {
        val disposable = viewLayer.familyMemberClickObservable
                .flatMapMaybe { familyMember ->
                    if (familyMember is MdlFamilyEligibleMember.EligibleMember) {
                        // For an eligible member, the active account detail only gates the launch:
                        // if that Maybe is empty, no action is produced and nothing runs.
                        analyticsEventTracker.trackTapEvent("AddRegisterMember", "NavigationDrawer")                    /**
                         * When user tries to switch to eligible members (family members who are not yet registered)
                         */
                        return@flatMapMaybe (controller as MdlHomeController).activeAccountDetail.map {
                            // An absent eligible-member id is passed on as 0.
                            Unit@{ launchDelegate.startActivityAddFamilyMember(familyMember.eligibleMember.id.or(0)) }
                        }
                    } else if (familyMember is MdlFamilyEligibleMember.FamilyMember) {
                        analyticsEventTracker.trackTapEvent("SwitchAccount", "NavigationDrawer")
                        // The alerts take priority over the switch dialog, and pending activation
                        // is tested first, so a member flagged both ways gets the activation
                        // modal.
                        if (familyMember.shouldShowUnauthorizedAlert() || familyMember.shouldShowPendingActivationAlert()) {
                            return@flatMapMaybe if (familyMember.shouldShowPendingActivationAlert()) {
                                /**
                                 * For family members pending activation
                                 */
                                val activateModal = Maybe.just<() -> Unit> {
                                    launchDelegate.startActivityAccountActivationModal(familyMember)
                                }
                                activateModal
                            } else { // Unauthorized

                                /**
                                 * For unauthorized family members
                                 */
                                val authorizeModal = Maybe.just<() -> Unit> { launchDelegate.startActivityAccountAuthorizationModal() }
                                authorizeModal
                            }

                        }

                        // Confirming the dialog tries to activate a dependent session; declining
                        // yields an absent session, which the filter below drops.
                        return@flatMapMaybe viewLayer.buildDialogSwitchAccount(familyMember)
                                .flatMap{ switchUser ->
                                    if (switchUser) {
                                        // An absent id only matters once the user confirms the
                                        // switch. The exception then reaches the error dialog
                                        // handler.
                                        val memberId = familyMember.id.orNull() ?: throw IllegalStateException("FamilyMemberId must not be Null!!!")
                                        // If the first activation is empty, the member is
                                        // re-registered and activation is tried once more. For
                                        // example, first attempt empty, retry emits, second
                                        // activation emits a session, so the result is present and
                                        // the app restarts for that session.
                                        val maybeSession = controller.activateDependentSession(memberId, launchDelegate)
                                                .map<Optional<out MdlSession>> { Optional.of(it) }
                                                .switchIfEmpty(controller
                                                        .retryRegisterSessionIfEmpty(familyMember)
                                                        .flatMap { controller.activateDependentSession(memberId, launchDelegate).map<Optional<out MdlSession>> { Optional.of(it) } })
                                        // When both attempts come back empty, the failed-switch
                                        // dialog is shown on the main thread and its result is
                                        // replaced by an absent session, so no restart happens.
                                        val single: Single<Optional<out MdlSession>> = maybeSession
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .switchIfEmpty(viewLayer
                                                        .buildDialogFailedDependentSwitch()
                                                        .map<Optional<out MdlSession>> { ok -> Optional.absent<MdlSession>() })

                                        return@flatMap single
                                    } else {
                                        return@flatMap Single.just(Optional.absent<MdlSession>())
                                    }
                                }
                                .filter(Optional<out MdlSession>::isPresent)
                                .map { Unit@{ launchDelegate.restartForSession() } }
                    } else {
                        // Any other member type produces no action.
                        return@flatMapMaybe Maybe.empty<() -> Unit>()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { error -> viewLayer.showErrorDialogAndReportCrash(error) }
                .retry()
                .subscribe(
                        { it.invoke() },
                        { error -> LogUtil.d(this, "onError", error) }
                )

        disposable.bindTo(this)
    }

    internal fun startSubscriptionAddFamilyMember() {
        // Each tap is tracked before the account is read, so it is counted even when the account
        // Maybe is empty.
        val disposable = viewLayer.addFamilyMemberObservable
                .doOnNext { analyticsEventTracker.trackTapEvent("AddFamilyMember", "NavigationDrawer") }
                .flatMapMaybe {
                    (controller as MdlHomeController).activeAccountDetail
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            sharedPatient ->
                            val canAddFamilyToAccount = sharedPatient.canAddFamilyMember.or(false)

                            // An absent canAddFamilyMember counts as false, which leads to the
                            // call-support dialog with the assist phone number, or null when that
                            // number is absent.
                            if (canAddFamilyToAccount) {
                                (launchDelegate as MdlHomeLaunchDelegate).startActivityAddFamilyMember()
                            } else {
                                launchDelegate.startActivityCallSupportDialog(viewLayer.callSupportDialogTitle, viewLayer.callSupportDialogMessage, sharedPatient.assistPhoneNumber.orNull())
                            }
                        },
                        { viewLayer.showErrorDialogAndReportCrash() }
                )

        disposable.bindTo(this)
    }

    internal fun startSubscriptionShowFamilyMemberChooser() {
        // The error dialog is shown and retry() resubscribes, so the chooser keeps opening on
        // later clicks after a failure.
        val disposable = viewLayer.switchProfileClickObservable
                .doOnError { error -> viewLayer.showErrorDialogAndReportCrash(error) }
                .retry()
                .subscribe(
                        { viewLayer.showFamilyMembersChooser() },
                        { error -> LogUtil.d(this, "onError", error) }
                )

        disposable.bindTo(this)
    }

    internal fun startSubscriptionFamilyMemberInit() {
        // The switch candidates fill the account selection menu that startSubscriptionSwitchUser's
        // click stream comes from.
        val disposable = (controller as MdlHomeController).getSwitchCandidateList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { familyMembers -> viewLayer.initializeAccountSelectionMenu(familyMembers) },
                        { error -> viewLayer.showErrorDialogAndReportCrash(error) }
                )

        disposable.bindTo(this)
    }

    /**
     * Called when an Activity returns a [android.app.Activity.RESULT_OK] code as a result of
     * a
     * launched Activity via an [Intent] call to getLaunchDelegate().startActivityForResult(...)
     *
     * @param pRequestCode - A request code containing the original identifier
     * @param pIntent  - A possibly data containing [Intent]
     */
    override fun onActivityResultOk(pRequestCode: Int, pIntent: Intent?) {
        // The parent handles the result first, and the registration case is then checked on top of
        // it.
        super.onActivityResultOk(pRequestCode, pIntent)

        // An eligible member has been registered as a family member
        if (pRequestCode == 504) {
            // A missing intent or extra gives 0, and 0 means nothing is marked.
            val eligibleMemberId = pIntent?.getIntExtra("ELIGIBLE_MEMBER_ID", 0) ?: 0

            if (eligibleMemberId != 0 && pIntent != null) {
                // The member is parsed from JSON, so a missing extra gives null and the view is
                // not updated.
                val familyMember = pIntent.getStringExtra("ADDED_FAMILY_MEMBER")?.let {
                    JsonUtil.fromJson(it, MdlFamilyMember::class.java)
                }

                familyMember?.let {
                    viewLayer.markEligibleMemberAsRegistered(eligibleMemberId, it)
                }
            }
        }
    }

    internal fun startSubscriptionMenuItemClicked() {
        // Clicks are consumed with no action, and only errors reach the error dialog.
        val disposable = viewLayer.menuItemClickObservable
                .subscribe(
                        {},
                        { error -> viewLayer.showErrorDialogAndReportCrash(error) }
                )

        disposable.bindTo(this)
    }

    internal fun startSubscriptionSignOutMenuItemClicked() {
        // Each click signs out through the authentication center using the launch delegate.
        val disposable = viewLayer.signOutMenuItemClickObservable
                .subscribe(
                        { MdlApplicationSupport.getAuthenticationCenter().signOut(launchDelegate) },
                        { error -> viewLayer.showErrorDialogAndReportCrash(error) }
                )

        disposable.bindTo(this)
    }

    internal fun startSubscriptionShowMoreMenu() {
        // Each click opens the more menu, and an error in the stream shows the error dialog.
        val disposable = viewLayer.moreMenuItemClickObservable
                .subscribe(
                        { viewLayer.showMoreMenu() },
                        { error -> viewLayer.showErrorDialogAndReportCrash(error) }
                )

        disposable.bindTo(this)
    }

    /**
     * Shows the quit dialog when navigating from the stack root outside of an SSO session.
     *
     * @param  pNavigationEvent - The [RodeoNavigationEvent] object
     * @return boolean - true/false indicating whether any processing has occurred
     */
    override fun handleNavigationEvent(pNavigationEvent: RodeoNavigationEvent): Boolean {
        // For example, inside an SSO session, or away from the stack root, no dialog appears and
        // false is returned so the event stays unhandled.
        var handled = false

        if (!MdlApplicationSupport.getApplicationConstants().isSSOsession && pNavigationEvent.stackRoot) {
            // Quitting happens only if the user accepts the dialog, yet the event counts as
            // handled as soon as the dialog is shown.
            viewLayer.showQuitDialog { MdlApplicationSupport.getAuthenticationCenter().quitApplication(launchDelegate) }
            handled = true
        }

        return handled
    }
}

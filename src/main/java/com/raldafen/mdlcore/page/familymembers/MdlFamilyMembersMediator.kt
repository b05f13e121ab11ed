/*
 * Runs the family-members screen by joining view events and controller queries to view updates or
 * to navigation through the launch delegate. Each subscription binds its disposable to this
 * mediator. The active account is read over and over to mark which entry is the current user, to
 * gate the add button and to skip switching to the session already in use. Member actions
 * (register, resend confirmation, grant or revoke access, switch account, edit email) go through
 * controller calls and come back on the main thread. A result from the add-member screen returns
 * through onActivityResultOk, which updates the shown list in place.
 */
package com.raldafen.mdlcore.page.familymembers

import android.content.Intent

import com.google.common.base.Optional
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlPatient
import com.raldafen.services.util.JsonUtil

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class MdlFamilyMembersMediator @Inject
constructor(
        pLaunchDelegate: MdlFamilyMemberLaunchDelegate,
        pViewLayer: MdlFamilyMembersView,
        pController: MdlFamilyMembersController,
        pSubscriptionManager: RxSubscriptionManager,
        private val mAnalyticsEventTracker: AnalyticsEventTracker
) : MdlRodeoMediator<MdlFamilyMemberLaunchDelegate, MdlFamilyMembersView, MdlFamilyMembersController>
        (pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, mAnalyticsEventTracker) {

    // Starts every functional subscription in a fixed order; each one is independent and only
    // shares the controller's account sources.
    override fun startSubscriptionsFunctional() {
        startSubscriptionSetAccountHolder()
        startSubscriptionAddButtonVisibility()
        startSubscriptionAddButton()
        startSubscriptionRegisterFamilyMember()
        startSubscriptionSendConfirmationActionFamilyMember()
        startSubscriptionSwitchAccountActionFamilyMember()
        startSubscriptionEditEmailFamilyMember()
        startSubscriptionFamilyMemberList()
        startSubscriptionGrantAccessActionFamilyMember()
    }

    // zipWith pairs the first logged-in user with the first active account. Both ids must be
    // present, because Guava's Optional.get throws on absent. When the ids match, the logged-in
    // patient is flagged as the active user before the card is drawn.
    private fun startSubscriptionSetAccountHolder(): Boolean {
        val disposable = controller.getLoggedInUser()
                .zipWith(controller.getActiveAccount(),
                        BiFunction<MdlPatient, MdlPatient, Pair<MdlPatient, MdlPatient>> { loggedInAccount, activeAccount ->
                            if (loggedInAccount.id.get() == activeAccount.id.get()) {
                                // Mutates the logged-in object itself, so the card built from it
                                // sees the flag.
                                loggedInAccount.isActiveUser = Optional.of(true)
                            }
                            Pair(loggedInAccount, activeAccount)
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ accounts ->
                    val loggedInAccount = accounts.first
                    val activeAccount = accounts.second
                    // The card always shows the logged-in account, while the FAB is driven by the
                    // active account, which can differ when a dependent's session is active.
                    viewLayer.setActiveAccountCard(loggedInAccount)
                    viewLayer.handleFab(activeAccount)
                }, viewLayer::showErrorDialogAndReportCrash)
        return disposable.bindTo(this)
    }

    // The zip function returns a Single from toList, so flatMapSingle flattens it into the list
    // itself. Members without an id are dropped. With [A id 5, B no id, C id 7] and active id 7,
    // the view gets [A, C] with C flagged as active.
    private fun startSubscriptionFamilyMemberList(): Boolean {
        val disposable = controller.getFamilyMembers()
                .zipWith(controller.getActiveAccount(), BiFunction { listMdlFamilyEligibleMember: List<MdlFamilyEligibleMember>, activeAccount: MdlPatient ->
                    Observable.fromIterable(listMdlFamilyEligibleMember)
                            .filter { it.id.isPresent }
                            .map {
                                if (it.id.get() == activeAccount.id.get()) {
                                    it.isActiveUser = Optional.of(true)
                                }
                                return@map it
                            }.toList()
                }).flatMapSingle { it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewLayer.showFamilyMembersResult(it)
                }, viewLayer::showErrorDialogAndReportCrash)
        return disposable.bindTo(this)
    }

    // Each tap fetches the active account again; if it does not emit, the tap produces nothing.
    private fun startSubscriptionAddButton(): Boolean {
        val disposable = viewLayer
                .addButtonClickObservable
                .flatMapMaybe { controller.getActiveAccount() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activeAccount ->
                    if (activeAccount.canAddFamilyMember.or(false)) {
                        launchDelegate.startActivityAddFamilyMember()
                    } else {
                        launchDelegate.startActivityCallSupportDialog(viewLayer.dialogTitle, viewLayer.dialogMessage, activeAccount.assistPhoneNumber.orNull())
                    }
                }, viewLayer::showErrorDialogAndReportCrash)
        return disposable.bindTo(this)
    }

    // Visibility is set from the active account, defaulting to hidden when canAddFamilyMember is
    // absent.
    private fun startSubscriptionAddButtonVisibility(): Boolean {
        val disposable = controller.getActiveAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewLayer.showAddButton(it.canAddFamilyMember.or(false))
                }, viewLayer::showErrorDialogAndReportCrash)
        return disposable.bindTo(this)
    }

    // Only EligibleMember clicks pass. Pairing with the active account only gates on it emitting,
    // because just the member is used afterwards.
    private fun startSubscriptionRegisterFamilyMember(): Boolean {
        val disposable = viewLayer
                .familyMemberClickObservable
                .filter { it is MdlFamilyEligibleMember.EligibleMember }
                .flatMapMaybe { controller.getActiveAccount().map { activeAccount -> Pair(it, activeAccount) } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pair ->
                    val familyMember = pair.first
                    // An absent id is passed as 0.
                    launchDelegate.startActivityAddFamilyMember(familyMember.id.or(0))
                }, viewLayer::showErrorDialogAndReportCrash)
        return disposable.bindTo(this)
    }

    // For each action the resend Completable must finish first; andThen then waits on the
    // sent-dialog Single for that email.
    private fun startSubscriptionSendConfirmationActionFamilyMember(): Boolean {
        val disposable = viewLayer.sendConfirmationActionObservable
                .flatMapSingle {
                    controller.getResendConfirmationEmailObservable(it.patientId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .andThen(viewLayer.getConfirmationEmailSentDialogObservable(it.email))
                }
                .doOnComplete { viewLayer.showProgressBar(false) }
                .doOnNext { viewLayer.showProgressBar(false) }
                .doOnError(viewLayer::showErrorDialogAndReportCrash)
                .doOnError { viewLayer.showProgressBar(false) }
                .retry()
                .subscribe({}, {})
        return disposable.bindTo(this)
    }

    // The Boolean in the pair picks grant or revoke. Analytics are tracked when the session id
    // arrives, just before the matching controller Completable is built. Errors are only logged.
    private fun startSubscriptionGrantAccessActionFamilyMember() = viewLayer.grantAccessActionObservable
            .flatMapCompletable { pair ->
                val familyMember = pair.first
                val restartForSession = pair.second
                if (restartForSession) {
                    controller.activeSessionId()
                            .flatMapCompletable {
                                mAnalyticsEventTracker.trackEvent(AnalyticsEvent.User.Builder(AnalyticsEvent.User.Action.GRANT_ACCOUNT_ACCESS).build())
                                controller.grantAccess(it, familyMember?.id!!.get())
                            }
                } else {
                    controller.activeSessionId()
                            .flatMapCompletable {
                                mAnalyticsEventTracker.trackEvent(AnalyticsEvent.User.Builder(AnalyticsEvent.User.Action.REVOKE_ACCOUNT_ACCESS).build())
                                controller.removeAccess(it, familyMember?.id!!.get())
                            }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { LogUtil.d(this, "onError", it) })
            .bindTo(this)

    // Turns each switch action into a deferred lambda, which is run on the main thread in
    // subscribe. The first stage drops the action when the member's id equals the active session
    // id, so picking the current account does nothing.
    private fun startSubscriptionSwitchAccountActionFamilyMember() = viewLayer.switchAccountActionObservable
            .flatMapMaybe { familyMember ->
                controller.activeSessionId()
                        .filter { activeId -> activeId != familyMember.id.get() }
                        .map { familyMember }
            }
            .flatMapMaybe { familyMember ->
                when (familyMember) {
                    is MdlFamilyEligibleMember.EligibleMember -> {
                        // An unregistered eligible member opens the add flow with its id, or 0,
                        // once the active account emits.
                        controller.getActiveAccount()
                                .map {
                                    {
                                        launchDelegate.startActivityAddFamilyMember(familyMember.id.or(0))
                                    }
                                }
                    }
                    is MdlFamilyEligibleMember.FamilyMember,
                    is MdlFamilyEligibleMember.Patient -> {
                        when {
                            // When both alerts apply, the pending-activation modal wins over the
                            // authorization modal.
                            familyMember.shouldShowUnauthorizedAlert() || familyMember.shouldShowPendingActivationAlert() -> {
                                if (familyMember.shouldShowPendingActivationAlert()) {
                                    Maybe.just {
                                        launchDelegate.startActivityAccountActivationModal(familyMember)
                                    }
                                } else {
                                    Maybe.just {
                                        launchDelegate.startActivityAccountAuthorizationModal()
                                    }
                                }
                            }
                            else -> viewLayer.buildDialogSwitchAccount(familyMember)
                                    .flatMap { switchUser ->
                                        when {
                                            switchUser -> {
                                                // Fails the stream with IllegalStateException when
                                                // the id is absent, so the error reaches the log
                                                // handler.
                                                val familyMemberId = familyMember.id.orNull() ?: error("FamilyMemberId must not be Null!!!")
                                                // If activation emits nothing, registration is
                                                // retried once and activation runs again. If that is
                                                // still empty, the failed-switch dialog shows and
                                                // the result becomes absent.
                                                controller.activateDependentSession(familyMemberId, launchDelegate)
                                                        .map {
                                                            Optional.of(it)
                                                        }
                                                        .switchIfEmpty(
                                                                controller.retryRegisterSessionIfEmpty(familyMember)
                                                                        .flatMap {
                                                                            controller.activateDependentSession(familyMemberId, launchDelegate)
                                                                                    .map {
                                                                                        Optional.of(it)
                                                                                    }
                                                                        }
                                                        )
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .switchIfEmpty(viewLayer.buildDialogFailedDependentSwitch().map { Optional.absent<MdlSession>() })
                                            }
                                            else -> Single.just(Optional.absent<MdlSession>())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .doFinally { viewLayer.showProgressBar(false) }
                                        }
                                    }.filter {
                                        // Only a present session leads to restartForSession;
                                        // absent results end without action.
                                        it.isPresent
                                    }.map {
                                        {
                                            launchDelegate.restartForSession()
                                        }
                                    }
                        }
                    }
                    else -> Maybe.empty()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ function -> function() }, { LogUtil.d(this, "onError", it) })
            .bindTo(this)

    // Email edits pass straight to the dialog launcher, and errors go to the view's handler.
    private fun startSubscriptionEditEmailFamilyMember(): Boolean {
        val disposable = viewLayer.editEmailActionObservable.subscribe({ email ->
            launchDelegate.startActivityEditEmailDialog(email)
        }, { error ->
            viewLayer.handleError(error)
        })
        return disposable.bindTo(this)
    }

    // Only request code 504 with a non-null intent is handled. An id of 0 means none was returned,
    // and a missing or unparsable JSON member skips the update with no message.
    override fun onActivityResultOk(pRequestCode: Int, pIntent: Intent?) {
        super.onActivityResultOk(pRequestCode, pIntent)
        if (pRequestCode == 504 && pIntent != null) {
            val eligibleMemberId = pIntent.getIntExtra("ELIGIBLE_MEMBER_ID", 0)
            if (eligibleMemberId != 0) {
                val json = pIntent.getStringExtra("ADDED_FAMILY_MEMBER")
                if (json != null) {
                    val newFamilyMember = JsonUtil.fromJson(json, MdlFamilyMember::class.java)
                    if (newFamilyMember != null) {
                        viewLayer.markEligibleMemberAsRegistered(eligibleMemberId, newFamilyMember)
                    }
                }
            }
        }
    }

    // No animation subscriptions are started for this screen.
    override fun startSubscriptionsAnimation() {
    }
}

/*
 * Connects the account security screen's two buttons to navigation and to email-confirmation
 * handling. Each click chain records a tap event and then acts. A change-password tap fetches
 * account details from the controller. It then either opens the password wizard or, when the email
 * is unconfirmed, shows a confirm dialog, resends the confirmation email and shows a sent notice.
 * Click-chain errors go to showErrorDialogAndReportCrash, while dialog and resend errors go to
 * handleError.
 */
package com.raldafen.mdlcore.page.accountsecurity

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MdlAccountSecurityMediator @Inject constructor(pLaunchDelegate: MdlRodeoLaunchDelegate,
                                                     pViewLayer: MdlAccountSecurityView,
                                                     pController: MdlAccountSecurityController,
                                                     pSubscriptionManager: RxSubscriptionManager,
                                                     private val mAnalyticsEventTracker: AnalyticsEventTracker) : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlAccountSecurityView, MdlAccountSecurityController>(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, mAnalyticsEventTracker) {

    override fun startSubscriptionsFunctional() {
        startSubscriptionInitViewChangePassword()
        startSubscriptionInitViewChangeSecurityQuestion()

    }

    private fun startSubscriptionInitViewChangeSecurityQuestion() {
        // The tap is tracked before the launch, so it is logged even if starting the activity
        // throws. Such a throw reaches the error handler, which ends this subscription.
        bind(viewLayer.changeSecurityQuestionButtonObservable
                .doOnNext { mAnalyticsEventTracker.trackTapEvent("SecurityQuestions", "MyAccountSecurity") }
                .doOnNext { launchDelegate.startActivityChangeSecurityQuestion() }
                .subscribe(
                        {},
                        { e -> viewLayer.showErrorDialogAndReportCrash(e) }))
    }

    private fun startSubscriptionInitViewChangePassword() {

        bind(viewLayer.changePasswordButtonObservable
                .doOnNext { mAnalyticsEventTracker.trackTapEvent("ChangePassword", "MyAccountSecurity") }
                .flatMapMaybe { controller.getAccountDetailObservable() }
                // Only continue when the email confirmation state is known
                .filter { patient -> patient.isEmailConfirmed.isPresent }
                .subscribe(
                        { patient ->
                            if (patient.isEmailConfirmed.or(false)) {
                                launchDelegate.startActivityPasswordChangeWizard()


                            } else {
                                // A new inner subscription is bound on every unconfirmed tap.
                                // Whichever Boolean the dialog emits leads to a resend.
                                bind(viewLayer
                                        .confirmEmailDialogForPasswordChangeObservable
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                {
                                                    val email = patient.email.or("")
                                                    resendConfirmationEmailAndShowDialog(email)
                                                },
                                                { e -> viewLayer.handleError(e) }))
                            }

                        }, { e -> viewLayer.showErrorDialogAndReportCrash(e) }))


    }

    /**
     * Shows the sent notice only after the controller's resend succeeds, observed on the main
     * thread. A failure shows a snackbar instead.
     */
    internal fun resendConfirmationEmailAndShowDialog(pUserEmailAddress: String) {
        bind(controller
                .resendConfirmationEmailObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { showConfirmationEmailSentDialog(pUserEmailAddress) },
                        { e -> viewLayer.handleError(e) }))
    }

    private fun showConfirmationEmailSentDialog(pUserEmailAddress: String) {

        bind(viewLayer
                .getConfirmationEmailSentDialogObservable(pUserEmailAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { },
                        { e -> viewLayer.handleError(e) }))
    }


    /**
     * Logs a screen event each time the page becomes visible. Hiding it logs nothing.
     */
    override fun onVisibilityStateChanged(pVisible: Boolean) {
        if (pVisible) {
            mAnalyticsEventTracker.trackScreenEvent("Security", "MyAccountSecurity")
        }
    }

    override fun startSubscriptionsAnimation() {

    }}

/*
 * Runs the password-change screen. Each form submission from the view goes to the controller,
 * which checks the current password. Only a valid check leads to saving the new password. Every
 * resulting state is rendered by the view on the main thread. The submit subscription starts when
 * the base class calls startSubscriptionsFunctional.
 */
package com.raldafen.mdlcore.activity.passwordchange

import com.raldafen.mdlcore.activity.passwordchange.MdlPasswordChangeViewState.Loading
import com.raldafen.mdlcore.activity.passwordchange.MdlPasswordChangeViewState.ValidPassword
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.LogUtil
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MdlPasswordChangeMediator @Inject constructor(
    pLaunchDelegate: MdlRodeoLaunchDelegate,
    pViewLayer: MdlPasswordChangeView,
    pController: MdlPasswordChangeController,
    pSubscriptionManager: RxSubscriptionManager,
    pAnalyticsEventTracker: AnalyticsEventTracker
) :
    SecureShallowMdlRodeoMediator<
            MdlRodeoLaunchDelegate,
            MdlPasswordChangeView,
            MdlPasswordChangeController
            >(
        pLaunchDelegate,
        pViewLayer,
        pController,
        pSubscriptionManager,
        pAnalyticsEventTracker
    ) {
    // No menu resource is supplied for this screen.
    override fun getMenuResourceId() = null

    override fun startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional()
        // The base class subscriptions are started first, and then the submit handler is added.
        startSubmitButtonSubscription()
    }

    override fun startSubscriptionsAnimation() {
    }

    // Checks the current password first and only saves the new one when it is valid
    private fun startSubmitButtonSubscription() {
        // flatMap does not cancel earlier submissions, so several submits can be checked at once.
        // For each submit the view first gets Loading, then either the save result or the check
        // result unchanged.
        val formSubmitSubscription = viewLayer
                .formSubmitObservable
                .flatMap { form ->
                    controller.isPasswordValid(form.currentPassword)
                            .toObservable()
                            .startWith(Loading)
                            .flatMapMaybe {
                                // Loading and any state other than ValidPassword go straight
                                // through Maybe.just. A ValidPassword result is replaced by
                                // whatever saveNewPassword emits.
                                when (it) {
                                    is ValidPassword -> controller.saveNewPassword(
                                        form.currentPassword,
                                        form.newPassword,
                                        form.confirmNewPassword
                                    )
                                    else -> Maybe.just(it)
                                }
                            }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    viewLayer::render,
                    {
                        // An error is only logged. Under Rx rules an error ends this subscription,
                        // so later submits are no longer handled.
                        LogUtil.d(this, "onError: ${it.message}", it)
                    }
                )

        // bindTo ties the subscription to this mediator instead of keeping it as a loose local.
        formSubmitSubscription.bindTo(this)
    }
}

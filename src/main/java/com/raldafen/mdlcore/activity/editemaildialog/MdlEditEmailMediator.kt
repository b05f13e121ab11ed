/*
 * Connects the edit-email view to the controller. A save click turns the typed email into a
 * patient update; the screen closes on success, or returns to the form with an error dialog on
 * failure. A cancel click closes the screen directly. Both subscriptions are bound to this
 * mediator through bindTo and are started after the base class's functional subscriptions.
 */
package com.raldafen.mdlcore.activity.editemaildialog

import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.models.model.MdlPatient
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named

class MdlEditEmailMediator @Inject constructor(pLaunchDelegate: MdlRodeoLaunchDelegate,
                                               pViewLayer: MdlEditEmailView,
                                               pController: MdlEditEmailController,
                                               pSubscriptionManager: RxSubscriptionManager,
                                               pAnalyticsEventTracker: AnalyticsEventTracker,
                                               @Named("PATIENT_ID") val mUserId : Int)
    : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlEditEmailView, MdlEditEmailController>(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker) {

    /* Subscription - Functional */
    override fun startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional()
        // Update errors are shown by the view and then propagate out of flatMapCompletable.
        // retry() catches them and resubscribes to the click stream, so a later save click sends a
        // new request.
        startSubscriptionFab()
        startSubscriptionCancel()
    }

    //region Private Subscriptions - Functional
    private fun startSubscriptionFab(): Boolean = viewLayer.getFabObservable()
            .flatMapCompletable {
                // The patient is given only the id from PATIENT_ID and the new email, so with no
                // extra the id is -1.
                controller.updateEmail(MdlPatient.builder().id(mUserId).email(it).build())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete {
                            // Closing on completion happens on the main thread because of the
                            // observeOn before it.
                            launchDelegate.finishActivity()
                        }
                        .doOnError { viewLayer.showEmailLayout() }
                        .doOnError { viewLayer.showErrorDialogAndReportCrash(it) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .retry()
            .subscribe({}, {})
            .bindTo(this)

    private fun startSubscriptionCancel(): Boolean = viewLayer.getCancelObservable()
            .subscribe({
                // Closes the screen without sending any update request.
                launchDelegate.finishActivity()
            }, {
                // Nothing
            })
            .bindTo(this)
    //endregion Private Subscriptions - Functional
    /* Subscription - Animation (Nothing) */
    override fun startSubscriptionsAnimation() {}




}

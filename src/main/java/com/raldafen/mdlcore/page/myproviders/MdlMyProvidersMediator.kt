/*
 * Drives the My Providers screen by connecting view events and controller data through Rx
 * subscriptions, each tied to this mediator's lifetime with bindTo. startSubscriptionsFunctional
 * opens five subscriptions. One shows the current primary care physician, two open the edit
 * activity (from the add button or a card edit event), one runs the confirm-then-delete flow, and
 * one loads pages of previous providers into the list. The delete flow keeps the tapped physician
 * in a field between its steps, and most UI updates are moved to the Android main thread.
 */
package com.raldafen.mdlcore.page.myproviders

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.page.myproviders.adapter.ProviderModel
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MdlMyProvidersMediator @Inject constructor(launchDelegate: MdlRodeoLaunchDelegate,
                            viewLayer: MdlMyProvidersView,
                            controller: MdlMyProvidersController,
                            subscriptionManager: RxSubscriptionManager,
                            private val mAnalyticsEventTracker: AnalyticsEventTracker)
    : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlMyProvidersView, MdlMyProvidersController>(
          launchDelegate, viewLayer, controller, subscriptionManager, mAnalyticsEventTracker) {

    /**
     * Holds the physician from the last delete tap, so the delete call made after the confirmation
     * dialog still knows which record to remove; it stays null until the first delete tap.
     */
    private var mPatientPrimaryCarePhysicianPayload: MdlPatientPrimaryCarePhysician? = null

    /**
     * Each subscription listens to its own source, so this call order only decides which one is
     * opened first.
     */
    override fun startSubscriptionsFunctional() {
        startSubscriptionInitView()
        startSubscriptionAddButton()
        startSubscriptionEditPrimaryCarePhysician()
        startSubscriptionDeletePrimaryCarePhysician()
        startSubscriptionSearch()
    }

    private fun startSubscriptionInitView() = with(

        controller.primaryCarePhysician
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ primaryCarePhysician ->
                viewLayer.showPrimaryCarePhysicianInfo(primaryCarePhysician)
            }, { error ->
                viewLayer.showErrorDialogAndReportCrash(error)
            }) {
                // Completion callback: when the physician stream completes, the screen shows the
                // add-physician button.
                viewLayer.showAddPrimaryCarePhysicianButton()
            }

    ) { bindTo(this@MdlMyProvidersMediator) }

    private fun startSubscriptionAddButton() = with(

        viewLayer.addButtonClickObservable
            .doOnNext { mAnalyticsEventTracker.trackTapEvent("AddPCP", "ProvidersVisits") }
            .subscribe({
                // The add button and a card edit event both open the same edit activity; only the
                // tracked tap name differs.
                launchDelegate.startActivityEditPrimaryCarePhysician()
            }, { error ->
                viewLayer.showErrorDialogAndReportCrash(error)
            })

    ) { bindTo(this@MdlMyProvidersMediator) }

    private fun startSubscriptionEditPrimaryCarePhysician() = with(

        viewLayer.editObservable
            .filter { (_, _, payload): FwfEvent<MdlPatientPrimaryCarePhysician> -> payload.isPresent }
            .filter { (eventType): FwfEvent<MdlPatientPrimaryCarePhysician> -> eventType.isCardEdit }
            .doOnNext { (_) -> mAnalyticsEventTracker.trackTapEvent("EditPCP", "ProvidersVisits") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (_) ->
                launchDelegate.startActivityEditPrimaryCarePhysician()
            }, { error ->
                viewLayer.handleError(error)
            })

    ) { bindTo(this@MdlMyProvidersMediator) }

    /**
     * An error is shown and the chain subscribes again, so later delete taps are still handled by
     * this subscription.
     */
    private fun startSubscriptionDeletePrimaryCarePhysician() {
        // In order, the chain keeps events that have a payload and a delete type, unwraps the
        // physician, tracks the tap, stores the physician and asks for confirmation. It then drops
        // a false answer, deletes, and shows the add button and a snackbar on the main thread.
        viewLayer.deleteObservable
            .filter { (_, _, payload): FwfEvent<MdlPatientPrimaryCarePhysician> -> payload.isPresent }
            .filter { (eventType): FwfEvent<MdlPatientPrimaryCarePhysician> -> eventType.isCardDelete }
            .flatMapOptional { pFwfEvent: FwfEvent<MdlPatientPrimaryCarePhysician> -> pFwfEvent.payload }
            .doOnNext { mAnalyticsEventTracker.trackTapEvent("DeletePCP", "ProvidersVisits") }
            .doOnNext { pPrimaryCarePhysician -> mPatientPrimaryCarePhysicianPayload = pPrimaryCarePhysician }
            .flatMapSingle {
                viewLayer.askForConfirmation()
            }
            .filter { it }
            .flatMapSingle {
                // Reads the physician stored a few steps up, because after the confirmation step
                // the stream carries only the Boolean answer.
                controller.deletePrimaryCarePhysician(mPatientPrimaryCarePhysicianPayload!!)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { viewLayer.showAddPrimaryCarePhysicianButton() }
            .flatMapCompletable { viewLayer.showConfirmationSnackbar() }
            .doOnError { viewLayer.showErrorDialogAndReportCrash(it) }
            .retry()
            .subscribe({ }, { error ->
                viewLayer.showErrorDialogAndReportCrash(error)
            })
            .bindTo(this@MdlMyProvidersMediator)
    }

    private fun startSubscriptionSearch() = with(

        viewLayer.dataRequestObservable
            .flatMapSingle { (startIndex, count) -> controller.getPreviousProviders(startIndex, count) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ providers: List<ProviderModel> ->
                viewLayer.addProviders(providers)
            }, { error ->
                viewLayer.showErrorDialogAndReportCrash(error)
            })

    ) { bindTo(this@MdlMyProvidersMediator) }

    override fun startSubscriptionsAnimation() {}

    /**
     * Screen analytics fire only when the page becomes visible; hiding it tracks nothing.
     */
    override fun onVisibilityStateChanged(pVisible: Boolean) {
        if (pVisible) {
            mAnalyticsEventTracker.trackScreenEvent("ProvidersVisits", "ProvidersVisits")
        }
    }
}

/*
 * Runs the confirm dialog's logic by subscribing to the view's cancel and accept clicks and
 * filling in the message. On accept it loads the account, looks up the "general_health_adult" type
 * in the wizard payload and rebuilds the payload around it. It then opens either the triage web
 * view or provider search. Each subscription is bound to this mediator and shows an error dialog
 * on failure.
 */
package com.raldafen.mdlcore.activity.triadgeconfirmswitchprovidertype

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlProviderType
import com.raldafen.models.model.MdlPatientProviderSearchCriteria

import javax.inject.Inject

class MdlTriadgeConfirmSwitchProviderTypeMediator @Inject constructor(
    pLaunchDelegate: MdlRodeoLaunchDelegate?,
    pViewLayer: MdlTriadgeConfirmSwitchProviderTypeView?,
    pController: MdlTriadgeConfirmSwitchProviderTypeController?,
    pSubscriptionManager: RxSubscriptionManager?,
    private val mPayload: MdlFindProviderWizardPayload?,
    private val mAnalyticsEventTracker: AnalyticsEventTracker
) : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlTriadgeConfirmSwitchProviderTypeView, MdlTriadgeConfirmSwitchProviderTypeController>(
    pLaunchDelegate,
    pViewLayer,
    pController,
    pSubscriptionManager,
    mAnalyticsEventTracker
) {

    override fun startSubscriptionsAnimation() {
    }

    override fun startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional()
        startSubscriptionCancelButton()
        startSubscriptionSwitchProviderType()
        updatePaymentMessage()
    }

    private fun startSubscriptionCancelButton() {
        viewLayer.cancelButtonObservable
            .subscribe({
                // Cancel just closes this screen.
                launchDelegate.finishActivity()
            }) { t: Throwable ->
                viewLayer.showErrorDialogAndReportCrash()
            }.bindTo(this)
    }

    // Switches the search to the general adult provider type and routes to triage or provider search
    private fun startSubscriptionSwitchProviderType() {
        viewLayer.acceptButtonObservable
            .flatMapMaybe {
                controller
                .accountDetails }
            .subscribe({ patient: MdlPatient ->
                val generalTypeProviderType = MdlProviderType.getProviderByKey(
                    mPayload!!.providerTypeList.orEmpty(),
                    "general_health_adult"
                )
                // With no general adult type in the list, nothing happens and the dialog stays
                // open.
                generalTypeProviderType?.let {
                    // The fresh search criteria hold only the payload's state and the general
                    // type's id, which is null when absent.
                    val updatedPayload = mPayload.toBuilder()
                        .searchCriteria(MdlPatientProviderSearchCriteria.builder()
                            .state(mPayload.state)
                            .providerTypeId(generalTypeProviderType.id.orNull()).build())
                        .providerType(generalTypeProviderType).build()

                    // The patient's triage setting for the payload's state picks the destination,
                    // and both destinations receive the same rebuilt payload.
                    if(patient.isTriageEnabledFor(mPayload.state)) {
                        launchDelegate.startActivitySophieTriageWebView(
                            updatedPayload
                        )
                    } else {
                        launchDelegate.startActivityFindProvider(
                            updatedPayload
                        )
                    }
                    // The OK result is set before finishing, since Android delivers only a result
                    // that was set before finish.
                    viewLayer.closeParentActivity()
                    launchDelegate.finishActivity()
                }
            }) {
                viewLayer.showErrorDialogAndReportCrash()
            }.bindTo(this)
    }

    private fun updatePaymentMessage() {
        // This requires a current provider type in the payload, yet the message shows the general
        // adult type's name and price.
        if (mPayload?.providerType != null) {
            val generalTypeProviderType = MdlProviderType.getProviderByKey(
                mPayload.providerTypeList.orEmpty(),
                "general_health_adult"
            )
            generalTypeProviderType?.let {
                viewLayer.updateMessage(
                    pProviderTypeName = it.name.get(),
                    pCost = it.providerTypePrice.get().price.get())
            }
        }
    }

}

/*
 * Drives the account activation modal: on start it checks whether the patient's e-mail is
 * confirmed and shows either the success layout or the e-mail layout, then reacts to the floating
 * action button and the close button. A button tap either saves a changed e-mail or resends the
 * confirmation e-mail for mUserId, and the screen closes when that call completes. Every
 * subscription is bound to this mediator through bindTo, and failures go to the view's error
 * dialog.
 */
package com.raldafen.mdlcore.activity.accountactivationmodal

import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientWrapperFamilyMember
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named

/**
 * mUserId is the injected patient id, used both as the id written with an updated e-mail and as
 * the id matched against the account's family members.
 */
class MdlAccountActivationModalMediator @Inject
constructor(pLaunchDelegate: MdlRodeoLaunchDelegate
	, pViewLayer: MdlAccountActivationModalView
	, pController: MdlAccountActivationModalController
	, pSubscriptionManager: RxSubscriptionManager
	, pAnalyticsEventTracker: AnalyticsEventTracker
	, @Named("PATIENT_ID") val mUserId: Int
) : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlAccountActivationModalView, MdlAccountActivationModalController>(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker) {
	override fun startSubscriptionsFunctional() {
		super.startSubscriptionsFunctional()
		startSubscriptionFab()
		startSubscriptionCloseButton()
		getLatestAccountDetail()
	}

	// Updates the e-mail when it was changed, otherwise resends the confirmation e-mail
	private fun startSubscriptionFab() = viewLayer.fabObservable
			.flatMapCompletable {
				val isANewEmailString = it.first
				val isANewEmail = it.second
				// The view sets this flag when the field text differs from the e-mail the screen
				// opened with, so an untouched field gives false and takes the resend branch.
				if(isANewEmail) {
					controller
							.updateEmail(MdlPatient.builder()
									.id(mUserId)
									.email(isANewEmailString)
									.build()
							)
							.observeOn(AndroidSchedulers.mainThread())
							.doOnComplete {
								launchDelegate.finishActivity()
							}
							.doOnError {
								viewLayer.showErrorDialogAndReportCrash(it)
							}
				}
				else {
					controller.getResendConfirmationEmailObservable(mUserId)
							.observeOn(AndroidSchedulers.mainThread())
							.doOnComplete {
								launchDelegate.finishActivity()
							}
							.doOnError {
								viewLayer.showErrorDialogAndReportCrash(it)
							}
				}
			}
			.doOnError {
				viewLayer.showEmailLayout()
			}
			.retry()
			.subscribe({}, {})
			.bindTo(this)

	private fun getLatestAccountDetail() = controller.getAccountDetail()
			.map { it.familyMembers.or(listOf()) }
			.flatMap {
				Observable.fromIterable(it)
						.filter { (id) ->
							val familyMemberId = id.orNull()
							if(familyMemberId != null && familyMemberId == mUserId) {
								true
							}
							else {
								false
							}
						}.firstElement()
			}
			.map(MdlPatientWrapperFamilyMember::isEmailConfirmed)
			.map {
				// An absent confirmation flag counts as not confirmed, which leads to the e-mail
				// layout.
				val isEmailConfirmed = it.or(false)
				isEmailConfirmed
			}
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				if(it) {
					viewLayer.successLayout()
				}
				else {
					viewLayer.showEmailLayout()
				}
			}, {
				viewLayer.showErrorDialogAndReportCrash(it)
			})
			.bindTo(this)

	private fun startSubscriptionCloseButton() = viewLayer.closeObservable
			.subscribe({
				launchDelegate.finishActivity()
			}, {
				viewLayer.showErrorDialogAndReportCrash(it)
			})
			.bindTo(this)

	override fun startSubscriptionsAnimation() {

	}
}

/*
 * Drives the behavioral-health-assessment page once its subscriptions start. It loads the
 * assessment list into the view. It also turns each assessment tap into a fetch of the full
 * assessment, followed by launching the test wizard with that assessment. Results are moved to the
 * main thread before they touch the view or launch anything. Errors from the list load and from
 * single fetches go to the view's error dialog.
 */
package com.raldafen.mdlcore.page.behavioralhealthassessments

import com.google.common.base.Optional
import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MdlBehavioralHealthAssessmentMediator @Inject constructor(pLaunchDelegate: MdlRodeoLaunchDelegate,
                                                                pViewLayer: MdlBehavioralHealthAssessmentView,
                                                                pController: MdlBehavioralHealthAssessmentController,
                                                                pSubscriptionManager: RxSubscriptionManager,
                                                                private val mAnalyticsEventTracker: AnalyticsEventTracker) : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlBehavioralHealthAssessmentView, MdlBehavioralHealthAssessmentController>(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, mAnalyticsEventTracker) {

    /**
     * The list load starts first, so the progress bar is shown before tap handling is subscribed.
     */
    override fun startSubscriptionsFunctional() {
        startSubscriptionLoadAssessments()
        startSubscriptionStartAssessment()
    }

    override fun startSubscriptionsAnimation() {}

    private fun startSubscriptionLoadAssessments() {
        // Shown before the request; showAssessments hides it on success and the error branch hides
        // it on failure.
        viewLayer.showProgressBar(true)
        bind(controller.assessments
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { assessments -> viewLayer.showAssessments(assessments) },
                        { e ->
                            viewLayer.showProgressBar(false)
                            // After an error the list stays as it was, and nothing here retries
                            // the load.
                            viewLayer.showErrorDialogAndReportCrash(e)
                        }))
    }

    /**
     * A failed fetch shows the error and then completes its inner Maybe instead of erroring, so
     * the tap stream survives and later taps still work. flatMapMaybe runs fetches concurrently,
     * so two quick taps can launch the wizard twice, in the order the fetches complete.
     */
    private fun startSubscriptionStartAssessment() {
        // The full assessment (with its questions) is fetched before the test starts.
        bind(viewLayer.assessmentClickObservable
                .doOnNext { mAnalyticsEventTracker.trackTapEvent("StartAssessment", "BehavioralHealthAssessment") }
                .flatMapMaybe { assessment ->
                    controller.getAssessment(assessment.id.or(""))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError { e -> viewLayer.showErrorDialogAndReportCrash(e) }
                            .toMaybe()
                            .onErrorComplete()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { assessment ->
                            launchDelegate.startActivityBehavioralHealthAssessmentTest(
                                    MdlBehavioralHealthAssessmentWizardPayload.builder()
                                            .behavioralHealthAssessmentTest(assessment)
                                            .build())
                        },
                        { e -> viewLayer.showErrorDialogAndReportCrash(e) }))
    }
}

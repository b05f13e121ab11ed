/*
 * Shows the assessment list as buttons, along with an empty-state message and a progress bar, and
 * publishes taps for the mediator to consume.
 */
package com.raldafen.mdlcore.page.behavioralhealthassessments

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.models.model.MdlBehavioralHealthAssessment
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * One button per available assessment; tapping it emits that assessment.
 */
class MdlBehavioralHealthAssessmentView @Inject constructor(pActivity: MdlRodeoActivity<*>, mViewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>) : FwfRodeoView<MdlRodeoActivity<*>>(pActivity, mViewBindingAction) {

    @BindView(R.id.behavioral_health_assessment__list_container)
    lateinit var mAssessmentsContainer: LinearLayout

    @BindView(R.id.behavioral_health_assessment__empty_message)
    lateinit var mEmptyMessageTextView: TextView

    @BindView(R.id.behavioral_health_assessment__progress_bar)
    lateinit var mProgressBar: FwfProgressBarWidget

    /**
     * Serialized because clicks from many buttons feed one subject. A PublishSubject only reaches
     * current subscribers, so taps made before the mediator subscribes are dropped.
     */
    private val mAssessmentClickSubject = PublishSubject.create<MdlBehavioralHealthAssessment>().toSerialized()

    /**
     * Typed as Observable so callers can subscribe but cannot push items.
     */
    val assessmentClickObservable: Observable<MdlBehavioralHealthAssessment>
        get() = mAssessmentClickSubject

    override fun getLayoutResource(): Int = R.layout.page__behavioral_health_assessment

    fun showAssessments(pAssessments: List<MdlBehavioralHealthAssessment>) {
        // Clears buttons from any earlier call so a reload does not duplicate them.
        mAssessmentsContainer.removeAllViews()
        pAssessments.forEach { assessment ->
            val button = MaterialButton(activity)
            button.text = assessment.name.or("")
            // map captures this iteration's assessment, so each button emits its own item.
            RxView.clicks(button).map { assessment }.subscribe(mAssessmentClickSubject)
            mAssessmentsContainer.addView(button)
        }
        // For example, an empty list shows the message, while three assessments hide it.
        mEmptyMessageTextView.visibility = if (pAssessments.isEmpty()) View.VISIBLE else View.GONE
        // Hides the spinner the mediator showed before the load.
        showProgressBar(false)
    }

    fun showProgressBar(pShow: Boolean) {
        mProgressBar.visibility = if (pShow) View.VISIBLE else View.GONE
    }
}

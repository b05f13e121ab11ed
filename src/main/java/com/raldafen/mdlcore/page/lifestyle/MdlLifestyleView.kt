/*
 * Shows the patient's lifestyle answers as switches and turns their states back into a copy of the
 * lifestyle for saving. showLifestyle stores the loaded condition and rebuilds the switch list.
 * saveButtonObservable and getForm both read that stored condition, so a click emits nothing until
 * a lifestyle has been shown. The progress bar is toggled here and by the mediator.
 */
package com.raldafen.mdlcore.page.lifestyle

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import butterknife.BindView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.models.model.MdlPatientLifestyleAnswerCondition
import com.raldafen.models.model.MdlPatientLifestyleCondition
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * One switch per lifestyle question; the floating action button saves the answers.
 */
class MdlLifestyleView @Inject constructor(pActivity: MdlRodeoActivity<*>, mViewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>) : FwfRodeoFormView<MdlRodeoActivity<*>>(pActivity, mViewBindingAction) {

    @BindView(R.id.lifestyle__conditions_container)
    lateinit var mConditionsContainer: LinearLayout

    @BindView(R.id.lifestyle__empty_message)
    lateinit var mEmptyMessageTextView: TextView

    @BindView(R.id.lifestyle__progress_bar)
    lateinit var mProgressBar: FwfProgressBarWidget

    private var mLifestyleCondition: MdlPatientLifestyleCondition? = null

    /**
     * Pairs each answer with the switch built for it, in display order, so that getForm can write
     * each switch's state back to its own answer.
     */
    private val mSwitches = mutableListOf<Pair<MdlPatientLifestyleAnswerCondition, SwitchCompat>>()

    override fun getLayoutResource(): Int = R.layout.page__lifestyle

    override fun onPostBindViews() {
        super.onPostBindViews()
        mFloatingActionButton.enable()
    }

    /**
     * Emits the lifestyle with each answer set from its switch at the moment of the click.
     */
    val saveButtonObservable: Observable<MdlPatientLifestyleCondition>
        get() = mFloatingActionButton.clickObservable
                .filter { mLifestyleCondition != null }
                .doOnNext { showProgressBar(true) }
                .map { getForm() }

    /**
     * Returns null until showLifestyle has run. saveButtonObservable filters on the same field
     * before calling this.
     */
    override fun getForm(): MdlPatientLifestyleCondition? {
        val lifestyle = mLifestyleCondition ?: return null
        // Example: answer A has status true and answer B has no status, so B is shown off. If the
        // user turns B on, the copies hold A=true and B=true. The stored condition is copied, not
        // changed.
        val answers = mSwitches.map { (answer, switch) -> answer.copy(status = com.google.common.base.Optional.of(switch.isChecked)) }
        return lifestyle.copy(patientLifestyleAnswerConditions = com.google.common.base.Optional.of(answers))
    }

    fun showLifestyle(pLifestyleCondition: MdlPatientLifestyleCondition) {
        mLifestyleCondition = pLifestyleCondition
        // Clearing the container and mSwitches together keeps them in step. Without this, a second
        // load would leave the old pairs behind, and getForm would write them out twice.
        mConditionsContainer.removeAllViews()
        mSwitches.clear()
        // An absent answer list is treated as empty and shows the empty message.
        val answers = pLifestyleCondition.patientLifestyleAnswerConditions.or(emptyList())
        answers.forEach { answer ->
            val switch = SwitchCompat(activity)
            switch.text = answer.conditionName.or("")
            // A missing status is shown as off, so saving without touching that switch writes
            // false for it.
            switch.isChecked = answer.status.or(false)
            mConditionsContainer.addView(switch)
            mSwitches.add(Pair(answer, switch))
        }
        mEmptyMessageTextView.visibility = if (answers.isEmpty()) View.VISIBLE else View.GONE
        showProgressBar(false)
    }

    fun showProgressBar(pShow: Boolean) {
        mProgressBar.visibility = if (pShow) View.VISIBLE else View.GONE
    }
}

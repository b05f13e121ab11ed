/*
 * Shows the step's questions as a list of dropdown rows in a RecyclerView and exposes that list's
 * state to the mediator as streams. Floating-button clicks become answer maps, and the adapter's
 * validation becomes a Boolean stream. A single adapter instance is kept for the view's lifetime,
 * so the click map and the validation stream both read the rows it was given.
 * mFloatingActionButton comes from the base class and is force-unwrapped here, so it must be set
 * before these methods run.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie5botheredbythefollowing

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.RiskAssessmentQuestionnaireSectionDropDownStyle
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfSpinnerGroupAdapter
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.HashMap
import javax.inject.Inject

class MdlBotheredByTheFollowingWizardStepView @Inject constructor(activity: MdlRodeoActivity<*>, viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>) : FwfRodeoWizardStepView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    @BindView(R.id.progress_bar_current_step)
    lateinit var mProgressBarContainer: TextView

    @BindView(R.id.mdl_rv_questionnaire)
    lateinit var mRecyclerView: RecyclerView

    private var mListAdapter: FwfSpinnerGroupAdapter = FwfSpinnerGroupAdapter()

    /**
     * This step has no step form
     *
     * @return always null
     */
    override fun getStepForm(): Any? {
        return null
    }

    /**
     * This method should return the layout resource id inflated by Mediator
     *
     * @return layout res id
     */
    override fun getLayoutResource(): Int {
        return R.layout.wizard_step__annual_wellness__questionnarie_talk_about
    }

    fun initView() {
        setActionBarTitle()
    }

    fun setActionBarTitle() {
        // Formats the toolbar title with 5, the section number matching this fifth questionnaire.
        setActionBarTitle(activity.getString(R.string.health_risk_assessment_toolbar_title,5))
    }


    fun populateViews(pQuestionnaire: RiskAssessmentQuestionnaireSectionDropDownStyle) {

        setQuestionnaire(pQuestionnaire.questions)

        mProgressBarContainer.text = pQuestionnaire.sectionTitle
        // The button is enabled as soon as data is shown, and the validation stream may then
        // disable it.
        mFloatingActionButton!!.enable()
    }

    fun getFloatingActionButtonClickObservable(): Observable<HashMap<String, List<String>>> {

        return mFloatingActionButton!!.clickObservable
                .map {
                    val map = hashMapOf<String, List<String>>()


                    // A fresh map is built on each click from the adapter's current state. Each
                    // entry becomes a one-element list of its option's value, so "q1" holding an
                    // option with value "Often" yields "q1"→["Often"].
                    mListAdapter.getData().entries.map { map.put(it.key, listOf(it.value.value)) }
                    map

                }

    }

    private fun setQuestionnaire(pQuestionnaire: List<FwfSpinnerGroupAdapter.SpinnerOption>) {

        mListAdapter.setItems(pQuestionnaire)
        // The layout manager and the same adapter are reassigned on every populate, so only the
        // items change between loads.
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mListAdapter

    }

    fun enableSubmit() {
        mFloatingActionButton!!.enable()
    }

    fun disableSubmit() {
        mFloatingActionButton!!.disable()
    }

    fun getValidationObservable(): Observable<Boolean> {
        return mListAdapter.getValidationObservable()
    }

}

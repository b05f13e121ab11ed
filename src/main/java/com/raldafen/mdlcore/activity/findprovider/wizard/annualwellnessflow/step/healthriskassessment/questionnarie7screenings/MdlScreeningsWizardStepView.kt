/*
 * Shows the screenings questionnaire as dropdown options in a RecyclerView backed by a single
 * FwfSpinnerGroupAdapter. It also shows the section title and a step title built with the number
 * 7. It exposes two streams the mediator subscribes to: button taps turned into answer maps, and
 * the adapter's validation state.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie7screenings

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

import javax.inject.Inject

class MdlScreeningsWizardStepView @Inject
constructor(
    pActivity: MdlRodeoActivity<*>,
    pBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>?>?>) : FwfRodeoWizardStepView<MdlRodeoActivity<*>?>(pActivity, pBindingAction) {

    @BindView(R.id.progress_bar_current_step)
    lateinit var mProgressBarContainer: TextView

    @BindView(R.id.mdl_rv_questionnaire)
    lateinit var mRecyclerView: RecyclerView

    // Created once and never replaced, so the validation stream taken before populateViews still
    // follows the data it later fills in.
    private var mListAdapter: FwfSpinnerGroupAdapter = FwfSpinnerGroupAdapter()

    override fun getLayoutResource(): Int {
        return R.layout.wizard_step__annual_wellness__questionnarie_talk_about
    }

    // This step supplies no form object.
    override fun getStepForm(): Any? {
        return null
    }

    fun initView() {
        setActionBarTitle()
    }

    fun setActionBarTitle() {
        // The format argument 7 is this step's number in the health risk assessment.
        setActionBarTitle(activity.getString(R.string.health_risk_assessment_toolbar_title, 7))
    }

    fun populateViews(pQuestionnaire: RiskAssessmentQuestionnaireSectionDropDownStyle) {
        setQuestionnaire(pQuestionnaire.questions)
        mProgressBarContainer.text = pQuestionnaire.sectionTitle
        // The button is enabled once data is shown; the validation stream can disable it
        // afterwards.
        mFloatingActionButton!!.enable()
    }

    fun getFloatingActionButtonClickObservable(): Observable<HashMap<String, List<String>>> {
        return mFloatingActionButton!!.clickObservable
            .map {
                val answerPayloadMap = HashMap<String, List<String>>()
                // Every value must be a DropDownAnswer, or the cast throws and errors the tap
                // stream. Example: {"q1": answer with value "Yes"} becomes {"q1": ["Yes"]}.
                val data = mListAdapter.getData() as Map<String, Any>
                for ((key1, value1) in data) {
                    answerPayloadMap[key1] = listOf((value1 as FwfSpinnerGroupAdapter.DropDownAnswer).value)
                }
                answerPayloadMap
            }
    }

    private fun setQuestionnaire(pQuestionnaire: List<FwfSpinnerGroupAdapter.SpinnerOption>) {
        mListAdapter.setItems(pQuestionnaire)
        // The layout manager and adapter are set on each populate, so a repeated load rebinds the
        // same adapter.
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

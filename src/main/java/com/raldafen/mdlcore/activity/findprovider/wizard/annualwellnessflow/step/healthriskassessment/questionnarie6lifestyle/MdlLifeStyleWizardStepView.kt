/*
 * Shows a risk-assessment questionnaire section as a list of dropdown questions and turns the
 * chosen answers into a map for submission. populateViews fills the shared FwfSpinnerGroupAdapter,
 * sets the section title and enables the inherited floating action button. Each click on that
 * button is then mapped to a snapshot of the adapter's current answers. The adapter's validation
 * observable and the enableSubmit and disableSubmit methods let the caller control the button. The
 * button is force-unwrapped, so it must be bound before any of these methods run.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie6lifestyle

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.RiskAssessmentQuestionnaireSectionDropDownStyle
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfSpinnerGroupAdapter
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfSpinnerGroupAdapter.SpinnerOption
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlLifeStyleWizardStepView @Inject constructor(
        activity: MdlRodeoActivity<*>,
        viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>) : FwfRodeoWizardStepView<MdlRodeoActivity<*>>(activity, viewBindingAction) {
    override fun getLayoutResource() = R.layout.wizard_step__annual_wellness__questionnarie_talk_about

    @BindView(R.id.progress_bar_current_step)
    lateinit var mProgressBarContainer: TextView

    @BindView(R.id.mdl_rv_questionnaire)
    lateinit var mRecyclerView: RecyclerView
    /**
     * One adapter instance lives for the whole view; setQuestionnaire replaces its items rather
     * than creating a new adapter.
     */
    private var mListAdapter: FwfSpinnerGroupAdapter = FwfSpinnerGroupAdapter()

    fun initView() {
        setActionBarTitle()
    }

    fun setActionBarTitle(){
       // The toolbar title string is formatted with 6 as its argument.
       setActionBarTitle(activity.getString(R.string.health_risk_assessment_toolbar_title,6))
    }

    fun populateViews(pQuestionnaire: RiskAssessmentQuestionnaireSectionDropDownStyle) {
        setQuestionnaire(pQuestionnaire.questions)
        mProgressBarContainer.text=pQuestionnaire.sectionTitle
        // Throws if the inherited button was not bound before populateViews is called.
        mFloatingActionButton!!.enable()
    }

    // Maps each question key to the value of its selected answer
    fun getFloatingActionButtonClickObservable(): Observable<HashMap<String, List<String>>> =
            mFloatingActionButton!!.clickObservable.map {
                // A fresh map is built on every click, so each emission reflects the adapter's
                // data at that moment.
                val answersMap = hashMapOf<String, List<String>>()
                // This map call is used only for its side effect, and its result is discarded.
                // Each answer becomes a one-element list, and a repeated key keeps the later
                // entry. For example, key "a" with selected value "x" yields {"a": ["x"]}.
                mListAdapter.getData().map { answersMap.put(it.key, listOf(it.value.value)) }
                answersMap
            }

    private fun setQuestionnaire(pQuestionnaire: List<SpinnerOption>) {
        mListAdapter.setItems(pQuestionnaire)
        // The layout manager and adapter are reassigned on every call, so repeated population is
        // harmless.
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mListAdapter
    }

    fun enableSubmit() = mFloatingActionButton!!.enable()

    fun disableSubmit() = mFloatingActionButton!!.disable()

    fun getValidationObservable(): Observable<Boolean> = mListAdapter.getValidationObservable()

    /**
     * This step supplies no form object.
     */
    override fun getStepForm(): Any? = null

}

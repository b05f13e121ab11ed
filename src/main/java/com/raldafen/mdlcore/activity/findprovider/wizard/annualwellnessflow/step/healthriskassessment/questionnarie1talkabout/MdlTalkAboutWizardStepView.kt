/*
 * Shows one health-risk checkbox questionnaire step and reports its answers. populateViews puts
 * the section title in the current-step text and stores the section key. It then passes the
 * options and key to a FwfCheckboxGroupAdapter inside a vertical RecyclerView. Validation state
 * and answers are read back from that adapter. Each floating action button click emits the
 * adapter's answer map, and enableSubmit and disableSubmit switch the button on and off.
 * populateViews uses the @BindView fields, so it must run after those views are bound.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie1talkabout

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.RiskAssessmentQuestionnaireSectionCheckboxStyle
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfCheckboxGroupAdapter
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlTalkAboutWizardStepView @Inject constructor(
        activity: MdlRodeoActivity<*>, viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>)
    : FwfRodeoWizardStepView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    @BindView(R.id.progress_bar_current_step)
    lateinit var mProgressBarContainer: TextView

    @BindView(R.id.mdl_rv_questionnaire)
    lateinit var mRecyclerView: RecyclerView

    private var mListAdapter = FwfCheckboxGroupAdapter()
    /**
     * Replaced by the section key in populateViews, which passes it to the adapter through setKey.
     */
    private var resultKey: String = ""

    override fun getLayoutResource(): Int = R.layout.wizard_step__annual_wellness__questionnarie_checkbox_talk_about

    override fun getStepForm(): Any? = null

    @SuppressWarnings("unchecked")
    fun initView() {
        setActionBarTitle()
    }

    @SuppressWarnings("unchecked")
    fun setActionBarTitle() {
        // Casts the activity to reach getString and fills the health risk assessment title with
        // the argument 1.
        setActionBarTitle((getActivity() as MdlRodeoActivity<*>).getString(R.string.health_risk_assessment_toolbar_title, 1))
    }

    fun populateViews(pQuestionnaire: RiskAssessmentQuestionnaireSectionCheckboxStyle) {
        mProgressBarContainer.text = pQuestionnaire.sectionTitle
        resultKey = pQuestionnaire.key
        setQuestionnaire(pQuestionnaire.checkboxOptions, resultKey)
    }

    /**
     * Each read returns the adapter's own validation stream, so validity follows the adapter's
     * checkbox state.
     */
    val validationObservable: Observable<Boolean>
        get() = mListAdapter.getValidationObservable()

    /**
     * The answers are read at click time, not when the getter runs, so each click emits the
     * current selection; !! throws if the button is null when this getter runs.
     */
    val floatingActionButtonClickObservable: Observable<Map<String, List<String>>>
        get() = mFloatingActionButton!!.clickObservable
                .map { mListAdapter.getData() }

    private fun setQuestionnaire(pQuestionnaire: List<FwfCheckboxGroupAdapter.CheckBoxOption>, pResultKey: String) {
        // The key is set before the items are set, and each call sets the layout manager and
        // adapter again.
        mListAdapter.setKey(pResultKey)
        mRecyclerView.layoutManager = LinearLayoutManager(getActivity())
        mRecyclerView.adapter = mListAdapter
        mListAdapter.setItems(pQuestionnaire)
    }

    fun enableSubmit() {
        mFloatingActionButton!!.enable()
    }

    fun disableSubmit() {
        mFloatingActionButton!!.disable()
    }

}

/*
 * Shows one questionnaire section as a list of dropdown rows and turns the picked values into
 * answers for the mediator. populateViews puts the section's questions into a
 * FwfSpinnerGroupAdapter shown in a RecyclerView, writes the section title into the progress text
 * and enables the floating action button. Each button click reads the adapter's current data into
 * a map from key to a one-item list of values. Validation comes straight from the adapter's
 * stream.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie3howofteninthepastyear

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

class MdlHowOftenInPastYearWizardStepView @Inject constructor(
        activity: MdlRodeoActivity<*>,
        viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>
) : FwfRodeoWizardStepView<MdlRodeoActivity<*>>(activity, viewBindingAction) {
    /**
     * Both lateinit fields are filled by view binding, so reading either one before binding throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.progress_bar_current_step)
    lateinit var mProgressBarContainer: TextView

    @BindView(R.id.mdl_rv_questionnaire)
    lateinit var mRecyclerView: RecyclerView

    /**
     * The same adapter instance is reused, so reloading the section replaces its items rather than
     * creating a new list.
     */
    private var mListAdapter: FwfSpinnerGroupAdapter = FwfSpinnerGroupAdapter()

    override fun getLayoutResource(): Int {
        return R.layout.wizard_step__annual_wellness__questionnarie_talk_about
    }

    /**
     * Returns no step form, because answers leave through the click observable.
     */
    override fun getStepForm(): Any? {
        return null
    }

    fun initView() {
        setActionBarTitle()
    }

    fun setActionBarTitle() {
        setActionBarTitle(activity!!.getString(R.string.health_risk_assessment_toolbar_title, 3))
    }

    fun populateViews(pQuestionnaire: RiskAssessmentQuestionnaireSectionDropDownStyle) {
        setQuestionnaire(pQuestionnaire.questions);
        mProgressBarContainer.text = pQuestionnaire.sectionTitle;
        // The button is enabled once content has loaded, before any validation result arrives.
        mFloatingActionButton!!.enable()
    }

    private fun setQuestionnaire(pQuestionnaire: List<FwfSpinnerGroupAdapter.SpinnerOption>) {
        mListAdapter.setItems(pQuestionnaire)
        // The layout manager and adapter are set again each time the questionnaire is populated.
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mListAdapter
    }

    fun getFloatingActionButtonClickObservable(): Observable<HashMap<String, List<String>>> {
        return mFloatingActionButton!!.getClickObservable()
                .map {
                    val data = HashMap<String, List<String>>()
                    // Each entry's value is cast to DropDownAnswer and its value wrapped in a
                    // list, so an entry "q1" whose answer value is "b" becomes {"q1":["b"]}. An
                    // entry of any other type throws ClassCastException, and map is used only for
                    // the puts.
                    mListAdapter.getData().entries.map { data.put(it.key, listOf((it.value as FwfSpinnerGroupAdapter.DropDownAnswer).value)) }

                    data
                }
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

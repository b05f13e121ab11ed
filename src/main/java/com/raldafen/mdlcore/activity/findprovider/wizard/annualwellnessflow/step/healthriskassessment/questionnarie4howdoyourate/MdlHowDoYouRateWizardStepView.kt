/*
 * Shows the fourth health-risk step's questions as spinner groups in a RecyclerView backed by one
 * FwfSpinnerGroupAdapter. It gives the mediator two streams: taps on the floating action button,
 * each turned into a map of the current answers, and the adapter's validation state. populateViews
 * fills the list and the section title, and enables the button until validation says otherwise.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie4howdoyourate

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

class MdlHowDoYouRateWizardStepView @Inject constructor(
    activity: MdlRodeoActivity<*>,
    viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>
)
    : FwfRodeoWizardStepView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    @BindView(R.id.progress_bar_current_step)
    lateinit var mProgressBarContainer: TextView

    @BindView(R.id.mdl_rv_questionnaire)
    lateinit var mRecyclerView: RecyclerView

    /**
     * This one adapter instance backs the list, the answer map built on tap and the validation
     * stream, so all three see the same selections.
     */
    private var mListAdapter = FwfSpinnerGroupAdapter()

    override fun getLayoutResource(): Int {
        return R.layout.wizard_step__annual_wellness__questionnarie_talk_about
    }

    fun initView() {
        setActionBarTitle()
    }

    fun setActionBarTitle() {
        // The toolbar title string is formatted with the step number 4.
        setActionBarTitle(activity.getString(R.string.health_risk_assessment_toolbar_title, 4))
    }

    fun populateViews(pQuestionnaire: RiskAssessmentQuestionnaireSectionDropDownStyle) {
        setQuestionnaire(pQuestionnaire.questions)
        mProgressBarContainer.text = pQuestionnaire.sectionTitle
        // The button is enabled as soon as data arrives; later emissions from validationObservable
        // can still disable it.
        mFloatingActionButton!!.enable()
    }

    /**
     * The getter builds a new observable each time it is read, from the button that exists at that
     * moment.
     */
    val floatingActionButtonClickObservable: Observable<HashMap<String, List<String>>>
        get() = mFloatingActionButton!!
            .clickObservable
            .map {
                // Each adapter entry becomes its key mapped to a one-element list of the selected
                // option's value. For example, "q1" with "Good" selected gives "q1"->["Good"]. The
                // outer map is used only for its put side effect.
                HashMap<String, List<String>>().apply {
                    mListAdapter
                        .getData()
                        .entries
                        .map { put(it.key, listOf(it.value.value)) } }
            }

    private fun setQuestionnaire(pQuestionnaire: List<FwfSpinnerGroupAdapter.SpinnerOption>) {
        mListAdapter.setItems(pQuestionnaire)

        // The layout manager and adapter are assigned again on every populate.
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mListAdapter
    }

    fun enableSubmit() {
        mFloatingActionButton!!.enable()
    }

    fun disableSubmit() {
        mFloatingActionButton!!.disable()
    }

    val validationObservable: Observable<Boolean>
        get() = mListAdapter.getValidationObservable()

    /**
     * This step supplies no form object.
     */
    override fun getStepForm(): Any? {
        return null
    }
}

/*
 * Renders the past-year questionnaire as a checkbox list and exposes its state to the mediator as
 * Rx streams. populateViews stores the section key, shows the section title and passes the options
 * to the adapter. Button taps map to the adapter's current answers, and validation also comes from
 * the adapter. One adapter instance lives as long as this view, so answers, validation and
 * displayed options all come from the same object.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie2pastyear

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.RiskAssessmentQuestionnaireSectionCheckboxStyle
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfCheckboxGroupAdapter
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlPastYearWizardStepView @Inject constructor(activity: MdlRodeoActivity<*>,
													viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>)
	: FwfRodeoWizardStepView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

	/**
	 * Despite its name, this holds the section title that populateViews writes.
	 */
	@BindView(R.id.progress_bar_current_step)
	lateinit var mProgressBarContainer: TextView

	@BindView(R.id.mdl_rv_questionnaire)
	lateinit var mRecyclerView: RecyclerView

	/**
	 * This same adapter is reused on every populate, so the observables handed out earlier keep
	 * reading the current data.
	 */
	private var mListAdapter = FwfCheckboxGroupAdapter()
	/**
	 * Holds the key from the last populateViews call, which is passed to the adapter before the
	 * items are set.
	 */
	private var mKey = ""

	override fun getLayoutResource(): Int {
		return R.layout.wizard_step__annual_wellness__questionnarie_checkbox_past_year
	}

	fun initView() {
		setActionBarTitle()
	}

	fun setActionBarTitle() {
		// The string resource is formatted with step number 2.
		setActionBarTitle(activity.getString(R.string.health_risk_assessment_toolbar_title, 2))
	}

	fun populateViews(pQuestionnaire: RiskAssessmentQuestionnaireSectionCheckboxStyle) {
		mProgressBarContainer.text = pQuestionnaire.sectionTitle
		mKey = pQuestionnaire.key
		setQuestionnaire(pQuestionnaire.checkboxOptionList)
		// The button is enabled after every populate, whatever the answers are, and later
		// validation emissions can disable it.
		mFloatingActionButton!!.enable()
	}

	private fun setQuestionnaire(pQuestionnaire: List<FwfCheckboxGroupAdapter.CheckBoxOption>) {
		mListAdapter.setKey(mKey)
		// The layout manager and the same adapter are reattached on each populate call, which
		// replaces the list contents rather than adding a second list.
		mRecyclerView.layoutManager = LinearLayoutManager(activity)
		mRecyclerView.adapter = mListAdapter
		mListAdapter.setItems(pQuestionnaire)
	}

	fun getFloatingActionButtonClickObservable(): Observable<Map<String, List<String>>> {
		// The adapter data is read at tap time, not at subscription time, so each click emits the
		// checkbox state as it stands at that moment.
		return mFloatingActionButton!!.clickObservable.map { mListAdapter.getData() }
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

	/**
	 * This step supplies no form object.
	 */
	override fun getStepForm(): Any? {
		return null
	}
}

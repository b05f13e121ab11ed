/*
 * Shows a message naming the coverage found for the entered location and exposes the floating
 * action button's clicks, turning on a progress bar at each click. Nothing here hides the bar on
 * its own, so whoever subscribes to submitButtonObservable must call hideProgressBar when its work
 * ends.
 */
package com.raldafen.mdlcore.activity.registration.wizard.affiliationcoverage

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.models.model.MdlAffiliation

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * Names the coverage found for the entered location; the FAB creates the account with it.
 */
class MdlAffiliationCoverageWizardStepView @Inject constructor(activity: MdlRodeoActivity<*>, viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>)
    : FwfRodeoWizardStepView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    @BindView(R2.id.affiliation_coverage_name)
    lateinit var mAffiliationName: TextView
    @BindView(R2.id.affiliation_coverage_progress_bar)
    lateinit var mProgressBar: ProgressBar

    /**
     * The floating action button must be set before this getter is read, or the !! throws; each
     * read builds a new observable over its clicks.
     */
    val submitButtonObservable: Observable<Any>
        get() = mFloatingActionButton!!.clickObservable.doOnNext { mProgressBar.visibility = View.VISIBLE }

    override fun getLayoutResource(): Int = R.layout.page__registration_affiliation_coverage

    /**
     * This step collects no input, so it supplies no form object.
     */
    override fun getStepForm(): Any? = null

    fun showAffiliation(pAffiliation: MdlAffiliation?) {
        // A null affiliation or an absent name fills the message with an empty string instead of
        // failing.
        mAffiliationName.text = getStringResource(R.string.registration__affiliation_coverage_message, pAffiliation?.name?.orNull() ?: "")
    }

    fun hideProgressBar() {
        mProgressBar.visibility = View.GONE
    }
}

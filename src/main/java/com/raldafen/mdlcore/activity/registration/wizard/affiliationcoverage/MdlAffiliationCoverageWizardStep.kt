/*
 * Affiliation coverage wizard page. It builds its own Dagger component and reports its title
 * string, analytics screen and runtime class name.
 */
package com.raldafen.mdlcore.activity.registration.wizard.affiliationcoverage

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlAffiliationCoverageWizardStep : FwfRodeoWizardStep<MdlAffiliationCoverageWizardStep, MdlAffiliationCoverageWizardStepEventDelegate>() {

    /**
     * pSession is ignored, and each call builds a new component from this step.
     */
    override fun buildDaggerComponent(pSession: MdlSession?): RodeoDependencyFactory.Component<MdlAffiliationCoverageWizardStep> =
        MdlAffiliationCoverageWizardStepDependencyFactory.buildDaggerComponent(this)

    override fun getTitle(): Int = R.string.registration__affiliation_coverage_title

    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.AFFILIATION_COVERAGE

    /**
     * Because this uses the runtime class, a subclass reports its own simple name.
     */
    override fun getScreenClassName(): String = javaClass.simpleName
}

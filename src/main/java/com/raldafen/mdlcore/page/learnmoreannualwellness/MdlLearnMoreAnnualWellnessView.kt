/*
 * Screen layer that inflates the wizard layout, binds its pager and progress widget with
 * ButterKnife, and links them once binding is done.
 */
package com.raldafen.mdlcore.page.learnmoreannualwellness

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWizardProgressWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfViewPagerWidget
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity

import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlLearnMoreAnnualWellnessView @Inject constructor(activity: MdlRodeoActivity<*>, viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>) : FwfRodeoView<MdlRodeoActivity<*>>(activity, viewBindingAction) {
    /**
     * Bound by ButterKnife through a raw resource id. Because the property is lateinit, any read
     * before binding throws UninitializedPropertyAccessException.
     */
    @BindView(2131428161)
    lateinit var mWizard: FwfViewPagerWidget

    @BindView(2131428759)
    lateinit var mWizardProgressWidget: FwfWizardProgressWidget

    protected override fun getLayoutResource(): Int {
            return R.layout.page__learn_more_annual_welness
        }

    /**
     * Runs after binding, so both widgets are set when the progress widget is hooked to the pager.
     */
    public override fun onPostBindViews() {
        super.onPostBindViews()
        mWizardProgressWidget.setupWithWizard(mWizard)
    }

    /**
     * Only the base observables are set up, and this view adds none.
     */
    public override fun initObservables() {
        super.initObservables()
    }
}

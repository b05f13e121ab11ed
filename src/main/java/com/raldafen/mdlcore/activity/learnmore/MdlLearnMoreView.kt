/*
 * Inflates the learn-more layout and binds its description text, wizard pager and progress widget
 * via ButterKnife. It uses the injected title text twice, as the action bar title and inside the
 * description. It links the progress widget to the pager. These bindings are only usable once
 * onPostBindViews runs.
 */
package com.raldafen.mdlcore.activity.learnmore

import android.widget.TextView

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWizardProgressWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfViewPagerWidget

import io.reactivex.functions.Consumer

import javax.inject.Inject
import javax.inject.Named

class MdlLearnMoreView @Inject constructor(
        activity: MdlLearnMoreActivity,
        viewBindingAction: Consumer<RodeoView<MdlLearnMoreActivity>>,
        @Named("TITLE_BAR_TEXT") val mTitleBarText: String): FwfRodeoView<MdlLearnMoreActivity>(activity, viewBindingAction){

    @BindView(R2.id.learn_more_description)
    lateinit var mLearnMoreDescription: TextView

    @BindView(R2.id.wizard_progress_bar_widget)
    lateinit var mWizardProgressWidget: FwfWizardProgressWidget

    @BindView(R2.id.wizard)
    lateinit var mWizard: FwfViewPagerWidget

    override fun getLayoutResource() = R.layout.page__learn_more

    override fun onPostBindViews() {
        super.onPostBindViews()

        setActionBarTitle(mTitleBarText)

        // The title is passed as a format argument, so the description string mentions the same
        // text as the action bar.
        mLearnMoreDescription.text = getStringResource(R.string.learn_more_description, mTitleBarText)

        // Ties the progress widget to the pager so it follows the wizard's pages.
        mWizardProgressWidget.setupWithWizard(mWizard)
    }
}

/*
 * View layer of the progress-bar step: it only supplies its layout and inherits the error and
 * join-now helpers of FwfRodeoView.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.progressbar

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity

import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * The activity and binding action come from the Dagger component's module.
 */
class FwfProgressBarWizardStepView @Inject constructor(activity: MdlRodeoActivity<*>, viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>)
    : FwfRodeoView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    override fun getLayoutResource(): Int = R.layout.wizard_step__progress_bar
}

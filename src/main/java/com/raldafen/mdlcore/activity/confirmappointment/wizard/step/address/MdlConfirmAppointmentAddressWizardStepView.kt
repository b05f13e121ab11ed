/*
 * Provides the address step's screen: the layout, the bound address widget and progress bar, a
 * loading flag and a stream of submit clicks. The mediator reads these members and drives them.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.address

import android.view.View

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfAddress
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialAddressWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlConfirmAppointmentAddressWizardStepView @Inject
constructor(pActivity: MdlRodeoActivity<*>, pViewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>) : FwfRodeoWizardStepView<MdlRodeoActivity<*>>(pActivity, pViewBindingAction) {

    override fun getStepForm(): Any?
        = null

    override fun getLayoutResource(): Int
        = R.layout.wizard_step__confirm_appointment_address

    @BindView(R.id.address) lateinit var addressWidget: FwfMaterialAddressWidget

    @BindView(R.id.progress_bar) lateinit var progressBar: FwfProgressBarWidget

    // The setter writes to the lateinit progressBar, so setting this before view binding throws
    // UninitializedPropertyAccessException.
    var isLoading: Boolean = false
        set(pLoading) {
            progressBar.visibility = if (pLoading) View.VISIBLE else View.GONE
            field = pLoading
        }

    // Each click is mapped to the widget's address at click time, so edits made up to that click
    // are included. The getter builds a new stream on every access and throws if
    // mFloatingActionButton is null.
    val submitButtonObservable: Observable<FwfAddress>
        get() = mFloatingActionButton!!.clickObservable.map<FwfAddress>({ _ -> addressWidget.address })
}

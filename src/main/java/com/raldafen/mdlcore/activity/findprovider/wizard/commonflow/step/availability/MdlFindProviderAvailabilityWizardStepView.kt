/*
 * Builds the screen for the availability step, where the user picks between the first available
 * provider and a specific one. Each button's clicks become a stream that emits one fixed
 * MdlProviderAvailabilityType, so a subscriber can tell the two choices apart. The widgets are
 * lateinit fields that ButterKnife fills from the layout, so the button streams can be built only
 * after binding has run. When first-available cannot be offered in a state,
 * showAlertLimitedAvailability asks the user, through a cancelable two-button dialog, what to do
 * next.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.availability

import android.widget.Button
import android.widget.TextView

import butterknife.BindView

import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfThreeOptionDialogValues
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.models.enumz.MdlProviderAvailabilityType
import com.raldafen.models.enumz.fwf.FwfState

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * View for the first available/choose specific step of the [MdlFindProviderWizard].
 */
class MdlFindProviderAvailabilityWizardStepView
@Inject constructor(activity: MdlRodeoActivity<*>,
                    viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>) : FwfRodeoWizardStepView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    override fun getLayoutResource(): Int
        = R.layout.wizard_step__find_provider_availability

    // This step has no form object; the user's choice reaches subscribers only through the two
    // button streams.
    override fun getStepForm(): Any?
        = null

    // Reading this before ButterKnife binding has run throws UninitializedPropertyAccessException.
    @BindView(R.id.find_provider_first_available_button)
    lateinit var mFirstAvailableButton: Button

    @BindView(R.id.find_provider_choose_specific_button)
    lateinit var mChooseSpecificButton: Button

    @BindView(R.id.page_af_header_description)
    lateinit var mAvailabilityDescription: TextView

    fun initView() {
        setActionBarTitle()
    }

    fun setActionBarTitle() {
        setActionBarTitle(activity.getString(R.string.find_provider_visit_preference))
    }

    fun getFirstAvailableButtonObservable(): Observable<MdlProviderAvailabilityType> {
        // Each click is turned into exactly one FIRST_AVAILABLE emission, so three taps give three
        // emissions.
        return RxView.clicks(mFirstAvailableButton).flatMap { Observable.just(MdlProviderAvailabilityType.FIRST_AVAILABLE) }
    }

    fun getChooseSpecificButtonObservable(): Observable<MdlProviderAvailabilityType> {
        return RxView.clicks(mChooseSpecificButton).flatMap { Observable.just(MdlProviderAvailabilityType.CHOOSE_SPECIFIC) }
    }

    fun showAlertLimitedAvailability(pState: FwfState): Single<FwfThreeOptionDialogValues> {
        // The title uses R.string.empty, and the message has the state's stateName inserted into
        // it. The Single's value is one of three FwfThreeOptionDialogValues: one for each button
        // and one for cancelling the dialog.
        return FwfGuiHelper.buildObservableAlertTwoButtonsAndCancelableDialog(activity, R.string.empty, activity.getString(R.string.first_available_not_available_message, pState.stateName), R.string.first_available_not_available_schedule, R.string.first_available_not_available_back)
    }
}

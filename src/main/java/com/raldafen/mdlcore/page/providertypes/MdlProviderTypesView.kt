/*
 * Renders the provider-types form, with a progress bar, the type list widget, a COVID message and
 * a dermatologist dialog, and exposes user actions as Rx streams. setupProviderTypes replaces the
 * spinner with the loaded list, and setSelectedProviderType preselects a type and locks the
 * widget. learnMoreObservable can be read only after initObservables has copied it from the
 * widget. fabClickObservable is built on first access, so the view bindings must exist by then.
 */
package com.raldafen.mdlcore.page.providertypes

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProviderTypesWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlProviderType

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlProviderTypesView

@Inject
constructor(
    activity: MdlRodeoActivity<*>,
    viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>
) : FwfRodeoFormView<MdlRodeoActivity<*>>(
    activity,
    viewBindingAction) {
    // Assigned only in initObservables; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var learnMoreObservable: Observable<MdlProviderType>

    @BindView(R.id.mProviderTypes)
    lateinit var mProviderTypesWidget: FwfProviderTypesWidget

    @BindView(R.id.provider_types__progress_bar)
    lateinit var mProgressBar: FwfProgressBarWidget

    @BindView(R.id.covid_info)
    lateinit var mDTCCovid19Message : TextView

    // Holds the last list given to setupProviderTypes and stays empty until that call.
    var mProviderTypeList: List<MdlProviderType> = listOf()

    // Emits the selected provider type on FAB clicks, ignoring clicks while nothing is selected
    val fabClickObservable: Observable<MdlProviderType> by lazy {
        this.mFloatingActionButton.clickObservable
            .filter {
                !this.mProviderTypesWidget.isEmpty
            }
            .map {
                // The !! relies on the filter above, which passes only the clicks made while the
                // widget is not empty.
                this.mProviderTypesWidget.data!!
            }
    }

    override fun getLayoutResource(): Int {
        return R.layout.page__provider_types
    }

    fun setupProviderTypes(pProviderTypes: List<MdlProviderType>) {
        // The spinner is hidden first, so it disappears even when the loaded list is empty.
        hideProgressBar()
        mProviderTypeList = pProviderTypes
        mProviderTypesWidget.setProviderTypes(pProviderTypes)
    }

    fun showDermatologistWarningDialog(): Single<Boolean> {
        // Builds the dialog on the main thread and hands it back as a Single<Boolean> for the
        // caller to subscribe to; activity!! throws if the activity is null.
        return FwfGuiHelper
            .buildObservableAlertDialogOnMainThread(
                activity,
                R.string.dermatologist__dialog_title,
                activity!!.getString(R.string.dermatologist__dialog_message),
                true,
                R.string.fwf__ok,
                R.string.fwf__cancel_button_text)
    }

    override fun initObservables() {
        // Base setup runs first, and then the widget's learn-more stream is stored.
        super.initObservables()
        learnMoreObservable = mProviderTypesWidget.learnMoreObservable
    }

    fun setSelectedProviderType(pProviderType: MdlProviderType) {
        mProviderTypesWidget.setSelected(pProviderType)
        // The widget is disabled after the selection is set, so the preselected type cannot be
        // changed.
        mProviderTypesWidget.enable(false)
    }

    fun hideProgressBar() {
        // GONE also removes the bar's layout space, which INVISIBLE would keep.
        mProgressBar.visibility = View.GONE
    }

    fun showProgressBar() {
        mProgressBar.visibility = View.VISIBLE
    }

    fun displayDTCCovid19Message(patient: MdlPatient) {
        // The text is taken as-is from the patient model.
        mDTCCovid19Message.text = patient.getDtcCovid19Message()
    }
}

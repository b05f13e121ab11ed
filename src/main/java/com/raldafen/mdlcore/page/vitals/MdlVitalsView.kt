/*
 * Screen for patient vitals that holds six ButterKnife-bound card widgets from the vitals layout.
 * Most vital types have a display method that pushes a list and a fixed label into its card. Each
 * vital type has a getter that exposes the card's add-button Observable. Blood pressure also takes
 * a caller-supplied label, table rows and a confirmation dialog.
 */
package com.raldafen.mdlcore.page.vitals

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfVitalsDisplayCardViewWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.models.model.MdlPatientVitals
import com.raldafen.models.model.VitalsData

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * The binding action is passed to the base view together with the activity.
 */
class MdlVitalsView @Inject constructor(
        pActivity: MdlRodeoActivity<*>,
        mViewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>
) : FwfRodeoView<MdlRodeoActivity<*>>(pActivity, mViewBindingAction) {

    //<editor-fold desc="Widgets">
    @BindView(R.id.ResultsFragment_BloodPressure_Widget)
    lateinit var mBloodPressureWidget: FwfVitalsDisplayCardViewWidget<VitalsData>

    /**
     * The cards are lateinit, so calling a display or getter method before binding throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.ResultsFragment_BloodGlucose_Widget)
    lateinit var mBloodGlucoseWidget: FwfVitalsDisplayCardViewWidget<VitalsData>

    @BindView(R.id.ResultsFragment_Pulse_Widget)
    lateinit var mPulseWidget: FwfVitalsDisplayCardViewWidget<VitalsData>

    @BindView(R.id.ResultsFragment_A1C_Widget)
    lateinit var mA1cWidget: FwfVitalsDisplayCardViewWidget<VitalsData>

    @BindView(R.id.ResultsFragment_WaistCircumference_Widget)
    lateinit var mWaistWidget: FwfVitalsDisplayCardViewWidget<VitalsData>

    @BindView(R.id.ResultsFragment_PulseOximetry_Widget)
    lateinit var mPulseOximetryWidget: FwfVitalsDisplayCardViewWidget<VitalsData>
    //</editor-fold>


    //<editor-fold desc="RodeoView Implementation">
    override fun getLayoutResource(): Int {
        // The layout must contain every id in the @BindView fields, because ButterKnife fails at
        // bind time when a required view is missing.
        return R.layout.page__vitals
    }
    //</editor-fold>

    fun displayWaistCircumferenceData(data: List<VitalsData>) {
        mWaistWidget.setData(data, "waist")
    }

    fun getAddButtonWaistCircumferenceObservable(): Observable<String> {
        return mWaistWidget.getAddButtonObservable()
    }

    fun displayBloodGlucoseData(data: List<VitalsData>) {
        mBloodGlucoseWidget.setData(data, "blood glucose")
    }

    fun getAddButtonBloodGlucoseObservable(): Observable<String> {
        return mBloodGlucoseWidget.getAddButtonObservable()
    }

    /**
     * Blood pressure is the only card whose label comes from the caller.
     */
    fun displayBloodPressureData(data: List<VitalsData>, label: String) {
        mBloodPressureWidget.setData(data, label)
    }

    /**
     * Only the blood pressure card receives table rows, which are StandardVitals rather than
     * VitalsData.
     */
    fun setDisplayBloodPressureTableData(dataList: List<MdlPatientVitals.StandardVitals>) {
        mBloodPressureWidget.setTableData(dataList)
    }

    fun getAddButtonBloodPressureObservable(): Observable<String> {
        return mBloodPressureWidget.getAddButtonObservable()
    }

    fun displayPulseData(data: List<VitalsData>) {
        // The tooltip text is read from resources, and setToolTip runs after setData. A1C uses the
        // same order.
        val toolTipText = getStringResource(R.string.tooltip_message_pulse)
        mPulseWidget.setData(data, "pulse")
        mPulseWidget.setToolTip(toolTipText)
    }

    fun getAddButtonPulseObservable(): Observable<String> {
        return mPulseWidget.getAddButtonObservable()
    }

    fun displayA1cData(data: List<VitalsData>) {
        val toolTipText = getStringResource(R.string.tooltip_message_a1c)
        mA1cWidget.setData(data, "A1C")
        mA1cWidget.setToolTip(toolTipText)
    }

    fun getAddButtonA1cObservable(): Observable<String> {
        return mA1cWidget.getAddButtonObservable()
    }

    fun displayPulseOximetryData(data: List<VitalsData>) {
        mPulseOximetryWidget.setData(data, "pulseOximetry")
    }

    fun getAddButtonPulseOximetryObservable(): Observable<String> {
        return mPulseOximetryWidget.getAddButtonObservable()
    }

    /**
     * Builds the dialog on the main thread with the blood pressure title and the not-allowed
     * message, and returns its answer as a Single.
     */
    fun showAlertDialog(): Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(activity,
                R.string.vitals_blood_pressure_card_title,
                R.string.vitals_blood_pressure_another_entry_not_allowed)
    }
}

/*
 * Drives the cancel-appointment screen on top of a form view. It inflates the layout and exposes
 * the floating button's clicks and the "other reason" selections as observables. It also turns the
 * selected radio option into a MdlCancelRequest. The free-text field is registered with the
 * button's form manager only while it is shown, so it is validated only when the "other" reason
 * applies. An empty reason list or a NoSuchElementException switches the screen into a no-reasons
 * state rather than an error dialog.
 */
package com.raldafen.mdlcore.activity.cancelappointment

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.extensions.RadioOption
import com.raldafen.mdlcore.extensions.toRadioOptions
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRadioGroupWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView
import com.raldafen.mdlcore.util.DisplayUtil
import com.raldafen.models.api.MdlCancelRequest
import com.raldafen.models.model.MdlCancelReasonModel
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.services.exception.model.MdlEmptyCancelReasonException

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

import java.util.NoSuchElementException

import javax.inject.Inject

class MdlCancelAppointmentView @Inject
constructor(
        activity: MdlCancelAppointmentActivity, viewBindingAction: Consumer<RodeoView<MdlCancelAppointmentActivity>>
) : FwfRodeoFormView<MdlCancelAppointmentActivity>(activity, viewBindingAction) {

    // Looked up again on each access rather than cached, and the cast is unchecked, so the layout
    // view with this id must be a radio group of this option type.
    private val mCancelReasonRadioButtonWidget: FwfRadioGroupWidget<RadioOption<MdlCancelReasonModel>>
        get() = containerView.findViewById<View>(R.id.cancelReasonOptionsRadioWidget) as FwfRadioGroupWidget<RadioOption<MdlCancelReasonModel>>


    val cancelObservable: Observable<Any>
        get() = mFloatingActionButton.clickObservable


    // Maps each selection event's payload to whether its reason is the "other" one, which fits
    // switching between showOtherReasonField and hideOtherReasonField.
    val isOtherReasonRadioButtonObservable: Observable<Boolean>
        get() = mCancelReasonRadioButtonWidget
                .eventObservable
                .flatMapOptional { event -> event.payload }
                .map { it.value }
                .map { it.isOtherReason() }

    override fun getLayoutResource(): Int {
        return R.layout.activity__cancel_appointment
    }

    override fun onPostBindViews() {
        super.onPostBindViews()
        // Runs after the base binding, so the bound container view is in place when the edit text
        // is looked up.
        addValidationMappings()
    }

    private fun addValidationMappings() {
        // Validation error code 2 from the free-text field is shown with the explanation-required
        // message.
        containerView.findViewById<FwfEditTextWidget>(R.id.otherReasonTextField).addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.fwf__explanation_required))
    }

    // Unregistering before hiding stops the form manager from validating a field the user cannot
    // see; INVISIBLE keeps its layout space, unlike the GONE used for the progress bar.
    fun hideOtherReasonField() {
        mFloatingActionButton.formManager
                .unregister(containerView.findViewById<FwfEditTextWidget>(R.id.otherReasonTextField))
        containerView.findViewById<FwfEditTextWidget>(R.id.otherReasonTextField).setVisibility(View.INVISIBLE)
    }

    fun showOtherReasonField() {
        mFloatingActionButton.formManager
                .register(containerView.findViewById<FwfEditTextWidget>(R.id.otherReasonTextField))
        containerView.findViewById<FwfEditTextWidget>(R.id.otherReasonTextField).setVisibility(View.VISIBLE)
        // Clearing the text on each show means a description typed before the field was hidden is
        // not carried over.
        containerView.findViewById<FwfEditTextWidget>(R.id.otherReasonTextField).setText(null)
    }

    fun askForCancellationConfirmation(): Single<Boolean> {

        // Returns a Single with the user's answer from a yes/no dialog that uses the
        // cancel-appointment title and confirmation strings.
        return FwfGuiHelper.buildObservableConfirmationDialog(activity,
                R.string.mdl__dashboard_cancel_appointment,
                R.string.mdl__dashboard_confirm_cancel_appointment,
                R.string.fwf__yes_button_text, R.string.fwf__no_button_text, false)
    }

    fun showProgressbar() {
        containerView.findViewById<FrameLayout>(R.id.progressBarContainer).setVisibility(View.VISIBLE)
    }

    fun hideProgressbar() {
        containerView.findViewById<FrameLayout>(R.id.progressBarContainer).setVisibility(View.GONE)
    }

    public override fun getForm(): MdlCancelRequest {
        val builder = MdlCancelRequest.builder()

        // When nothing is selected this is null, and the request then carries a null reason and no
        // description.
        val mdlCancelReasonModelRadioOption = mCancelReasonRadioButtonWidget.data

        val selectedCancelReason = mdlCancelReasonModelRadioOption?.value
        // the free-text description is only sent along with the "other" reason
        if (selectedCancelReason != null && selectedCancelReason.isOtherReason()) {
            val otherReasonText = containerView.findViewById<FwfEditTextWidget>(R.id.otherReasonTextField).getText()
            builder.cancelDescription(otherReasonText)
        }
        // For example, the other reason with text "late" gives that description plus the reason's
        // key, while any other reason gives only its key.
        builder.cancelReason(if (selectedCancelReason != null) selectedCancelReason.cancelReasonKey else null)
        return builder.build()
    }

    fun updateCancelList(pCancelReasonList: List<MdlCancelReasonModel>) {
        // Replaces the radio group's options with the given reasons, each wrapped as a
        // RadioOption.
        mCancelReasonRadioButtonWidget.setDataSource(pCancelReasonList.toRadioOptions())
    }

    fun handleError(throwable: Throwable) {
        // Both exception types mean there are no reasons to offer, so the message is shown and
        // both inputs are unregistered so they are no longer validated; any other throwable goes
        // to the error dialog and crash report.
        if (throwable !is MdlEmptyCancelReasonException && throwable !is NoSuchElementException) {
            showErrorDialogAndReportCrash(throwable)
        } else {
            containerView.findViewById<TextView>(R.id.noReasonFoundText).setVisibility(View.VISIBLE)
            mFloatingActionButton.formManager.unregister(containerView.findViewById<FwfEditTextWidget>(R.id.otherReasonTextField))
            mFloatingActionButton.formManager.unregister(mCancelReasonRadioButtonWidget)
        }
    }

    fun getMessageAndTitleOfEvent(pAppointment: MdlPatientUpcomingAppointment): String {
        // startTime and consultationType are read with get() and must be present, while a missing
        // provider or name falls back to an empty display name.
        val time = DisplayUtil.formatTimeOnly(pAppointment.startTime.get().time)
        val displayName = pAppointment
                .appointmentProvider.orNull()?.fullName?.get() ?: ""
        // Video consultations use the video title string and all others use the phone one, each
        // filled with the name first and then the time.
        return if (pAppointment.consultationType.get().isVideo) {
            getStringResource(R.string.mdl_calendar_title_video, displayName, time)
        } else {
            getStringResource(R.string.mdl_calendar_title_phone, displayName, time)
        }
    }

}

/*
 * Shows one past appointment, injected as the wizard payload, on a details page and turns its
 * buttons into streams that emit that appointment. Once views are bound, setupDetailsView fills in
 * the provider, time, reason and consultation type. It shows either the summary button or the
 * summary text, depending on whether a diagnosis exists, and enables the claim-form button only
 * for a non-empty claim link. The summary and claim-form streams share progressBarTransformer,
 * which shows the progress bar on each click. hideProgressBar lets callers hide it again.
 */
package com.raldafen.mdlcore.page.pastvisitdetails

import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.util.DisplayUtil
import com.raldafen.models.model.MdlPatientAppointment
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Named

class MdlPastVisitDetailsView @Inject constructor(
    activity: MdlRodeoActivity<*>,
    viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>,
    @Named("WIZARD_PAYLOAD") private val appointment: MdlPatientAppointment) :
    FwfRodeoView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    /**
     * Each read looks the button up again and builds a new click stream. Every click maps to the
     * same injected appointment, and this stream alone never touches the progress bar.
     */
    val sendMessageClickObservable: Observable<MdlPatientAppointment>
        get() = RxView.clicks(containerView.findViewById<MaterialButton>(R.id.sendMessageButton)).map { appointment }

    val consultationSummaryClickObservable: Observable<MdlPatientAppointment>
        get() = RxView.clicks(containerView.findViewById<MaterialButton>(R.id.consultationSummaryButton))
            .map { appointment }
            .compose(progressBarTransformer)

    val claimFormClickObservable: Observable<MdlPatientAppointment>
        get() = RxView.clicks(containerView.findViewById<MaterialButton>(R.id.claimFormButton))
            .map { appointment }
            .compose(progressBarTransformer)

    override fun getLayoutResource(): Int {
        return R.layout.page__past_visit_details
    }

    override fun onPostBindViews() {
        super.onPostBindViews()
        setupDetailsView()
    }

    private fun setupDetailsView() {

        containerView.findViewById<TextView>(R.id.providerFullNameTextView)
            .text = appointment.providerFullName.orNull()

        // An absent unformattedTime makes !! throw, so the page needs an appointment that has a
        // time.
        containerView.findViewById<TextView>(R.id.appointmentDateTimeTextView)
            .text = DisplayUtil.format(appointment.unformattedTime.orNull()!!, DisplayUtil.DATE_FORMAT_EEEE_comma_MMM_dd_AT_hh_mm_a_z)

        containerView.findViewById<TextView>(R.id.appointmentReasonForVisitTextView)
            .text = appointment.chiefComplaint.orNull()

        val type = appointment.consultationMethod.orNull()

        // A missing consultation method or a non-video one both fall back to the phone label.
        containerView.findViewById<TextView>(R.id.appointmentConsultationTypeTextView)
            .setText(if (type?.isVideo == true) R.string.consultation_type_video else R.string.consultation_type_phone)

        val diagnosisIsAvailable = appointment.diagnosis.isPresent

        // Exactly one of the summary button and the summary text is visible: the button when a
        // diagnosis exists, the text otherwise.
        containerView.findViewById<MaterialButton>(R.id.consultationSummaryButton)
            .apply {
                visibility = if (diagnosisIsAvailable) View.VISIBLE else View.GONE
            }

        containerView.findViewById<TextView>(R.id.consultationSummaryTextView)
            .apply {
                visibility = if (diagnosisIsAvailable) View.GONE else View.VISIBLE
            }

        containerView.findViewById<MaterialButton>(R.id.claimFormButton).apply {
            // A null link and an empty string both leave the button disabled.
            isEnabled = appointment.claimLink.orNull()?.isNotEmpty() ?: false
        }
    }

    /**
     * The click streams only hide the bar when they end or fail, so callers use this to hide it
     * after handling a click.
     */
    fun hideProgressBar() {
        containerView.findViewById<FwfProgressBarWidget>(R.id.progressBar).visibility = View.GONE
    }

    /**
     * doOnNext shows the bar for each click, and doFinally hides it on completion, error or
     * disposal.
     */
    private val progressBarTransformer = ObservableTransformer<MdlPatientAppointment, MdlPatientAppointment> { f ->
        f.doOnNext {
            containerView.findViewById<FwfProgressBarWidget>(R.id.progressBar).visibility = View.VISIBLE
        }.doFinally {
            containerView.findViewById<FwfProgressBarWidget>(R.id.progressBar).visibility = View.GONE
        }.doOnError {
            containerView.findViewById<FwfProgressBarWidget>(R.id.progressBar).visibility = View.GONE
        }
    }
}

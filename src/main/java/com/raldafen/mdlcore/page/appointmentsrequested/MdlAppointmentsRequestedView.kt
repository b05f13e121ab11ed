/*
 * Shows requested appointments in two lists: those waiting on the patient's confirmation and those
 * waiting on the provider's response. Each list gets its own adapter, built in `init` with a
 * status, and each adapter's two button-click streams are exposed as public observables for a
 * caller to subscribe to. After view binding, `onPostBindViews` attaches the adapters to their
 * recycler views. The show methods then push data, hide the progress bar and update the count
 * titles. `noAppointmentVisibility` swaps the list container for an empty message.
 */
package com.raldafen.mdlcore.page.appointmentsrequested

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPostingScrollView
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.page.appointmentrequested.adapter.MdlAppointmentsRequestedAdapter
import com.raldafen.models.enumz.MdlRequestedAppointmentStatus
import com.raldafen.models.model.MdlPatientRequestedAppointment

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlAppointmentsRequestedView @Inject
constructor(activity: MdlRodeoActivity<*>, viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>) : FwfRodeoView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    // Created in `init`, before any view exists, and only attached to their recycler views in
    // `onPostBindViews`.
    private val mPendingPatientConfirmationAppointmentsAdapter: MdlAppointmentsRequestedAdapter
    private val mPendingProviderResponseAdapterAdapter: MdlAppointmentsRequestedAdapter

    // Confirm and cancel come from the pending-patient adapter's primary and secondary clicks.
    val patientConfirmationConfirmAppointmentClickObservable: Observable<MdlPatientRequestedAppointment>
    val patientConfirmationCancelAppointmentClickObservable: Observable<MdlPatientRequestedAppointment>

    // Reminder and cancel come from the pending-provider adapter's primary and secondary clicks.
    val providerResponseReminderClickObservable: Observable<MdlPatientRequestedAppointment>
    val providerResponseCancelAppointmentClickObservable: Observable<MdlPatientRequestedAppointment>

    // These `lateinit` fields are set by ButterKnife binding, so reading one before binding throws
    // `UninitializedPropertyAccessException`.
    @BindView(R.id.mdl__status_pending_patient_update_requested_appt_recycler_view)
    lateinit var mPendingPatientConfirmationRecyclerView: RecyclerView

    @BindView(R.id.mdl__status_pending_provider_update_requested_appt_recycler_view)
    lateinit var mPendingProviderResponseRecyclerView: RecyclerView

    @BindView(R.id.mdl__requested_appointments__pending_provider_response_appointments_appointment_container)
    lateinit var mAppointmentsContainer: RodeoPostingScrollView

    @BindView(R.id.mdl__requested_appointments__progress_bar)
    lateinit var mRequestedAppointmentsProgressBar: FwfProgressBarWidget

    @BindView(R.id.mdl__requested_appointments__no_appointments_message)
    lateinit var mNoAppointmentsMessageTextView: TextView

    @BindView(R.id.mdl__pending_patient_confirmation_appointments_title)
    lateinit var mPendingPatientConfirmationTextView: TextView

    @BindView(R.id.mdl__pending_provider_response_appointments_title)
    lateinit var mPendingProviderResponseTextView: TextView

    // Every id bound above must exist in this layout.
    override fun getLayoutResource(): Int
        = R.layout.page__appointments_requested

    init {

        mPendingPatientConfirmationAppointmentsAdapter = MdlAppointmentsRequestedAdapter(MdlRequestedAppointmentStatus.PENDING_PATIENT_UPDATE)
        mPendingProviderResponseAdapterAdapter = MdlAppointmentsRequestedAdapter(MdlRequestedAppointmentStatus.PENDING_PROVIDER_UPDATE)

        // Assigned once in `init`, so callers can subscribe right after construction, before views
        // are bound, and keep the same streams for the view's lifetime.
        patientConfirmationConfirmAppointmentClickObservable = mPendingPatientConfirmationAppointmentsAdapter.getPrimaryButtonClickObservable()
        patientConfirmationCancelAppointmentClickObservable = mPendingPatientConfirmationAppointmentsAdapter.getSecondaryClickObservable()

        providerResponseReminderClickObservable = mPendingProviderResponseAdapterAdapter.getPrimaryButtonClickObservable()
        providerResponseCancelAppointmentClickObservable = mPendingProviderResponseAdapterAdapter.getSecondaryClickObservable()

    }

    override fun onPostBindViews() {
        super.onPostBindViews()

        // Done here, not in `init`, because the recycler views are only set after binding; the
        // default `LinearLayoutManager` stacks rows vertically.
        mPendingPatientConfirmationRecyclerView.layoutManager = LinearLayoutManager(activity as Context)
        mPendingPatientConfirmationRecyclerView.adapter = mPendingPatientConfirmationAppointmentsAdapter

        mPendingProviderResponseRecyclerView.layoutManager = LinearLayoutManager(activity as Context)
        mPendingProviderResponseRecyclerView.adapter = mPendingProviderResponseAdapterAdapter
    }

    // Only this method makes the container visible again, so after `noAppointmentVisibility` the
    // provider list stays hidden until this one runs.
    fun showPendingPatientConfirmationAppointments(pPendingPatientConfirmationAppointments: List<MdlPatientRequestedAppointment>) {

        mPendingPatientConfirmationAppointmentsAdapter.setAppointments(pPendingPatientConfirmationAppointments)
        hideProgressBar()
        // A reload after the empty state brings the lists back.
        mAppointmentsContainer.visibility = View.VISIBLE
        mNoAppointmentsMessageTextView.visibility = View.GONE

        // The title is formatted with the list size, so a list of 3 appointments puts 3 into the
        // string.
        mPendingPatientConfirmationTextView.text = getStringResource(R.string.pending_patient_confirmation_requested_visits, pPendingPatientConfirmationAppointments.size)
    }

    fun showPendingProviderResponseAppointments(pPendingProviderResponseAppointments: List<MdlPatientRequestedAppointment>) {

        // Unlike the patient method, this leaves container and empty-message visibility untouched.
        mPendingProviderResponseAdapterAdapter.setAppointments(pPendingProviderResponseAppointments)
        hideProgressBar()

        mPendingProviderResponseTextView.text = getStringResource(R.string.pending_provider_response_requested_visits, pPendingProviderResponseAppointments.size)
    }

    // Hides the whole list container and shows the empty message instead, until a reload lists a
    // request again.
    fun noAppointmentVisibility() {

        mAppointmentsContainer.visibility = View.GONE
        hideProgressBar()
        mNoAppointmentsMessageTextView.visibility = View.VISIBLE
    }

    // Hides the spinner after the base class handles the error, so a failed load does not leave it
    // showing.
    override fun showErrorDialogAndReportCrash(pThrowable: Throwable?) {
        super.showErrorDialogAndReportCrash(pThrowable)

        hideProgressBar()
    }

    // Each show, empty and error path hides it again.
    fun showProgressBar() {
        mRequestedAppointmentsProgressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        mRequestedAppointmentsProgressBar.visibility = View.GONE
    }


    // Returns the `Single` from the helper's dialog built on the main thread, with the
    // empty-string resource as title and the reminded message as body.
    fun showDialogProviderReminded(): Single<Boolean> {

        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(
                activity as Activity,
                R.string.fwf__empty_string,
                R.string.mdl__requested_appointment__reminded_message)
    }
}

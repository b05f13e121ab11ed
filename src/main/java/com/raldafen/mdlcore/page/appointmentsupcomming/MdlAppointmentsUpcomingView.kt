/*
 * Shows a patient's upcoming appointments in a list. After the views are bound, the list gets a
 * vertical layout manager and an adapter that the view creates and keeps for its whole life.
 * Clicks on items reach this view through the adapter and are passed on as
 * appointmentClickObservable. When data arrives, showUpcomingAppointments hides the progress bar
 * and shows either the list with a count title or the empty-state message.
 */
package com.raldafen.mdlcore.page.appointmentsupcomming

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.page.appointmentsupcomming.adapter.MdlAppointmentsUpcomingAdapter
import com.raldafen.models.model.MdlPatientUpcomingAppointment

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlAppointmentsUpcomingView @Inject
constructor (activity: MdlRodeoActivity<*>,
             viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>)
    : FwfRodeoView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    // Created along with the view, so appointmentClickObservable can be read before the views are
    // bound; onPostBindViews attaches this same instance.
    private val appointmentsAdapter = MdlAppointmentsUpcomingAdapter()

    val appointmentClickObservable: Observable<MdlPatientUpcomingAppointment> = appointmentsAdapter
        .appointmentClickObservable

    override fun getLayoutResource(): Int = R.layout.page__appointments_upcoming

    // The RecyclerView can only be looked up once containerView exists, which is why this setup
    // runs after the parent's binding step.
    override fun onPostBindViews() {
        super.onPostBindViews()

        val appointmentsRecyclerView =
                containerView.findViewById<RecyclerView>(R.id.appointmentsRecyclerView)
        appointmentsRecyclerView.layoutManager = LinearLayoutManager(activity)
        appointmentsRecyclerView.adapter = appointmentsAdapter
    }

    @BindView(R.id.mProgressBar) lateinit var mProgressBar: FwfProgressBarWidget
    @BindView(R.id.mUpcomingAppointmentsTitleTextView) lateinit var mUpcomingAppointmentsTitleTextView : TextView
    @BindView(R.id.mNoAppointmentsMessageTextView) lateinit var mNoAppointmentsMessageTextView : TextView
    @BindView(R.id.mAppointmentsContainer) lateinit var mAppointmentsContainer : LinearLayout

    // Needs the @BindView fields to be bound first. An empty list shows the no-appointments
    // message and hides the container; any other list does the reverse. For three appointments,
    // the title formats upcoming_visits with 3.
    fun showUpcomingAppointments(pUpcomingAppointments: List<MdlPatientUpcomingAppointment>) {
        appointmentsAdapter.setAppointments(pUpcomingAppointments)
        mProgressBar.visibility = View.GONE
        mNoAppointmentsMessageTextView.visibility  =
                if(pUpcomingAppointments.isEmpty()) View.VISIBLE else View.GONE
        mAppointmentsContainer.visibility =
                if(!pUpcomingAppointments.isEmpty()) View.VISIBLE else View.GONE
        mUpcomingAppointmentsTitleTextView.text = getStringResource(R.string.upcoming_visits,
            pUpcomingAppointments.size)
    }

    // Hides the spinner on failure too, so the error dialog does not leave it running.
    override fun showErrorDialogAndReportCrash(pThrowable: Throwable?) {
        super.showErrorDialogAndReportCrash(pThrowable)
        mProgressBar.visibility = View.GONE
    }
}

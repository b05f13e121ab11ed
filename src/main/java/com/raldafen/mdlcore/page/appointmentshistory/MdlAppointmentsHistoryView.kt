/*
 * Displays a patient's paged appointment history. The first non-empty PagedList goes to the
 * adapter. At that point the empty-state message or the list container is shown, and the title is
 * set to the number of past visits. A weak callback on that list keeps the title count current as
 * more pages are inserted. Taps reach callers through appointmentClickObservable, and setLoading
 * passes the loading state to the adapter. The RecyclerView is attached to the adapter in
 * onPostBindViews, after the layout's views are bound.
 */
package com.raldafen.mdlcore.page.appointmentshistory

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.page.appointmentshistory.adapter.MdlAppointmentsHistoryAdapter
import com.raldafen.models.model.MdlPatientAppointment

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlAppointmentsHistoryView @Inject constructor(activity: MdlRodeoActivity<*>,
                                                     viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>)
  : FwfRodeoView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

  private val mAppointmentsAdapter = MdlAppointmentsHistoryAdapter()
  val appointmentClickObservable: Observable<MdlPatientAppointment> =
      mAppointmentsAdapter.appointmentClickObservable
  /**
   * Only insertions are handled, and position + count is the list's new size when a page is
   * appended at the end. For example, 20 items inserted at position 20 give a title count of 40.
   */
  private val mPagedListCallback = object : PagedListCallback() {
    override fun onInserted(position: Int, count: Int) {
      updatePastVisitsCount(position + count)
    }
  }
  
  fun showAppointmentsHistory(appointments: PagedList<MdlPatientAppointment>) {
    // After the adapter holds items, later lists are ignored, so the callback is never registered
    // twice. An empty list leaves itemCount at 0, so a later call is still accepted.
    if (mAppointmentsAdapter.itemCount > 0) return
    mAppointmentsAdapter.submitList(appointments)
    // The list keeps only a weak reference, so the mPagedListCallback field is what keeps the
    // callback alive. Passing null means no earlier snapshot is compared.
    appointments.addWeakCallback(null, mPagedListCallback)
  
    containerView.findViewById<FwfProgressBarWidget>(R.id.appointmentsHistoryProgressBar).visibility = View.GONE
  
    // Both visibilities are decided only here, from the first list's emptiness. Later insertions
    // change just the title.
    containerView.findViewById<TextView>(R.id.noAppointmentsHistoryMessageTextView).visibility =
        if (appointments.isEmpty()) View.VISIBLE else View.GONE
  
    containerView.findViewById<LinearLayout>(R.id.appointmentsHistoryContainer).visibility =
        if (!appointments.isEmpty()) View.VISIBLE else View.GONE
  
    // This counts only the items present now; later growth reaches the title through
    // mPagedListCallback.
    updatePastVisitsCount(appointments.size)
  }
  
  override fun getLayoutResource() = R.layout.page__appointments_history
  
  override fun onPostBindViews() {
    super.onPostBindViews()
    with(containerView.findViewById<RecyclerView>(R.id.appointmentsHistoryRecyclerView)) {
      layoutManager = LinearLayoutManager(activity)
      adapter = mAppointmentsAdapter
    }
  }
  
  private fun updatePastVisitsCount(count: Int) {
    containerView.findViewById<TextView>(R.id.appointmentsHistoryTitleTextView).text =
        getStringResource(R.string.past_visits, count)
  }
  
  override fun showErrorDialogAndReportCrash(throwable: Throwable?) {
    super.showErrorDialogAndReportCrash(throwable)
    // Hides the spinner so it does not stay visible behind the error dialog.
    containerView.findViewById<FwfProgressBarWidget>(R.id.appointmentsHistoryProgressBar).visibility = View.GONE
  }
  
  fun setLoading(isLoading: Boolean) {
    mAppointmentsAdapter.isLoading = isLoading
  }
  
  /**
   * PagedList.Callback requires all three methods, so this no-op base lets the field override only
   * onInserted.
   */
  private abstract class PagedListCallback : PagedList.Callback() {
    override fun onChanged(position: Int, count: Int) {
    }
  
    override fun onRemoved(position: Int, count: Int) {
    }
  
    override fun onInserted(position: Int, count: Int) {
    }
  }
}

/*
 * Inflates the appointments layout and, once views are bound, fills its ViewPager with three fixed
 * tabs: upcoming, requested and history. The optional page target from the launching Intent picks
 * the starting tab.
 */
package com.raldafen.mdlcore.page.appointments

import android.util.Log

import androidx.viewpager.widget.ViewPager

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.configuration.MdlPageTarget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.ui.adapter.MdlPageTargetViewPagerAdapter

import io.reactivex.functions.Consumer

import javax.inject.Inject
import javax.inject.Named

class MdlAppointmentsView @Inject constructor(
        activity: MdlRodeoActivity<*>,
        viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>,
        @Named("EXTRA__PAGE_TO_SHOW") val pageToShow: MdlPageTarget?
)
    : FwfRodeoView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    override fun getLayoutResource(): Int
        = R.layout.page__appointments

    override fun onPostBindViews() {
        super.onPostBindViews()
        setupViewPager()
    }

    private fun setupViewPager() {
        val viewPager = containerView.findViewById<ViewPager>(R.id.appointmentsViewPager)
        val pageList = listOf(MdlPageTarget.APPOINTMENTS_UPCOMING,
                MdlPageTarget.APPOINTMENTS_REQUESTED,
                MdlPageTarget.APPOINTMENTS_HISTORY
                )
        viewPager.apply {
            // Equals the page count, so all three tabs stay loaded while swiping.
            offscreenPageLimit = pageList.size
            val localActivity = activity as MdlRodeoActivity<*>
            val adapter = MdlPageTargetViewPagerAdapter(
                    pageList, localActivity.supportFragmentManager)
            setAdapter(adapter)
            // Example: APPOINTMENTS_REQUESTED gives 1 and selects the second tab; a target not in
            // the list, or null, gives -1.
            val position = pageList.indexOf(pageToShow)
            when {
                // Only a non-null target missing from the list is logged; a null target takes the
                // else branch.
                position<0 && pageToShow != null -> Log.e("Error", "Page not found, verify it is on page adapter")
                else -> currentItem = position
            }
        }
    }

}

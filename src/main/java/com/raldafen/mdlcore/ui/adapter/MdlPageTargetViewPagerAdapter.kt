/*
 * Feeds a ViewPager one page per entry of pageTargets, in list order. getItem asks getPage, which
 * builds a RodeoPage from the target the first time its position is requested and caches it in
 * mPageMap, so later requests for that target return the same page object. Titles come from each
 * target's string resource, resolved through the application returned by MdlApplicationSupport.
 */
package com.raldafen.mdlcore.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.configuration.MdlPageTarget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage
import java.util.LinkedHashMap

/**
 * <p>
 * Adapter that iterates over instances of MdlPageTargets and returns their corresponding page to the
 * ViewPager.
 * </p>
 */
class MdlPageTargetViewPagerAdapter(
    private val pageTargets: List<MdlPageTarget>,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {

    private val mPageMap: MutableMap<MdlPageTarget, RodeoPage<*,*>> = LinkedHashMap()

    /**
     * {@inheritDoc}
     */
    override fun getItem(pPosition: Int): Fragment {
        // Throws ClassCastException if the built page is not a Fragment.
        return getPage(pPosition) as Fragment
    }

    private fun getPage(pPosition: Int): RodeoPage<*,*> {
        val target = pageTargets.get(pPosition)
        // The cache is keyed by target, so targets that compare equal share one page.
        var page: RodeoPage<*,*>? = mPageMap.get(target)
        if (page == null) {
            page = target.buildRodeoPage()
            mPageMap.put(target, page)
        }
        return page
    }

    /**
     * {@inheritDoc}
     */
    override fun getCount(): Int {
        return pageTargets.size
    }

    /**
     * {@inheritDoc}
     */
    override fun getPageTitle(pPosition: Int): CharSequence {
        val application = MdlApplicationSupport.getApplication()
        return application.getResources().getString(pageTargets.get(pPosition).titleResourceId)
    }
}

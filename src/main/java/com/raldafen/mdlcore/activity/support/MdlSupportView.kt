/*
 * Inflates the support layout and fills its ViewPager with page targets chosen from the
 * contact-exclusion flag.
 */
package com.raldafen.mdlcore.activity.support

import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.configuration.MdlPageTarget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.ui.adapter.MdlPageTargetViewPagerAdapter
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * [FwfRodeoView] class used to handle the view layer of the [MdlSupportActivity].
 *
 * @param activity The [MdlSupportActivity]
 */
class MdlSupportView @Inject constructor(
    activity: MdlSupportActivity,
    viewBindingAction: Consumer<RodeoView<MdlSupportActivity>>
) : FwfRodeoView<MdlSupportActivity>(activity, viewBindingAction) {

    override fun getLayoutResource(): Int
        = R.layout.activity__support

    /**
     * ButterKnife binds this field, so reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.pager)
    lateinit var mViewPager: ViewPager

    fun setupViewPager(pShouldExcludeRaldaFenContact: Boolean) {
        // FAQ always comes first. With false the pages are FAQ, SEND_MESSAGE and CALL (3), and
        // with true only FAQ remains (1).
        val mdlPageTargets = ArrayList<MdlPageTarget>()
        mdlPageTargets.add(MdlPageTarget.FAQ)
        if (!pShouldExcludeRaldaFenContact) {
            mdlPageTargets.add(MdlPageTarget.SEND_MESSAGE)
            mdlPageTargets.add(MdlPageTarget.CALL)
        }

        // The limit equals the page count, so with 3 pages it is 3 and every page is kept once
        // created rather than being destroyed when swiped away.
        mViewPager.offscreenPageLimit = mdlPageTargets.size
        mViewPager.adapter = MdlPageTargetViewPagerAdapter(mdlPageTargets, activity.supportFragmentManager)
    }
}

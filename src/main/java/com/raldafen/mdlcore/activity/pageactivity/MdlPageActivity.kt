/*
 * Hosts one page chosen by the launching intent. After creation it sets the action bar title from
 * the page target, turns on the up arrow and adds the target's page to the container as a
 * fragment. Dependencies come from MdlPageActivityDependencyFactory, which does not use the
 * session.
 */
package com.raldafen.mdlcore.activity.pageactivity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

open class MdlPageActivity : SecureMdlRodeoActivity<MdlPageActivityEventDelegate>() {

    override fun getScreenClassName(): String = javaClass.simpleName
    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.DO_NOT_TRACK

    override fun injectDependencies(pSession: MdlSession?) = MdlPageActivityDependencyFactory.inject(this)

    override fun onPostCreate(pSavedInstanceState: Bundle?) {
        super.onPostCreate(pSavedInstanceState)

        getIntentPageTarget()?.let { pageTarget ->

            supportActionBar?.let { actionBar ->
                actionBar.setTitle(pageTarget.titleResourceId)
                actionBar.setDisplayHomeAsUpEnabled(true)
            }

            // Add only on a fresh start. After recreation the fragment manager restores the page
            // already added, so adding it again would stack a duplicate. The cast throws if the
            // built page is not a Fragment.
            if (pSavedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.page_activity_page_container, pageTarget.buildRodeoPage() as Fragment)
                    .commit()
            }
        }
    }

}

/*
 * Declares the account page, which builds its Dagger component from itself and the session and
 * reports MY_ACCOUNT as its analytics screen.
 */
package com.raldafen.mdlcore.page.myaccount

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlMyAccountPage() :
        MdlRodeoPage<MdlMyAccountPage, MdlMyAccountEventDelegate>() {

    //-----------------------------
    //Dependency Factory
    //-----------------------------
    override fun buildDaggerComponent(pSession: MdlSession):
            RodeoDependencyFactory.Component<MdlMyAccountPage> = MdlMyAccountDependencyFactory.buildDaggerComponent(this, pSession)

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.MY_ACCOUNT;
    }


    /**
     * The name is read from the runtime class, so a subclass would report its own simple name.
     */
    override fun getScreenClassName(): String = javaClass.simpleName
}

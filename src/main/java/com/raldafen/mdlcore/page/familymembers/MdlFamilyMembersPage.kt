/*
 * Defines the family-members screen. It builds its Dagger component for the given session from
 * MdlFamilyMembersDependencyFactory, reports FAMILY_MEMBERS as its analytics screen, and gives its
 * runtime simple class name as the screen class name.
 */
package com.raldafen.mdlcore.page.familymembers

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlFamilyMembersPage : MdlRodeoPage<MdlFamilyMembersPage, MdlFamilyMembersEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlFamilyMembersPage> {
        return MdlFamilyMembersDependencyFactory.buildDaggerComponent(this, pSession)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen
        = MdlAnalyticScreen.FAMILY_MEMBERS

    /**
     * Reads the runtime class, so a subclass reports its own name.
     */
    override fun getScreenClassName(): String
        = this::class.java.simpleName
}

/*
 * Builds the Dagger component for the family-members page. buildDaggerComponent wraps the page and
 * session in Module, whose base class is typed to this page's launch delegate, event delegate,
 * view, mediator and controller. The generated component is returned as the page's rodeo
 * component.
 */
package com.raldafen.mdlcore.page.familymembers

import android.app.Activity

import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.application.MdlSessionCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory

import dagger.Provides

import javax.inject.Singleton

object MdlFamilyMembersDependencyFactory {

    fun buildDaggerComponent(pMdlFamilyMembersPage: MdlFamilyMembersPage, pSession: MdlSession): Component {
        return DaggerMdlFamilyMembersDependencyFactory_Component.builder()
            .module(Module(pMdlFamilyMembersPage, pSession))
            .build()
    }

    @dagger.Module
    class Module(pPage: MdlFamilyMembersPage, pSession: MdlSession) : MdlRodeoSessionPageDependencyFactory
        .Module<MdlRodeoActivity<*>, MdlFamilyMemberLaunchDelegate, MdlFamilyMembersEventDelegate, MdlFamilyMembersView, MdlFamilyMembersMediator, MdlFamilyMembersController>(pPage, pSession) {

        // Supplies the application-wide session center that MdlFamilyMembersController's
        // constructor requires.
        @Provides
        fun provideSessionManager() : MdlSessionCenter = MdlApplicationSupport.getSessionCenter()

        // Creates the family-member launch delegate and passes it the active user taken from the
        // activity's intent.
        override fun buildLaunchDelegate(pActivity: Activity): MdlFamilyMemberLaunchDelegate {
            return MdlFamilyMemberLaunchDelegate(pActivity, provideActiveUser(pActivity.intent))
        }
    }

    @Singleton
    @dagger.Component(modules = [(Module::class)])
    interface Component : MdlRodeoDependencyFactory.Component<MdlFamilyMembersPage>
}

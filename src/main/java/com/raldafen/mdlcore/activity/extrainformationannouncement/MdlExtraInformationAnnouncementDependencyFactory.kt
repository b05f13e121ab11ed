/*
 * Builds a Dagger component for each activity instance. inject wraps the given activity in a
 * module, builds the component and then fills the activity's injected fields. The module's type
 * arguments fix which launch delegate, event delegate, view, mediator and controller classes the
 * base module binds for this screen.
 */
package com.raldafen.mdlcore.activity.extrainformationannouncement

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

import javax.inject.Singleton

object MdlExtraInformationAnnouncementDependencyFactory {

    @Singleton
    @dagger.Component(modules = [(MdlExtraInformationAnnouncementDependencyFactory.Module::class)])
    interface Component : MdlRodeoDependencyFactory.Component<MdlExtraInformationAnnouncementActivity>

    @dagger.Module
    class Module(pActivity: MdlExtraInformationAnnouncementActivity): MdlRodeoDependencyFactory.Module<MdlExtraInformationAnnouncementActivity, MdlRodeoLaunchDelegate, MdlExtraInformationAnnouncementEventDelegate, MdlExtraInformationAnnouncementView, MdlExtraInformationAnnouncementMediator, MdlExtraInformationAnnouncementController>(pActivity)

    fun inject(pActivity: MdlExtraInformationAnnouncementActivity) {
        /**
         * A new component is built on every call, so the singleton-scoped objects are shared only
         * within this one injection of this activity.
         */
        buildDaggerComponent(pActivity).inject(pActivity)
    }

    fun buildDaggerComponent(pActivity: MdlExtraInformationAnnouncementActivity): Component {
        return DaggerMdlExtraInformationAnnouncementDependencyFactory_Component.builder()
                .module(Module(pActivity))
                .build()
    }
}

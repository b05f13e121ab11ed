/*
 * Builds a fresh Dagger component for each thank-you activity and uses it to fill that activity's
 * injected fields. inject creates the Module from the activity and session, builds the generated
 * component with it, and then injects the activity. The module inherits the shared rodeo session
 * bindings for the launch delegate, event delegate, view, mediator and controller. It adds one
 * binding: the appointment id read from the launching Intent.
 */
package com.raldafen.mdlcore.activity.oncallthankyou

import android.content.Intent

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory

import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

object MdlOnCallThankYouDependencyFactory {

    fun inject (pOnCallThankYouActivity: MdlOnCallThankYouActivity, pSession: MdlSession){
        buildDaggerComponent(pOnCallThankYouActivity, pSession).inject(pOnCallThankYouActivity)
    }

    private fun buildDaggerComponent(pOnCallThankYouSessionActivity: MdlOnCallThankYouActivity, pSession: MdlSession): Component {
        return DaggerMdlOnCallThankYouDependencyFactory_Component
                .builder()
                .module(Module(pOnCallThankYouSessionActivity, pSession))
                .build()
    }

    @Singleton
    @dagger.Component(modules = arrayOf(Module::class))
    interface Component : MdlRodeoSessionDependencyFactory.Component<MdlOnCallThankYouActivity> {}

    @dagger.Module
    class Module(pOnCallThankYouActivity: MdlOnCallThankYouActivity, pSession: MdlSession)
        : MdlRodeoSessionDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate,
            MdlOnCallThankYouEventDelegate, MdlOnCallThankYouView, MdlOnCallThankYouMediator, MdlOnCallThankYouController>(pOnCallThankYouActivity, pSession) {

        @Provides
        @Named("APPOINTMENT_ID")
        fun providerAppointmentId(pIntent: Intent): Int {
            // If the extra is missing, getIntExtra returns the default 0, so an Intent without it
            // yields appointment id 0 and no error.
            return pIntent.getIntExtra("APPOINTMENT_ID", 0)
        }

    }
}

/*
 * Sets up the claim form preview screen with Dagger: inject builds a component from a Module
 * holding the activity and session, then injects the activity. The Module plugs this screen's
 * launch delegate, event delegate, view, mediator and controller types into the shared session
 * module. It adds one binding: the claim form URL, read from the launching Intent.
 */
package com.raldafen.mdlcore.activity.claimformpreview

import android.content.Intent

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory

import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

object MdlClaimFormDependencyFactory {
    fun inject(pActivity: MdlClaimFormPreviewActivity, pSession: MdlSession) {
        buildDaggerComponent(pActivity, pSession).inject(pActivity)
    }

    private fun buildDaggerComponent(pActivity: MdlClaimFormPreviewActivity, pSession: MdlSession): Component {
        // A new component is built on every call, so @Singleton objects are shared only within one
        // injection of one activity.
        return DaggerMdlClaimFormDependencyFactory_Component.builder()
                .module(Module(pActivity, pSession))
                .build()
    }

    @Singleton
    @dagger.Component(modules = [Module::class])
    interface Component :
            MdlRodeoSessionDependencyFactory.Component<MdlClaimFormPreviewActivity>

    @dagger.Module
    class Module(
            activity: MdlClaimFormPreviewActivity, session: MdlSession) :
            MdlRodeoSessionDependencyFactory.Module<
                    MdlClaimFormPreviewActivity,
                    MdlRodeoLaunchDelegate,
                    MdlClaimFormEventDelegate,
                    MdlClaimFormView,
                    MdlClaimFormMediator,
                    MdlClaimFormController>(activity, session) {


        /**
         * This qualifier matches the one on the mediator's constructor parameter, which is how the
         * URL reaches MdlClaimFormMediator.
         */
        @Provides
        @Named("EXTRA__URL_CLAIM_FORM")
        fun provideUrlClaimForm(pIntent: Intent): String {
            // The Intent must carry this extra; if it is missing, the null from getStringExtra
            // fails against the non-null String return type.
            return pIntent.getStringExtra("EXTRA__URL_CLAIM_FORM")
        }
    }
}

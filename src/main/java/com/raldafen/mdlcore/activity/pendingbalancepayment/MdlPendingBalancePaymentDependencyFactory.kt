/*
 * Wires the pending-balance screen with Dagger. inject builds a fresh component around a Module
 * holding the activity and session, then injects the activity. The Module plugs this screen's
 * delegate, view, mediator and controller types into the shared session module. It also adds two
 * providers: whether the active API environment is production, and the balance read from the
 * launching Intent. Every inject call builds a new component, so @Singleton scope lasts only for
 * that activity instance.
 */
package com.raldafen.mdlcore.activity.pendingbalancepayment

import android.content.Intent
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory
import com.raldafen.models.model.apienvironment.MdlApiEnvironment
import dagger.Provides
import io.reactivex.Single
import javax.inject.Named
import javax.inject.Singleton

object MdlPendingBalancePaymentDependencyFactory {

    fun inject(pActivity: MdlPendingBalancePaymentActivity, pSession: MdlSession) {

        buildDaggerComponent(pActivity, pSession).inject(pActivity)
    }

    fun buildDaggerComponent(pActivity: MdlPendingBalancePaymentActivity, pSession: MdlSession): Component {

        val component: MdlPendingBalancePaymentDependencyFactory.Component = DaggerMdlPendingBalancePaymentDependencyFactory_Component
                .builder()
                .module(MdlPendingBalancePaymentDependencyFactory.Module(pActivity, pSession))
                .build()

        return component
    }

    @dagger.Component(modules = [Module::class])
    @Singleton
    interface Component: MdlRodeoDependencyFactory.Component<MdlPendingBalancePaymentActivity>

    @dagger.Module
    class Module: MdlRodeoSessionDependencyFactory.Module<MdlPendingBalancePaymentActivity,
            MdlRodeoLaunchDelegate,
            MdlPendingBalancePaymentEventDelegate,
            MdlPendingBalancePaymentView,
            MdlPendingBalancePaymentMediator,
            MdlPendingBalancePaymentController> {

        constructor(pActivity: MdlPendingBalancePaymentActivity, pSession: MdlSession) : super(pActivity, pSession)

        @Provides
        fun provideIsProductionEnvironmentObservable(): Single<Boolean> {

            // Maps the active environment to its isProduction flag; a failure there reaches
            // subscribers as a Single error.
            return MdlApplicationSupport.getApiEnvironmentService()
                    .active
                    .map { obj: MdlApiEnvironment -> obj.isProduction() }
        }

        @Provides
        @Named(value = "EXTRA__PENDING_BALANCE")
        fun providePendingBalance(pIntent: Intent): Double {

            return pIntent.extras?.getDouble("EXTRA__PENDING_BALANCE", 0.0) ?: 0.0
        }
    }
}

/*
 * Builds a Dagger component for each upload service instance and fills its injected fields: the
 * module keeps the service as its Context to supply a new RxSubscriptionManager, the system
 * NotificationManager and a PendingIntent that sends the cancel action back to the service. The
 * service calls inject in onCreate before it uses any of these fields.
 */
package com.raldafen.mdlcore.application.service.upload

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.raldafen.mdlcore.rx.java.RxSubscriptionManager

import dagger.Provides

object MdlUploadServiceDependencyFactory {

    fun inject(pUploadService: MdlUploadService) {
        // Each call builds a new component, so each service instance gets its own objects.
        buildDaggerComponent(pUploadService).inject(pUploadService)
    }

    private fun buildDaggerComponent(pUploadService: MdlUploadService): Component {

        return DaggerMdlUploadServiceDependencyFactory_Component.builder()
                .module(Module(pUploadService))
                .build()
    }

    @dagger.Module
    class Module {

        private val mUploadService: MdlUploadService

        constructor(pUploadService: MdlUploadService) {
            mUploadService = pUploadService
        }

        @Provides
        fun providesRxSubscriptionManager(): RxSubscriptionManager {
            return RxSubscriptionManager()
        }

        @Provides
        fun providesNotificationManager(): NotificationManager {
            return mUploadService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        @Provides
        fun providesCancelUploadPendingIntent(): PendingIntent {
            val cancelActionIntent = Intent(mUploadService, MdlUploadService::class.java)
                    .apply {
                        action = MdlUploadService.ACTION_CANCEL_UPLOAD
                    }

            // When fired, this intent reaches onStartCommand with ACTION_CANCEL_UPLOAD, which
            // stops the service.
            return PendingIntent.getService(mUploadService, 0, cancelActionIntent, 0)
        }
    }

    @dagger.Component(modules = [(Module::class)])
    interface Component {

        fun inject(pUploadService: MdlUploadService)
    }
}

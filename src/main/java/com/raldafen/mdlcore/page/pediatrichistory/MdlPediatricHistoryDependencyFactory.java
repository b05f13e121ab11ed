/*
 * Declares the Dagger component and module for the pediatric history page, plus a static entry
 * point that builds the component from the page and its session. The module takes its standard
 * page bindings from the session page base module and adds only a patient id read from the
 * launching intent.
 */
package com.raldafen.mdlcore.page.pediatrichistory;

import android.content.Intent;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlPediatricHistoryDependencyFactory {
    /**
     * Throws even when reached through reflection, which keeps the class a static holder.
     */
    private MdlPediatricHistoryDependencyFactory() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * Callers get a component that is ready for inject; the same page object serves as the current
     * activity for every activity-based binding.
     */
    public static Component buildDaggerComponent(final MdlPediatricHistoryPage currentActivity,
                                                 final MdlSession session) {
        return DaggerMdlPediatricHistoryDependencyFactory_Component.builder()
                .module(new Module(currentActivity, session))
                .build();
    }

    /**
     * The inject and layout id methods come from the parent component interface; the Singleton
     * scope ties scoped bindings to one component instance.
     */
    @Singleton
    @dagger.Component(modules = {Module.class})
    interface Component extends MdlRodeoDependencyFactory.Component<MdlPediatricHistoryPage> {
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlPediatricHistoryEventDelegate, MdlPediatricHistoryView, MdlPediatricHistoryMediator, MdlPediatricHistoryController> {
        public Module(final MdlPediatricHistoryPage currentActivity, final MdlSession session) {
            super(currentActivity, session);
        }


        @Provides
        public Integer providePatientId(Intent intent) {
            // Falls back to -1 when the extras have no PATIENT_ID entry; extras holding PATIENT_ID
            // 42 give 42.
            return intent.getExtras().getInt("PATIENT_ID", -1);
        }

    }
}

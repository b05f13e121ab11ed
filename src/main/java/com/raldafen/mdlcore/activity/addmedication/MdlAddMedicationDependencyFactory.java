/*
 * Sets up dependency injection for the add-medication screen. inject builds a new component around
 * a Module that holds the activity and the session, then injects the activity's members. The
 * Module adds one binding of its own: the edit-medication id, read from the launching intent.
 */
package com.raldafen.mdlcore.activity.addmedication;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlAddMedicationDependencyFactory {
    private MdlAddMedicationDependencyFactory()
    {
        // Throws even when the constructor is reached by reflection, so the class only ever serves
        // as a holder of static members.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static void inject(@NonNull final MdlAddMedicationActivity activity, @NonNull final MdlSession session)
    {
        // A fresh component is built on each call, so scoped objects are not shared between
        // separate inject calls.
        buildDaggerComponent(activity, session).inject(activity);
    }

    @NonNull
    private static Component buildDaggerComponent(@NonNull final MdlAddMedicationActivity activity, @NonNull final MdlSession session)
    {
        return DaggerMdlAddMedicationDependencyFactory_Component
                .builder()
                .module(new Module(activity, session))
                .build();

    }

    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<MdlAddMedicationActivity,
                                                                       MdlRodeoLaunchDelegate,
                                                                       MdlAddMedicationEventDelegate,
                                                                       MdlAddMedicationView,
                                                                       MdlAddMedicationMediator,
                                                                       MdlAddMedicationController>
    {
        public Module(@NonNull final MdlAddMedicationActivity rodeoActivity, @NonNull final MdlSession session)
        {
            super(rodeoActivity, session);
        }

        @Provides
        public Integer provideEditMedicationId(@NonNull final Intent intent)
        {
            // Returns -1 when the intent has no "MEDICATION_ID" int extra, so -1 is what consumers
            // see when no id was passed.
            return intent.getIntExtra("MEDICATION_ID", -1);
        }
    }

    /**
     * Singleton scope lets scoped bindings keep one instance per component, as the launch delegate
     * does behind DoubleCheck.
     */
    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlAddMedicationActivity>
    {

    }
}

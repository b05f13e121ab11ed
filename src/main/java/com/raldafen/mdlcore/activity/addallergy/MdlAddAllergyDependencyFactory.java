/*
 * Builds a fresh Dagger component for one MdlAddAllergyActivity and injects the activity through
 * it. inject is the only entry point, and it passes the activity and session into a Module. The
 * Module inherits the session-aware bindings and adds two values read from the graph's Intent: the
 * allergy id and the patient's current allergies. Those values come from the extras that started
 * the screen.
 */
package com.raldafen.mdlcore.activity.addallergy;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;
import com.raldafen.services.util.JsonUtil;
import com.raldafen.models.model.MdlPatientAllergy;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * Static entry point that wires the add-allergy activity.
 */
final class MdlAddAllergyDependencyFactory {
    /**
     * Private, so inject is the only way in.
     */
    private MdlAddAllergyDependencyFactory()
    {
        // Throws even when the constructor is reached by reflection, so no instance ever exists.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static void inject(@NonNull final MdlAddAllergyActivity activity, @NonNull final MdlSession session)
    {
        // Each call builds a new component, so its @Singleton scope lasts for this one injection
        // only.
        buildDaggerComponent(activity, session).inject(activity);
    }

    @NonNull
    private static Component buildDaggerComponent(@NonNull final MdlAddAllergyActivity activity, @NonNull final MdlSession session)
    {
        // The builder needs the module set before build(); the module carries both the activity
        // and the session.
        return DaggerMdlAddAllergyDependencyFactory_Component
                .builder()
                .module(new Module(activity, session))
                .build();
    }

    /**
     * The type arguments fix the launch delegate, event delegate, view, mediator and controller
     * classes that the inherited bindings produce for this screen.
     */
    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<MdlAddAllergyActivity,
                                                                       MdlRodeoLaunchDelegate,
                                                                       MdlAddAllergyEventDelegate,
                                                                       MdlAddAllergyView,
                                                                       MdlAddAllergyMediator,
                                                                       MdlAddAllergyController>
    {
        /**
         * The base module keeps the activity and session that the inherited provides methods read.
         */
        public Module(@NonNull final MdlAddAllergyActivity rodeoActivity, @NonNull final MdlSession session)
        {
            super(rodeoActivity, session);
        }

        /**
         * Yields the extra's int, for example 42 when the caller passed ALLERGY_ID 42.
         */
        @Provides
        public Integer providePatientAllergyId(@NonNull final Intent intent)
        {
            // -1 (add mode) when the intent lacks ALLERGY_ID.
            return intent.getIntExtra("ALLERGY_ID", -1);
        }

        @Provides
        public List<MdlPatientAllergy> providePatientAllergies(@NonNull final Intent intent)
        {
            // The anonymous TypeToken subclass keeps the List<MdlPatientAllergy> element type at
            // runtime, which erasure would otherwise drop before Gson parses the PATIENT_ALLERGIES
            // JSON string.
            final List<MdlPatientAllergy> allergies = JsonUtil.fromJson(intent.getStringExtra("PATIENT_ALLERGIES"),
                    new TypeToken<List<MdlPatientAllergy>>() {}.getType());
            // A null parse result becomes an empty ArrayList, so every consumer of this binding
            // gets a non-null list.
            return allergies == null ? new ArrayList<>() : allergies;
        }
    }

    /**
     * Declares no members of its own; inject comes from the inherited Component interface, typed
     * to this activity.
     */
    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlAddAllergyActivity>
    {

    }
}

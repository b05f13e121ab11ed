/*
 * Dagger setup for a wizard step page. The nested Module adds to the session page module a
 * coordinator taken from the hosting activity. The step therefore shares the very object the
 * wizard activity was injected with. The activity must be a
 * MdlSecureRodeoWizardCoordinatorActivity whose injection has already run.
 */
package com.raldafen.mdlcore.mdlrodeo;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dependency factory for wizard steps that need a session. Only its nested types are used.
 */
public class MdlRodeoSessionWizardStepDependencyFactory extends MdlRodeoSessionPageDependencyFactory {

    public MdlRodeoSessionWizardStepDependencyFactory() {
        // Every call throws, including a subclass constructor's implicit super call, so no
        // instance is ever made.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public interface Component<T> extends MdlRodeoSessionPageDependencyFactory.Component<T> {}

    /**
     * @param <P> the wizard payload type.
     */
    @dagger.Module
    public abstract static class Module<A extends MdlRodeoActivity<?>, L extends MdlRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends MdlRodeoController, P> extends MdlRodeoSessionPageDependencyFactory.Module<A, L, D, V, M, C> {

        public Module(final RodeoPage<?, ?> page, final MdlSession session) {
            super(page, session);
        }

        /**
         * The steps share the coordinator of the wizard activity hosting them.
         */
        @Provides
        @Singleton
        @SuppressWarnings("unchecked")
        public FwfCoordinator<P> provideCoordinator(final Activity activity) {
            // Any other activity type throws ClassCastException. A coordinator not yet injected
            // into the activity comes back null, and the factory's null check rejects it.
            return (FwfCoordinator<P>) ((MdlSecureRodeoWizardCoordinatorActivity<?, ?>) activity).getCoordinator();
        }
    }
}

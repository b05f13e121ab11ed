package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoController;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dependency factory for wizard activities that need a session. Only its nested types are used.
 */
public class MdlRodeoSessionWizardActivityDependencyFactory extends MdlRodeoSessionDependencyFactory {

    public MdlRodeoSessionWizardActivityDependencyFactory() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public interface Component<T> extends MdlRodeoSessionDependencyFactory.Component<T> {}

    /**
     * @param <Coordinator> the wizard's coordinator type.
     * @param <P>           the wizard payload type.
     */
    @dagger.Module
    public abstract static class Module<A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController, Coordinator extends FwfCoordinator<P>, P> extends MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> {

        public Module(final A activity, final MdlSession session) {
            super(activity, session);
        }

        /**
         * One coordinator per activity: the activity's mediator and its steps share it.
         */
        @Provides
        @Singleton
        public FwfCoordinator<P> provideCoordinator(final Coordinator coordinator) {
            return coordinator;
        }
    }
}

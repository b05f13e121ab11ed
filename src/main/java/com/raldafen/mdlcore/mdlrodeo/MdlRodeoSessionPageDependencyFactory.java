package com.raldafen.mdlcore.mdlrodeo;

import android.app.Activity;

import butterknife.ButterKnife;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import dagger.Provides;

import io.reactivex.functions.Consumer;

/**
 * Dependency factory for pages (fragments) that need a session. Only its nested types are used.
 */
public class MdlRodeoSessionPageDependencyFactory extends MdlRodeoSessionDependencyFactory {

    public MdlRodeoSessionPageDependencyFactory() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public interface Component<T> extends MdlRodeoSessionDependencyFactory.Component<T> {}

    /**
     * The page's host activity is the module's activity; the launch delegate and the view binding
     * work on the page.
     */
    @dagger.Module
    @SuppressWarnings("unchecked")
    public abstract static class Module<A extends MdlRodeoActivity<?>, L extends MdlRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends MdlRodeoController> extends MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> {

        private final RodeoPage<?, ?> mPage;

        public Module(final RodeoPage<?, ?> page, final MdlSession session) {
            super((A) page.requireActivity(), session);
            mPage = page;
        }

        @Provides
        public RodeoPage providePage() {
            return mPage;
        }

        @Override
        protected L buildLaunchDelegate(final Activity activity) {
            // Started from the page, so activity results come back to the page.
            return (L) new MdlRodeoLaunchDelegate(mPage, provideActiveUser(activity.getIntent()));
        }

        @Override
        protected Consumer<RodeoView<A>> buildViewBindingAction(final Activity activity) {
            // Bound against the page's own view, so pages shown side by side each get their views.
            return (rodeoView) -> ButterKnife.bind(rodeoView, mPage.requireView());
        }
    }
}

/*
 * Declares the allergies page's Dagger component and module, and offers one static call that
 * builds the component from a page and a session.
 */
package com.raldafen.mdlcore.page.allergies;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;

import javax.inject.Singleton;

/**
 * Dependency factory used as the entry point for the Dagger graph of the allergies page.
 * Its dependencies require an {@link MdlSession}.
 */
final class MdlAllergiesDependencyFactory {

    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoDependencyFactory.Component<MdlAllergiesPage> {
    }

    /**
     * The type arguments fix which activity, launch delegate, event delegate, view, mediator and
     * controller types the inherited module binds for this page.
     */
    @dagger.Module
    static class Module extends MdlRodeoSessionPageDependencyFactory.Module<
            MdlRodeoActivity<?>,
            MdlRodeoLaunchDelegate,
            MdlAllergiesEventDelegate,
            MdlAllergiesView,
            MdlAllergiesMediator,
            MdlAllergiesController> {
        public Module(MdlAllergiesPage page, MdlSession session) {
            super(page, session);
        }
    }

    /**
     * Throws IllegalAccessError on any call, including through reflection, so no instance can
     * exist.
     */
    private MdlAllergiesDependencyFactory() {
        throw new IllegalAccessError(
                getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * Each call builds a new component with its own module, so objects cached inside one component
     * are not shared with another.
     */
    public static Component buildDaggerComponent(MdlAllergiesPage page, MdlSession session) {
        return DaggerMdlAllergiesDependencyFactory_Component.builder()
                .module(new Module(page, session))
                .build();
    }

}

/*
 * Wires a pharmacy page to its session. It packs both into a Module and builds the
 * singleton-scoped component from that module, and the component can then inject the page. The
 * class holds only static members and nested types.
 */
package com.raldafen.mdlcore.page.pharmacy;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;

import javax.inject.Singleton;

/**
 * Type Dependency Factory, creates dagger component
 */
final class MdlPharmacyDependencyFactory
{
    public static Component buildDaggerComponent( MdlPharmacyPage page,
                                                  MdlSession session )
    {
        return DaggerMdlPharmacyDependencyFactory_Component.builder()
            .module( new MdlPharmacyDependencyFactory.Module( page, session ) )
            .build();
    }

    @Singleton
    @dagger.Component( modules = Module.class )
    interface Component extends MdlRodeoDependencyFactory.Component<MdlPharmacyPage>
    {
    }

    /**
     * The type arguments fix which activity, launch delegate, event delegate, view, mediator and
     * controller types the shared base module provides for this page.
     */
    @dagger.Module
    static class Module
        extends
        MdlRodeoSessionPageDependencyFactory.Module<
            MdlRodeoActivity<?>,
            MdlRodeoLaunchDelegate,
            MdlPharmacyEventDelegate,
            MdlPharmacyView,
            MdlPharmacyMediator,
            MdlPharmacyController>
    {
        public Module( MdlPharmacyPage page,
                       MdlSession session )
        {
            // The page and session go straight to the base module, which the component queries for
            // every dependency.
            super( page, session );
        }
    }

    private MdlPharmacyDependencyFactory()
    {
        // Throwing even from the private constructor also stops reflective instantiation.
        throw new IllegalAccessError( getClass().getSimpleName() +
                                      " is not intended to be instantiated." );
    }
}

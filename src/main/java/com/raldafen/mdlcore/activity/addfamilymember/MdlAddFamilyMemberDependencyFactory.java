/*
 * Static entry point for injecting the add-family-member screen. inject builds a new Dagger
 * component from a Module that holds the activity and the session, then injects the activity right
 * away. The Module adds the session center and the intent's eligible member id to the shared rodeo
 * session module.
 */
package com.raldafen.mdlcore.activity.addfamilymember;

import android.content.Intent;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.application.MdlSessionCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

class MdlAddFamilyMemberDependencyFactory {
    /**
     * Reaching this constructor, even by reflection, throws IllegalAccessError, so no instance can
     * be created.
     */
    private MdlAddFamilyMemberDependencyFactory() {
        throw new IllegalAccessError(this.getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * A new component is built on every call, so anything it caches, such as the launch delegate,
     * is not shared between activities.
     */
    public static void inject(MdlAddFamilyMemberActivity pActivity, MdlSession pMdlSession) {
        buildDaggerComponent(pActivity, pMdlSession).inject(pActivity);
    }

    private static Component buildDaggerComponent(MdlAddFamilyMemberActivity pActivity, MdlSession pMdlSession) {
        return DaggerMdlAddFamilyMemberDependencyFactory_Component.builder()
                .module(new Module(pActivity, pMdlSession))
                .build();
    }

    @dagger.Component(modules = Module.class)
    @Singleton
    interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlAddFamilyMemberActivity> {
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<
            MdlAddFamilyMemberActivity,
            MdlRodeoLaunchDelegate,
            MdlAddFamilyMemberEventDelegate,
            MdlAddFamilyMemberView,
            MdlAddFamilyMemberMediator,
            MdlAddFamilyMemberController> {

        public Module(MdlAddFamilyMemberActivity pActivity, MdlSession pMdlSession) {
            super(pActivity, pMdlSession);
        }

        @Provides
        public MdlSessionCenter provideSessionManager() {
            return MdlApplicationSupport.getSessionCenter();
        }

        @Provides
        @Named("ELIGIBLE_MEMBER_ID")
        Integer provideEligibleMemberId(Intent pIntent) {
            // Defaults to 0 when the launching intent has no ELIGIBLE_MEMBER_ID extra.
            return pIntent.getIntExtra("ELIGIBLE_MEMBER_ID", 0);
        }
    }
}

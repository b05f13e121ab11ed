/*
 * Wires PatientFamilyMemberService into the shared secure web service base: the Module reports
 * PatientFamilyMemberApi as its API class and returns a function that pairs each API it receives
 * with the PhotoUrlHelper given at construction inside a new PatientFamilyMemberServiceImpl. The
 * Subcomponent installs that Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.familymember.PatientFamilyMemberApi;
import com.raldafen.services.patient.familymember.PatientFamilyMemberService;
import com.raldafen.services.patient.familymember.PatientFamilyMemberServiceImpl;
import com.raldafen.services.util.PhotoUrlHelper;
import io.reactivex.functions.Function;

/**
 * Binds PatientFamilyMemberService over PatientFamilyMemberApi using the shared secure web service base classes.
 */
public class PatientFamilyMemberServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientFamilyMemberService, PatientFamilyMemberApi> {

        /**
         * Captured by the lambda in builderMethod, so all services built from this Module use the
         * same helper instance.
         */
        private final PhotoUrlHelper mPhotoUrlHelper;

        /**
         * The first two arguments go to the base module; only the helper is kept here.
         */
        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider, PhotoUrlHelper photoUrlHelper) {
            super(apiEnvironment, authenticationTokenProvider);
            mPhotoUrlHelper = photoUrlHelper;
        }

        @Override
        protected Function<PatientFamilyMemberApi, PatientFamilyMemberService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // Every apply builds a separate PatientFamilyMemberServiceImpl around the API it is
            // handed.
            return api -> new PatientFamilyMemberServiceImpl(api, mPhotoUrlHelper);
        }

        @Override
        protected Class<PatientFamilyMemberApi> getApiClass() {
            return PatientFamilyMemberApi.class;
        }
    }

    @dagger.Subcomponent(modules = PatientFamilyMemberServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientFamilyMemberService> {
        /**
         * Because Module has no no-argument constructor, Dagger cannot create it, so a Module
         * instance must be passed to this builder before build().
         */
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}

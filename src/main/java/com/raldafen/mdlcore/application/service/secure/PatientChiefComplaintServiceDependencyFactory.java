/*
 * Binds PatientChiefComplaintService for injection. The Module adds no fields: the environment and
 * token provider go to the shared secure base, getApiClass names PatientChiefComplaintApi, and
 * builderMethod wraps an instance of it in PatientChiefComplaintServiceImpl. Code that needs the
 * service builds the Subcomponent, whose Builder is the generic builder specialized to this file's
 * Builder, Subcomponent and Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.chiefcomplaint.PatientChiefComplaintApi;
import com.raldafen.services.chiefcomplaint.PatientChiefComplaintService;
import com.raldafen.services.chiefcomplaint.PatientChiefComplaintServiceImpl;

import io.reactivex.functions.Function;

public class PatientChiefComplaintServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientChiefComplaintService, PatientChiefComplaintApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }


        @Override
        protected Function<PatientChiefComplaintApi, PatientChiefComplaintService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // Both parameters are ignored, so the same constructor reference comes back on every
            // call.
            return PatientChiefComplaintServiceImpl::new;
        }

        @Override
        protected Class<PatientChiefComplaintApi> getApiClass() {
            return PatientChiefComplaintApi.class;
        }

    }

    @dagger.Subcomponent(modules = PatientChiefComplaintServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientChiefComplaintService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}

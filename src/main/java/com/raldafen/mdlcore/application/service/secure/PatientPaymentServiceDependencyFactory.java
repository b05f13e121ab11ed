/*
 * Wires PatientPaymentService into the shared secure web service base: the Module gives
 * PatientPaymentApi as its API class and a function that builds a PatientPaymentServiceImpl from
 * each API it is handed. The Subcomponent installs that Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.payment.PatientPaymentApi;
import com.raldafen.services.patient.payment.PatientPaymentService;
import com.raldafen.services.patient.payment.PatientPaymentServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds PatientPaymentService over PatientPaymentApi using the shared secure web service base classes.
 */
public class PatientPaymentServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientPaymentService, PatientPaymentApi> {

        /**
         * Both arguments are passed to the base module; this subclass keeps no fields.
         */
        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<PatientPaymentApi, PatientPaymentService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // A new PatientPaymentServiceImpl comes from each apply; instances are not reused.
            return PatientPaymentServiceImpl::new;
        }

        @Override
        protected Class<PatientPaymentApi> getApiClass() {
            // Typed as Class<PatientPaymentApi>, so this value always matches the Module's API
            // type argument.
            return PatientPaymentApi.class;
        }
    }

    @dagger.Subcomponent(modules = PatientPaymentServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientPaymentService> {
        /**
         * With no no-argument constructor on Module, Dagger cannot create it, so the Module must
         * be set on this builder before build().
         */
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}

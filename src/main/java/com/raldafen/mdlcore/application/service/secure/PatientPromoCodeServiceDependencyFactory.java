/*
 * Wires PatientPromoCodeService into the shared secure web service base: the Module names
 * PatientPromoCodeApi as its API class and returns a function that wraps each API it is given in a
 * Single and builds a PatientPromoCodeServiceImpl over it. The Subcomponent installs that Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.promocode.PatientPromoCodeApi;
import com.raldafen.services.patient.promocode.PatientPromoCodeService;
import com.raldafen.services.patient.promocode.PatientPromoCodeServiceImpl;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Binds PatientPromoCodeService over PatientPromoCodeApi using the shared secure web service base classes.
 */
public class PatientPromoCodeServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientPromoCodeService, PatientPromoCodeApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        /**
         * Each apply makes a new Single and a new service; Single.just holds the API that was
         * already built and emits it to every subscriber, and it throws NullPointerException if
         * that API is null.
         */
        @Override
        protected Function<PatientPromoCodeApi, PatientPromoCodeService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The implementation reads its API through a Single, so the built API is wrapped in one.
            return api -> new PatientPromoCodeServiceImpl(Single.just(api));
        }

        @Override
        protected Class<PatientPromoCodeApi> getApiClass() {
            // The Class<PatientPromoCodeApi> return type keeps this value matched to the Module's
            // second type argument.
            return PatientPromoCodeApi.class;
        }
    }

    @dagger.Subcomponent(modules = PatientPromoCodeServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientPromoCodeService> {
        /**
         * Module takes constructor arguments, so Dagger cannot instantiate it; a Module instance
         * must be handed to this builder before build().
         */
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}

/*
 * Sets up the secure affiliation service on the shared secure web-service base. The module
 * supplies the API interface class and a function that wraps a created API in
 * AffiliationSecureServiceImpl. The subcomponent and its builder bind that module to the injection
 * graph.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.affiliation.secure.AffiliationSecureApi;
import com.raldafen.services.affiliation.secure.AffiliationSecureService;
import com.raldafen.services.affiliation.secure.AffiliationSecureServiceImpl;

import io.reactivex.functions.Function;

public class AffiliationSecureServiceDependencyFactory {

	@dagger.Module
	public static class Module extends MdlSecureWebServiceDependencyFactory.Module<AffiliationSecureService, AffiliationSecureApi> {
		public Module(MdlApiEnvironment mdlApiEnvironment, MdlAuthenticationTokenProvider authTokenProvider) {
			super(mdlApiEnvironment, authTokenProvider);
		}

		@Override
		protected Function<AffiliationSecureApi, AffiliationSecureService> builderMethod(final String baseUrl, final long timeout) {
			return AffiliationSecureServiceImpl::new;
		}

		@Override
		protected Class<AffiliationSecureApi> getApiClass() {
			return AffiliationSecureApi.class;
		}
	}

	/**
	 * Its builder takes a Module, which needs the environment and the auth token provider.
	 */
	@dagger.Subcomponent(modules = Module.class)
	public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<AffiliationSecureService> {

		@dagger.Subcomponent.Builder
		interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Subcomponent.Builder, Subcomponent, Module> {

		}

	}

}

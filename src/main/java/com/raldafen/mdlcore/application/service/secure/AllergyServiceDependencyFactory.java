/*
 * Sets up the allergy service on the shared secure web-service base. The module names AllergyApi
 * as the API interface and wraps each created API in AllergyServiceImpl. The subcomponent builder
 * takes that module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.allergy.AllergyApi;
import com.raldafen.services.allergy.AllergyService;
import com.raldafen.services.allergy.AllergyServiceImpl;

import io.reactivex.functions.Function;

public class AllergyServiceDependencyFactory {

	@dagger.Module
	public static class Module extends MdlSecureWebServiceDependencyFactory.Module<AllergyService, AllergyApi> {
		public Module(MdlApiEnvironment mdlApiEnvironment, MdlAuthenticationTokenProvider authTokenProvider) {
			super(mdlApiEnvironment, authTokenProvider);
		}

		@Override
		protected Function<AllergyApi, AllergyService> builderMethod(String baseUrl, long timeout) {
			return AllergyServiceImpl::new;
		}

		@Override
		protected Class<AllergyApi> getApiClass() {
			return AllergyApi.class;
		}
	}

	@dagger.Subcomponent(modules = Module.class)
	public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<AllergyService> {

		@dagger.Subcomponent.Builder
		interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Subcomponent.Builder, Subcomponent, Module> {

		}

	}

}

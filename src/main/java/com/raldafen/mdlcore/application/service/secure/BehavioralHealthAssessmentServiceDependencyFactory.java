/*
 * Sets up the behavioral health assessment service on the shared secure web-service base. The
 * module gives BehavioralHealthAssessmentApi as the API class and
 * BehavioralHealthAssessmentServiceImpl's constructor as the function that turns an API instance
 * into the service. The subcomponent and its builder expose that service once the module is
 * supplied.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.behavioralhealthassessment.BehavioralHealthAssessmentApi;
import com.raldafen.services.behavioralhealthassessment.BehavioralHealthAssessmentService;
import com.raldafen.services.behavioralhealthassessment.BehavioralHealthAssessmentServiceImpl;

import io.reactivex.functions.Function;

public class BehavioralHealthAssessmentServiceDependencyFactory {

	@dagger.Module
	public static class Module extends MdlSecureWebServiceDependencyFactory.Module<BehavioralHealthAssessmentService, BehavioralHealthAssessmentApi> {
		public Module(MdlApiEnvironment mdlApiEnvironment, MdlAuthenticationTokenProvider authTokenProvider) {
			super(mdlApiEnvironment, authTokenProvider);
		}

		@Override
		protected Function<BehavioralHealthAssessmentApi, BehavioralHealthAssessmentService> builderMethod(String baseUrl, long timeout) {
			return BehavioralHealthAssessmentServiceImpl::new;
		}

		@Override
		protected Class<BehavioralHealthAssessmentApi> getApiClass() {
			return BehavioralHealthAssessmentApi.class;
		}
	}

	/**
	 * Building it requires a Module made from an API environment and an authentication token
	 * provider.
	 */
	@dagger.Subcomponent(modules = Module.class)
	public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<BehavioralHealthAssessmentService> {

		@dagger.Subcomponent.Builder
		interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Subcomponent.Builder, Subcomponent, Module> {

		}

	}

}

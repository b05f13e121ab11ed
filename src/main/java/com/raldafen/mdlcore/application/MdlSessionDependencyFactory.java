/*
 * Builds, with Dagger, the object graph for one signed-in session. buildComponent packs the API
 * environment, user id, token provider and impersonation flag into Module, which includes the
 * constants module and the sixteen center modules. In each center module, one provider fills a
 * service subcomponent's builder with the session's API environment and, except for the hosted PCI
 * service, the token provider; seven also receive a PhotoUrlHelper. The center's own provider then
 * calls service() on each subcomponent it receives and passes the results to the center's
 * constructor. The shown @Provides methods carry no scope, so Dagger reruns them, building fresh
 * subcomponents and centers, whenever a binding is requested.
 */
package com.raldafen.mdlcore.application;

import android.app.Application;

import com.raldafen.mdlcore.application.service.secure.AccountServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.AccountServiceV2DependencyFactory;
import com.raldafen.mdlcore.application.service.secure.AffiliationSecureServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.AllergyServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.BehavioralHealthAssessmentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.BehavioralHealthConfigServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.BehavioralHistoryServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.BreakthroughAuthenticationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.ClinicalConceptServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.CreditCardServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.CustomerSupportServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.DependentAuthenticationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.FcmDeviceTokenServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.InsuranceServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.LifestyleServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.MedicationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.MessageServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PasswordServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientAllergyServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientAppointmentRatingServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientAppointmentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientBehavioralHistoryServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientChiefComplaintServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientDocumentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientFamilyHealthConditionHistoryDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientFamilyMemberServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientHealthConditionServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientHealthRiskAssessmentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientInsuranceServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientLifestyleServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientMedicalConditionServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientMedicationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPaymentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPediatricProfileServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPharmacyServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPrimaryCarePhysicianOptInServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPrimaryCarePhysicianServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientProcedureServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPromoCodeServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientProviderServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientSecurityQuestionServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientSpecialtyReferralOptInServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientVitalsServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PicassoDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PinServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.ProcedureServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.ProviderServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.RefreshTokenServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.SessionResumeServiceDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.allergy.AllergyCenter;
import com.raldafen.mdlcore.center.behavioralhealthassessment.BehavioralHealthAssessmentCenter;
import com.raldafen.mdlcore.center.behavioralhistory.BehavioralHistoryCenter;
import com.raldafen.mdlcore.center.breakthroughauthentication.BreakthroughAuthenticationCenter;
import com.raldafen.mdlcore.center.chiefcomplaint.PatientChiefComplaintCenter;
import com.raldafen.mdlcore.center.clinicalconcept.ClinicalConceptCenter;
import com.raldafen.mdlcore.center.customersupport.CustomerSupportCenter;
import com.raldafen.mdlcore.center.insurance.InsuranceCenter;
import com.raldafen.mdlcore.center.lifestyle.LifestyleCenter;
import com.raldafen.mdlcore.center.medication.MedicationCenter;
import com.raldafen.mdlcore.center.message.MessageCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.center.procedure.ProcedureCenter;
import com.raldafen.mdlcore.center.provider.ProviderCenter;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.util.PhotoUrlHelper;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Acts only as a namespace: it holds the static entry point, the two qualifier names, the
 * component interface and the static nested modules, and it is never itself instantiated by the
 * shown code.
 */
public class MdlSessionDependencyFactory {
    public static Component buildComponent(MdlApiEnvironment apiEnvironment, int userId, MdlAuthenticationTokenProvider authenticationTokenProvider, final boolean isImpersonating) {
        // module(...) is required here because Module has no no-argument constructor, and Dagger's
        // build() throws IllegalStateException if such a module is not supplied. The included
        // center modules have implicit default constructors, so Dagger creates them itself and the
        // builder needs no call for them.
        return DaggerMdlSessionDependencyFactory_Component.builder()
                .module(new Module(apiEnvironment, userId, authenticationTokenProvider, isImpersonating))
                .build();
    }

    private static final String USER_ID = "USER_ID";
    /**
     * Qualifier text for the impersonation flag. It keeps this boolean apart from any other
     * boolean binding, and a mismatch in spelling between provider and consumer would make the
     * binding unresolvable.
     */
    private static final String IS_IMPERSONATING = "IS_IMPERSONATING";

    @Singleton
    @dagger.Component(
        modules = {
            Module.class
        }
    )
    public interface Component {
        // Members-injects the given session: Dagger fills whatever members MdlSession marks for
        // injection, resolving them from the bindings provided by Module and the modules it
        // includes.
        void inject(MdlSession mdlSession);
    }

    /**
     * This includes list is what brings each center module into the component. A new center module
     * must be added here, or its bindings will be missing and any MdlSession member needing them
     * will fail to resolve.
     */
    @dagger.Module(includes = {
            MdlApplicationConstantsDependencyFactory.Module.class,
            PatientCenterModule.class,
            AccountCenterModule.class,
            MessageCenterModule.class,
            MedicationCenterModule.class,
            AllergyCenterModule.class,
            PatientChiefComplaintCenterModule.class,
            ProcedureCenterModule.class,
            LifestyleCenterModule.class,
            CustomerSupportCenterModule.class,
            PicassoModule.class,
            ProviderCenterModule.class,
            ClinicalConceptCenterModule.class,
            BehavioralHistoryCenterModule.class,
            BreakthroughAuthenticationCenterModule.class,
            BehavioralHealthAssessmentCenterModule.class,
            InsuranceCenterModule.class
    }
    )
    public static class Module {
        // Returned by provideApiEnvironment. It is therefore the environment that every service
        // subcomponent module built below receives and that providePhotoUrlHelper reads its URLs
        // from.
        private final MdlApiEnvironment mApiEnvironment;
        // Exposed only through the @Named(USER_ID) binding. It is passed unchanged into the
        // constructors of the patient, account, message and behavioral health assessment centers.
        private final int mUserId;
        // Returned as the same instance on every request, so each service subcomponent that takes
        // a token provider, and the Picasso subcomponent, share this one object.
        private final MdlAuthenticationTokenProvider mAuthenticationTokenProvider;
        // Impersonation States
        private final boolean mImpersonating;

        // Only stores the values and performs no checks. A null environment would first surface as
        // a NullPointerException in providePhotoUrlHelper, or wherever a service module uses it.
        public Module(MdlApiEnvironment apiEnvironment, int userId, MdlAuthenticationTokenProvider authenticationTokenProvider, final boolean isImpersonating) {
            mApiEnvironment = apiEnvironment;
            mUserId = userId;
            mAuthenticationTokenProvider = authenticationTokenProvider;
            mImpersonating = isImpersonating;
        }

        // The Application comes from a static lookup on MdlApplicationSupport rather than from the
        // constructor. That lookup must already return a usable instance before Picasso is first
        // requested, because PicassoModule is its consumer here.
        @Provides
        public Application provideApplication() {
            return MdlApplicationSupport.getApplication();
        }

        // Unqualified binding, so any parameter typed MdlApiEnvironment anywhere in the included
        // modules resolves to the field given at construction.
        @Provides
        public MdlApiEnvironment provideApiEnvironment() {
            return mApiEnvironment;
        }

        // Binds a primitive int under the USER_ID qualifier, so injection points must use int or
        // Integer together with that qualifier.
        @Provides
        @Named(USER_ID)
        public int provideUserId() {
            return mUserId;
        }

        // Returns the field itself, so the token provider is not copied; all consumers read tokens
        // through the one object that the session was built with.
        @Provides
        public MdlAuthenticationTokenProvider provideAuthenticationTokenProvider() {
            return mAuthenticationTokenProvider;
        }

        // Dagger passes in the environment from provideApiEnvironment, which is the same object as
        // mApiEnvironment. The binding is unscoped, so each of the seven subcomponent providers
        // that ask for a PhotoUrlHelper receives its own new instance.
        @Provides
        public PhotoUrlHelper providePhotoUrlHelper(final MdlApiEnvironment mdlApiEnvironment) {
            // The environment returns optional values here, and orNull() turns an absent one into
            // null instead of throwing. Example: an environment with a base URL but no portal URL
            // yields new PhotoUrlHelper(baseUrl, null).
            return new PhotoUrlHelper(mdlApiEnvironment.getBaseUrl().orNull(), mdlApiEnvironment.getPatientPortalUrl().orNull());
        }

        // Dagger ignores method names and matches only the return type plus the qualifier, so the
        // "provider" spelling has no effect on resolution.
        @Provides
        @Named(IS_IMPERSONATING)
        public boolean providerIsImpersonating() {
            return mImpersonating;
        }
    }

    /**
     * Listing the subcomponents here makes Dagger bind a Subcomponent.Builder for each one, which
     * is what lets the provider methods below declare builder parameters. This list holds 25
     * entries, and PatientCenter consumes 24 of them.
     */
    @dagger.Module(subcomponents = {
            PatientMedicationServiceDependencyFactory.Subcomponent.class,
            PatientAllergyServiceDependencyFactory.Subcomponent.class,
            PatientPharmacyServiceDependencyFactory.Subcomponent.class,
            PatientPrimaryCarePhysicianServiceDependencyFactory.Subcomponent.class,
            PatientProcedureServiceDependencyFactory.Subcomponent.class,
            PatientHealthConditionServiceDependencyFactory.Subcomponent.class,
            PatientPediatricProfileServiceDependencyFactory.Subcomponent.class,
            PatientBehavioralHistoryServiceDependencyFactory.Subcomponent.class,
            PatientFamilyMemberServiceDependencyFactory.Subcomponent.class,
            PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent.class,
            PatientSecurityQuestionServiceDependencyFactory.Subcomponent.class,
            PatientAppointmentServiceDependencyFactory.Subcomponent.class,
            PatientProviderServiceDependencyFactory.Subcomponent.class,
            PatientDocumentServiceDependencyFactory.Subcomponent.class,
            PatientLifestyleServiceDependencyFactory.Subcomponent.class,
            PatientMedicalConditionServiceDependencyFactory.Subcomponent.class,
            PatientPaymentServiceDependencyFactory.Subcomponent.class,
            PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Subcomponent.class,
            PatientAppointmentRatingServiceDependencyFactory.Subcomponent.class,
            PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent.class,
            PatientPromoCodeServiceDependencyFactory.Subcomponent.class,
            BehavioralHealthConfigServiceDependencyFactory.Subcomponent.class,
            PatientInsuranceServiceDependencyFactory.Subcomponent.class,
            PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent.class,
            PatientVitalsServiceDependencyFactory.Subcomponent.class
    })
    public static class PatientCenterModule {
        // Dagger resolves each subcomponent parameter through the provider methods of this class,
        // each built from the same environment and token provider. The parameter named
        // patientFamilyMemberServiceSubcomponent is typed as the family health condition history
        // subcomponent, so that is the service it carries.
        @Provides
        public PatientCenter providePatientCenter(@Named(USER_ID) final int userId,
                                                  final PatientMedicationServiceDependencyFactory.Subcomponent patientMedicationServiceSubcomponent,
                                                  final PatientAllergyServiceDependencyFactory.Subcomponent patientAllergyServiceSubcomponent,
                                                  final PatientPrimaryCarePhysicianServiceDependencyFactory.Subcomponent patientPrimaryCarePhysicianServiceSubcomponent,
                                                  final PatientProcedureServiceDependencyFactory.Subcomponent procedureSubcomponent,
                                                  final PatientHealthConditionServiceDependencyFactory.Subcomponent patientHealthConditionServiceSubcomponent,
                                                  final PatientPediatricProfileServiceDependencyFactory.Subcomponent patientPediatricProfileSubcomponent,
                                                  final PatientBehavioralHistoryServiceDependencyFactory.Subcomponent patientBehavioralHistoryServiceSubcomponent,
                                                  final PatientPharmacyServiceDependencyFactory.Subcomponent patientPharmacyServiceSubcomponent,
                                                  final PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent patientFamilyMemberServiceSubcomponent,
                                                  final PatientSecurityQuestionServiceDependencyFactory.Subcomponent patientSecurityQuestionServiceSubcomponent,
                                                  final PatientAppointmentServiceDependencyFactory.Subcomponent patientAppointmentServiceSubcomponent,
                                                  final PatientProviderServiceDependencyFactory.Subcomponent patientProviderSubcomponent,
                                                  final PatientDocumentServiceDependencyFactory.Subcomponent patientDocumentServiceSubcomponent,
                                                  final PatientLifestyleServiceDependencyFactory.Subcomponent patientLifestyleServiceSubcomponent,
                                                  final PatientMedicalConditionServiceDependencyFactory.Subcomponent patientMedicalConditionServiceSubcomponent,
                                                  final PatientPaymentServiceDependencyFactory.Subcomponent patientPaymentServiceSubcomponent,
                                                  final PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Subcomponent patientPrimaryCarePhysicianOptInServiceSubcomponent,
                                                  final PatientAppointmentRatingServiceDependencyFactory.Subcomponent patientAppointmentRatingServiceSubcomponent,
                                                  final PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent patientSpecialtyReferralOptInServiceSubcomponent,
                                                  final PatientPromoCodeServiceDependencyFactory.Subcomponent patientPromoCodeServiceSubcomponent,
                                                  final BehavioralHealthConfigServiceDependencyFactory.Subcomponent behavioralHealthConfigServiceDependencyFactorySubcomponent,
                                                  final PatientInsuranceServiceDependencyFactory.Subcomponent patientInsuranceServiceDependencyFactorySubcomponent,
                                                  final PatientVitalsServiceDependencyFactory.Subcomponent patientVitalsServiceSubcomponent,
                                                  final PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent patientHealthRiskAssessmentServiceSubcomponent,
                                                  @Named(IS_IMPERSONATING) final boolean impersonating) {
            // Arguments are positional: the user id comes first, then 24 services, then the flag,
            // for 26 in total. Their order follows PatientCenter's constructor, not the
            // subcomponents list; for example pharmacy is the eighth service, after behavioral
            // history, and vitals comes before the health risk assessment.
            return new PatientCenter(
                    userId,
                    patientMedicationServiceSubcomponent.service(),
                    patientAllergyServiceSubcomponent.service(),
                    patientPrimaryCarePhysicianServiceSubcomponent.service(),
                    procedureSubcomponent.service(),
                    patientHealthConditionServiceSubcomponent.service(),
                    patientPediatricProfileSubcomponent.service(),
                    patientBehavioralHistoryServiceSubcomponent.service(),
                    patientPharmacyServiceSubcomponent.service(),
                    patientFamilyMemberServiceSubcomponent.service(),
                    patientSecurityQuestionServiceSubcomponent.service(),
                    patientAppointmentServiceSubcomponent.service(),
                    patientProviderSubcomponent.service(),
                    patientDocumentServiceSubcomponent.service(),
                    patientLifestyleServiceSubcomponent.service(),
                    patientMedicalConditionServiceSubcomponent.service(),
                    patientPaymentServiceSubcomponent.service(),
                    patientPrimaryCarePhysicianOptInServiceSubcomponent.service(),
                    patientAppointmentRatingServiceSubcomponent.service(),
                    patientSpecialtyReferralOptInServiceSubcomponent.service(),
                    patientPromoCodeServiceSubcomponent.service(),
                    behavioralHealthConfigServiceDependencyFactorySubcomponent.service(),
                    patientInsuranceServiceDependencyFactorySubcomponent.service(),
                    patientVitalsServiceSubcomponent.service(),
                    patientHealthRiskAssessmentServiceSubcomponent.service(),
                    impersonating
            );
        }

        // Takes the builder Dagger binds for this subcomponent, gives it a module holding the
        // environment and token provider, and builds it. Because these bindings are unscoped, each
        // PatientCenter creation gets a new subcomponent; its service becomes the first service
        // argument.
        @Provides
        public PatientMedicationServiceDependencyFactory.Subcomponent providePatientMedicationServiceSubcomponent(PatientMedicationServiceDependencyFactory.Subcomponent.Builder patientMedicationServiceSubcomponentBuilder,
                                                                                                                  MdlApiEnvironment apiEnvironment,
                                                                                                                  MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return patientMedicationServiceSubcomponentBuilder.module(
                    new PatientMedicationServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Same construction as the medication subcomponent. Its service is the second service
        // argument to PatientCenter, following the medication service.
        @Provides
        public PatientAllergyServiceDependencyFactory.Subcomponent providePatientAllergyServiceSubcomponent(PatientAllergyServiceDependencyFactory.Subcomponent.Builder patientAllergyServiceSubcomponentBuilder,
                                                                                                            MdlApiEnvironment apiEnvironment,
                                                                                                            MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return patientAllergyServiceSubcomponentBuilder.module(
                    new PatientAllergyServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the primary care physician subcomponent from the environment and token provider.
        // Its service fills the third service slot; the separate opt-in subcomponent built further
        // down fills the seventeenth.
        @Provides
        public PatientPrimaryCarePhysicianServiceDependencyFactory.Subcomponent providePatientPrimaryCarePhysicianServiceSubcomponent(PatientPrimaryCarePhysicianServiceDependencyFactory.Subcomponent.Builder patientPrimaryCarePhysicianServiceSubcomponentBuilder,
                                                                                                                                      MdlApiEnvironment apiEnvironment,
                                                                                                                                      MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return patientPrimaryCarePhysicianServiceSubcomponentBuilder.module(
                    new PatientPrimaryCarePhysicianServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Patient-level procedure subcomponent, which is distinct from
        // ProcedureServiceDependencyFactory used by ProcedureCenterModule. Its service is the
        // fourth service argument, passed through the parameter named procedureSubcomponent.
        @Provides
        public PatientProcedureServiceDependencyFactory.Subcomponent providePatientProcedureServiceSubcomponent(PatientProcedureServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                                MdlApiEnvironment apiEnvironment,
                                                                                                                MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(
                    new PatientProcedureServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the health condition subcomponent with the environment and token provider. Its
        // service is the fifth service argument, and it is separate from the medical condition
        // subcomponent, which fills the fifteenth slot.
        @Provides
        public PatientHealthConditionServiceDependencyFactory.Subcomponent providePatientHealthConditionServiceSubcomponent(PatientHealthConditionServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                                            MdlApiEnvironment apiEnvironment,
                                                                                                                            MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(
                    new PatientHealthConditionServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the pediatric profile subcomponent from the session's environment and token
        // provider. Its service is the sixth service argument to PatientCenter.
        @Provides
        public PatientPediatricProfileServiceDependencyFactory.Subcomponent providePatientPediatricProfileServiceSubcomponent(PatientPediatricProfileServiceDependencyFactory.Subcomponent.Builder patientPediatricProfileSubcomponentBuilder,
                                                                                                                              MdlApiEnvironment apiEnvironment,
                                                                                                                              MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return patientPediatricProfileSubcomponentBuilder.module(
                    new PatientPediatricProfileServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Patient-level behavioral history subcomponent, which is separate from the one
        // BehavioralHistoryCenterModule builds for BehavioralHistoryCenter. Its service is the
        // seventh service argument.
        @Provides
        public PatientBehavioralHistoryServiceDependencyFactory.Subcomponent providePatientBehavioralHistoryServiceSubcomponent(PatientBehavioralHistoryServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                                                  MdlApiEnvironment apiEnvironment,
                                                                                                                                  MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(
                    new PatientBehavioralHistoryServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the pharmacy subcomponent from the environment and token provider. Its service is
        // passed eighth, after behavioral history, even though pharmacy is listed third in the
        // subcomponents attribute.
        @Provides
        public PatientPharmacyServiceDependencyFactory.Subcomponent providePatientPharmacyServiceSubcomponent(PatientPharmacyServiceDependencyFactory.Subcomponent.Builder patientPharmacyServiceSubcomponentBuilder,
                                                                                                              MdlApiEnvironment apiEnvironment,
                                                                                                              MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return patientPharmacyServiceSubcomponentBuilder.module(
                    new PatientPharmacyServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Its service reaches PatientCenter as the ninth service, through the parameter named
        // patientFamilyMemberServiceSubcomponent. The family member subcomponent with that type is
        // built in AccountCenterModule instead.
        @Provides
        public PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent providePatientFamilyHealthConditionHistoryServiceSubcomponent(PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                                                                MdlApiEnvironment apiEnvironment,
                                                                                                                                                MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(
                    new PatientFamilyHealthConditionHistoryDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the security question subcomponent with the environment and token provider. Its
        // service is the tenth service argument to PatientCenter.
        @Provides
        public PatientSecurityQuestionServiceDependencyFactory.Subcomponent providePatientSecurityQuestionServiceSubcomponent(PatientSecurityQuestionServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                                              MdlApiEnvironment apiEnvironment,
                                                                                                                              MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(
                    new PatientSecurityQuestionServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // One of the providers that also takes a PhotoUrlHelper, built from the same environment's
        // base and portal URLs, and passes it into the module. Its service is the eleventh service
        // argument.
        @Provides
        public PatientAppointmentServiceDependencyFactory.Subcomponent providePatientAppointmentServiceSubcomponent(PatientAppointmentServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                                    final MdlApiEnvironment apiEnvironment,
                                                                                                                    final MdlAuthenticationTokenProvider authenticationTokenProvider,
                                                                                                                    final PhotoUrlHelper photoUrlHelper) {
            return subcomponentBuilder.module(
                    new PatientAppointmentServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider, photoUrlHelper))
                    .build();
        }

        // Like the appointment subcomponent, this receives its own PhotoUrlHelper as a third
        // module argument. Its service is the twelfth service argument, through
        // patientProviderSubcomponent.
        @Provides
        public PatientProviderServiceDependencyFactory.Subcomponent providePatientProviderServiceSubcomponent(PatientProviderServiceDependencyFactory.Subcomponent.Builder patientProviderServiceSubcomponentBuilder,
                                                                                                              final MdlApiEnvironment apiEnvironment,
                                                                                                              final MdlAuthenticationTokenProvider authenticationTokenProvider,
                                                                                                              final PhotoUrlHelper photoUrlHelper) {
            return patientProviderServiceSubcomponentBuilder.module(
                    new PatientProviderServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider, photoUrlHelper))
                    .build();
        }

        // Builds the document subcomponent from the environment and token provider only. Its
        // service is the thirteenth service argument to PatientCenter.
        @Provides
        public PatientDocumentServiceDependencyFactory.Subcomponent providePatientDocumentServiceSubcomponent(PatientDocumentServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                              MdlApiEnvironment apiEnvironment,
                                                                                                              MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(
                    new PatientDocumentServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Patient-level lifestyle subcomponent, separate from LifestyleServiceDependencyFactory
        // used for LifestyleCenter. Its service is the fourteenth service argument.
        @Provides
        public PatientLifestyleServiceDependencyFactory.Subcomponent providePatientLifestyleServiceSubcomponent(PatientLifestyleServiceDependencyFactory.Subcomponent.Builder patientLifestyleSubcomponentBuilder,
                                                                                                                final MdlApiEnvironment apiEnvironment,
                                                                                                                final MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return patientLifestyleSubcomponentBuilder.module(
                    new PatientLifestyleServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the medical condition subcomponent with the environment and token provider. Its
        // service is the fifteenth service argument, distinct from the health condition service in
        // the fifth slot.
        @Provides
        public PatientMedicalConditionServiceDependencyFactory.Subcomponent providePatientMedicalConditionServiceSubcomponent(PatientMedicalConditionServiceDependencyFactory.Subcomponent.Builder patientMedicalConditionSubcomponentBuilder,
                                                                                                                                MdlApiEnvironment apiEnvironment,
                                                                                                                                MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return patientMedicalConditionSubcomponentBuilder.module(
                    new PatientMedicalConditionServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the payment subcomponent from the environment and token provider. Its service is
        // the sixteenth service argument to PatientCenter, and it is separate from the credit card
        // and hosted PCI services that AccountCenter receives.
        @Provides
        public PatientPaymentServiceDependencyFactory.Subcomponent providePatientPaymentServiceSubcomponent(PatientPaymentServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                            MdlApiEnvironment apiEnvironment,
                                                                                                            MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(
                    new PatientPaymentServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the primary care physician opt-in subcomponent from the environment and token
        // provider. Its service is the seventeenth service argument.
        @Provides
        public PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Subcomponent providePatientPrimaryCarePhysicianOptInServiceSubcomponent(PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Subcomponent.Builder patientPrimaryCarePhysicianOptInServiceSubcomponentBuilder,
                                                                                                                                                MdlApiEnvironment apiEnvironment,
                                                                                                                                                MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return patientPrimaryCarePhysicianOptInServiceSubcomponentBuilder.module(
                    new PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the appointment rating subcomponent from the environment and token provider. Its
        // service is the eighteenth service argument, and it is separate from the appointment
        // service in the eleventh slot.
        @Provides
        public PatientAppointmentRatingServiceDependencyFactory.Subcomponent providePatientAppointmentRatingServiceSubcomponent(PatientAppointmentRatingServiceDependencyFactory.Subcomponent.Builder patientAppointmentRatingServiceSubcomponentBuilder,
                                                                                                                                MdlApiEnvironment apiEnvironment,
                                                                                                                                MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return patientAppointmentRatingServiceSubcomponentBuilder.module(
                    new PatientAppointmentRatingServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Method name drops "Service", but Dagger matches only the return type. Its service is the
        // nineteenth service argument to PatientCenter.
        @Provides
        public PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent providePatientSpecialtyReferralOptInSubcomponent(PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                                                   MdlApiEnvironment apiEnvironment,
                                                                                                                                   MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(
                    new PatientSpecialtyReferralOptInServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the promo code subcomponent from the environment and token provider. Its service
        // is the twentieth service argument.
        @Provides
        public PatientPromoCodeServiceDependencyFactory.Subcomponent providePatientPromoCodeServiceSubcomponent(PatientPromoCodeServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                                MdlApiEnvironment apiEnvironment,
                                                                                                                MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(
                    new PatientPromoCodeServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Returns a subcomponent even though the method is named for a service; Dagger only looks
        // at the return type. Its service is the twenty-first argument among the services.
        @Provides
        public BehavioralHealthConfigServiceDependencyFactory.Subcomponent provideBehavioralHealthConfigService(BehavioralHealthConfigServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                                MdlApiEnvironment apiEnvironment,
                                                                                                                MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(
                    new BehavioralHealthConfigServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Patient-level insurance subcomponent, separate from InsuranceServiceDependencyFactory
        // used by InsuranceCenterModule. Its service is the twenty-second service argument.
        @Provides
        public PatientInsuranceServiceDependencyFactory.Subcomponent providePatientInsuranceService(PatientInsuranceServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                    MdlApiEnvironment apiEnvironment,
                                                                                                    MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(
                    new PatientInsuranceServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the vitals subcomponent from the environment and token provider. Its service is
        // the twenty-third service argument, ahead of the health risk assessment even though it is
        // listed after it in the subcomponents attribute.
        @Provides
        public PatientVitalsServiceDependencyFactory.Subcomponent providePatientVitalsService(PatientVitalsServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                              MdlApiEnvironment apiEnvironment,
                                                                                              MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(
                    new PatientVitalsServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the health risk assessment subcomponent from the environment and token provider.
        // Its service is the last of the 24 services, passed just before the impersonation flag.
        @Provides
        public PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent providePatientHealthRiskAssessmentService(PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                                          MdlApiEnvironment apiEnvironment,
                                                                                                                          MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(
                    new PatientHealthRiskAssessmentServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }
    }

    /**
     * Declares the twelve subcomponents that the account provider below draws on, so that Dagger
     * binds a builder for each. The family member subcomponent also appears in
     * PatientCenterModule's list, but its provider method lives in this class.
     */
    @dagger.Module(subcomponents = {
            AccountServiceDependencyFactory.Subcomponent.class,
            AccountServiceV2DependencyFactory.Subcomponent.class,
            PatientFamilyMemberServiceDependencyFactory.Subcomponent.class,
            PinServiceDependencyFactory.Subcomponent.class,
            HostedPciServiceDependencyFactory.Subcomponent.class,
            CreditCardServiceDependencyFactory.Subcomponent.class,
            SessionResumeServiceDependencyFactory.Subcomponent.class,
            PasswordServiceDependencyFactory.Subcomponent.class,
            FcmDeviceTokenServiceDependencyFactory.Subcomponent.class,
            DependentAuthenticationServiceDependencyFactory.Subcomponent.class,
            AffiliationSecureServiceDependencyFactory.Subcomponent.class,
            RefreshTokenServiceDependencyFactory.Subcomponent.class
    })
    public static class AccountCenterModule {
        // Each subcomponent parameter is resolved through a provider in this class, so all of them
        // share the session's environment, and all but the hosted PCI one share its token
        // provider. The user id and impersonation flag come from Module through their qualifiers.
        @Provides
        public AccountCenter provideAccountCenter(@Named(USER_ID) final int userId,
                                                  PatientFamilyMemberServiceDependencyFactory.Subcomponent patientFamilyMemberServiceSubcomponent,
                                                  AccountServiceDependencyFactory.Subcomponent accountService,
                                                  AccountServiceV2DependencyFactory.Subcomponent accountServiceV2,
                                                  HostedPciServiceDependencyFactory.Subcomponent hostedPciService,
                                                  CreditCardServiceDependencyFactory.Subcomponent creditCardService,
                                                  PinServiceDependencyFactory.Subcomponent pinService,
                                                  SessionResumeServiceDependencyFactory.Subcomponent sessionResumeService,
                                                  PasswordServiceDependencyFactory.Subcomponent passwordService,
                                                  FcmDeviceTokenServiceDependencyFactory.Subcomponent fcmDeviceTokenServiceSubcomponent,
                                                  DependentAuthenticationServiceDependencyFactory.Subcomponent dependentAuthenticationServiceSubcomponent,
                                                  AffiliationSecureServiceDependencyFactory.Subcomponent affiliationSecureServiceSubcomponent,
                                                  RefreshTokenServiceDependencyFactory.Subcomponent refreshTokenServiceSubcomponent,
                                                  @Named(IS_IMPERSONATING) final boolean impersonating) {
            // Positional, 13 arguments: the user id, then family member, account, account V2,
            // hosted PCI, credit card, session resume, password, device token, dependent
            // authentication, affiliation and refresh token services, then the flag. Their order
            // must match AccountCenter's constructor.
            return new AccountCenter(
                    userId,
                    patientFamilyMemberServiceSubcomponent.service(),
                    accountService.service(),
                    accountServiceV2.service(),
                    hostedPciService.service(),
                    creditCardService.service(),
                    sessionResumeService.service(),
                    passwordService.service(),
                    fcmDeviceTokenServiceSubcomponent.service(),
                    dependentAuthenticationServiceSubcomponent.service(),
                    affiliationSecureServiceSubcomponent.service(),
                    refreshTokenServiceSubcomponent.service(),
                    impersonating
            );
        }

        // Builds the family member subcomponent with a PhotoUrlHelper in addition to the
        // environment and token provider. Its service is the first one passed to AccountCenter,
        // right after the user id.
        @Provides
        public PatientFamilyMemberServiceDependencyFactory.Subcomponent providePatientFamilyMemberServiceSubcomponent(PatientFamilyMemberServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                                      final MdlApiEnvironment apiEnvironment,
                                                                                                                      final MdlAuthenticationTokenProvider authenticationTokenProvider,
                                                                                                                      final PhotoUrlHelper photoUrlHelper) {
            return subcomponentBuilder.module(new PatientFamilyMemberServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider, photoUrlHelper))
                    .build();
        }

        // The account module receives the environment, token provider and a PhotoUrlHelper built
        // by providePhotoUrlHelper. Its service is the second argument to AccountCenter.
        @Provides
        public AccountServiceDependencyFactory.Subcomponent provideAccountServiceSubcomponent(AccountServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                              MdlApiEnvironment apiEnvironment,
                                                                                              MdlAuthenticationTokenProvider authenticationTokenProvider,
                                                                                              PhotoUrlHelper photoUrlHelper) {
            return subcomponentBuilder.module(new AccountServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider, photoUrlHelper))
                    .build();
        }

        // Built the same way as the first account subcomponent, with its own PhotoUrlHelper. The
        // two account services are passed side by side, third and fourth in the AccountCenter
        // call.
        @Provides
        public AccountServiceV2DependencyFactory.Subcomponent provideAccountServiceV2Subcomponent(AccountServiceV2DependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                  MdlApiEnvironment apiEnvironment,
                                                                                                  MdlAuthenticationTokenProvider authenticationTokenProvider,
                                                                                                  PhotoUrlHelper photoUrlHelper) {
            return subcomponentBuilder.module(new AccountServiceV2DependencyFactory.Module(apiEnvironment, authenticationTokenProvider, photoUrlHelper))
                    .build();
        }

        // The only service subcomponent here whose module gets the environment alone, with no
        // token provider. Its service is the fifth argument to AccountCenter.
        @Provides
        public HostedPciServiceDependencyFactory.Subcomponent provideHostedPciServiceSubcomponent(HostedPciServiceDependencyFactory.Subcomponent.Builder hostedPciServiceSubcomponentBuilder,
                                                                                                  MdlApiEnvironment apiEnvironment) {
            return hostedPciServiceSubcomponentBuilder.module(new HostedPciServiceDependencyFactory.Module(apiEnvironment))
                    .build();
        }

        // Builds the credit card subcomponent from the environment and token provider. Its service
        // follows the hosted PCI service in the AccountCenter call.
        @Provides
        public CreditCardServiceDependencyFactory.Subcomponent provideCreditCardServiceSubcomponent(CreditCardServiceDependencyFactory.Subcomponent.Builder creditCardServiceSubcomponentBuilder,
                                                                                                    MdlApiEnvironment apiEnvironment,
                                                                                                    MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return creditCardServiceSubcomponentBuilder.module(new CreditCardServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the pin subcomponent from the environment and token provider, and
        // provideAccountCenter takes the result as its pinService parameter.
        @Provides
        public PinServiceDependencyFactory.Subcomponent providePinServiceSubcomponent(PinServiceDependencyFactory.Subcomponent.Builder pinServiceSubcomponentBuilder,
                                                                                      MdlApiEnvironment apiEnvironment,
                                                                                      MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return pinServiceSubcomponentBuilder.module(new PinServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the session resume subcomponent from the session's environment and token
        // provider. Its service is passed to AccountCenter after the credit card service.
        @Provides
        public SessionResumeServiceDependencyFactory.Subcomponent provideSessionResumeServiceSubcomponent(SessionResumeServiceDependencyFactory.Subcomponent.Builder sessionResumeServiceSubcomponentBuilder,
                                                                                                          MdlApiEnvironment apiEnvironment,
                                                                                                          MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return sessionResumeServiceSubcomponentBuilder.module(new SessionResumeServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the password subcomponent from the environment and token provider. Its service
        // follows the session resume service in the AccountCenter call.
        @Provides
        public PasswordServiceDependencyFactory.Subcomponent providePasswordServiceSubcomponent(PasswordServiceDependencyFactory.Subcomponent.Builder passwordServiceDependencyFactorySubcomponentBuilder,
                                                                                                MdlApiEnvironment apiEnvironment,
                                                                                                MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return passwordServiceDependencyFactorySubcomponentBuilder.module(new PasswordServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the subcomponent for the device token service from the environment and token
        // provider. Its service follows the password service in the AccountCenter call.
        @Provides
        public FcmDeviceTokenServiceDependencyFactory.Subcomponent provideFcmDeviceTokenServiceSubcomponent(FcmDeviceTokenServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                            MdlApiEnvironment apiEnvironment,
                                                                                                            MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(new FcmDeviceTokenServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the dependent authentication subcomponent from the environment and token
        // provider. Its service follows the device token service in the AccountCenter call.
        @Provides
        public DependentAuthenticationServiceDependencyFactory.Subcomponent provideDependentAuthenticationServiceSubcomponent(DependentAuthenticationServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                                              MdlApiEnvironment apiEnvironment,
                                                                                                                              MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(new DependentAuthenticationServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the affiliation subcomponent from the environment and token provider. Its service
        // is passed to AccountCenter just before the refresh token service.
        @Provides
        public AffiliationSecureServiceDependencyFactory.Subcomponent provideAffiliationSecureServiceSubcomponent(AffiliationSecureServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                                  MdlApiEnvironment apiEnvironment,
                                                                                                                  MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(new AffiliationSecureServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }

        // Builds the refresh token subcomponent with the same token provider instance that every
        // other service here shares. Its service is the last service argument, passed just before
        // the impersonation flag.
        @Provides
        public RefreshTokenServiceDependencyFactory.Subcomponent provideRefreshTokenServiceSubcomponent(RefreshTokenServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                        MdlApiEnvironment apiEnvironment,
                                                                                                        MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(new RefreshTokenServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }
    }

    /**
     * A single subcomponent needs no array braces in the annotation. This module binds
     * MessageCenter together with the one service it needs.
     */
    @dagger.Module(subcomponents = MessageServiceDependencyFactory.Subcomponent.class)
    public static class MessageCenterModule {
        /**
         * MessageCenter gets the session user id along with its service, unlike the
         * single-argument centers such as MedicationCenter.
         */
        @Provides
        public MessageCenter provideMessageCenter(@Named(USER_ID) final int userId,
                                                  MessageServiceDependencyFactory.Subcomponent messageServiceSubcomponent) {
            return new MessageCenter(userId, messageServiceSubcomponent.service());
        }

        /**
         * Several modules name a method provideSubcomponent. This compiles because each lives in
         * its own class, and Dagger tells them apart by return type; the message module also
         * receives a PhotoUrlHelper.
         */
        @Provides
        public MessageServiceDependencyFactory.Subcomponent provideSubcomponent(MessageServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                MdlApiEnvironment apiEnvironment,
                                                                                MdlAuthenticationTokenProvider authenticationTokenProvider,
                                                                                PhotoUrlHelper photoUrlHelper) {
            return subcomponentBuilder.module(new MessageServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider, photoUrlHelper))
                    .build();
        }
    }

    /**
     * Pairs MedicationCenter with MedicationServiceDependencyFactory, which is a different factory
     * from the patient medication one that feeds PatientCenter.
     */
    @dagger.Module(subcomponents = MedicationServiceDependencyFactory.Subcomponent.class)
    public static class MedicationCenterModule {
        /**
         * MedicationCenter receives only the service: no user id and no impersonation flag.
         */
        @Provides
        public MedicationCenter provideMedicationCenter(MedicationServiceDependencyFactory.Subcomponent medicationServiceSubcomponent) {
            return new MedicationCenter(medicationServiceSubcomponent.service());
        }

        /**
         * Same shape as the other service subcomponents: a fresh builder, a module holding the
         * environment and token provider, then build().
         */
        @Provides
        public MedicationServiceDependencyFactory.Subcomponent provideSubcomponent(MedicationServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                   MdlApiEnvironment apiEnvironment,
                                                                                   MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(new MedicationServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }
    }

    /**
     * Pairs AllergyCenter with AllergyServiceDependencyFactory, which is separate from the patient
     * allergy subcomponent built in PatientCenterModule.
     */
    @dagger.Module(subcomponents = AllergyServiceDependencyFactory.Subcomponent.class)
    public static class AllergyCenterModule {
        /**
         * AllergyCenter is constructed from the service alone, with no user id or impersonation
         * flag.
         */
        @Provides
        public AllergyCenter provideAllergyCenter(AllergyServiceDependencyFactory.Subcomponent allergyServiceSubcomponent) {
            return new AllergyCenter(allergyServiceSubcomponent.service());
        }

        /**
         * Builds the allergy subcomponent from the environment and token provider. As with the
         * other unscoped providers, each request for AllergyCenter builds a new one.
         */
        @Provides
        public AllergyServiceDependencyFactory.Subcomponent provideSubcomponent(AllergyServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                MdlApiEnvironment apiEnvironment,
                                                                                MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(new AllergyServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }
    }

    /**
     * Binds the chief complaint center and the subcomponent that supplies its only service.
     */
    @dagger.Module(subcomponents = PatientChiefComplaintServiceDependencyFactory.Subcomponent.class)
    public static class PatientChiefComplaintCenterModule {
        @Provides
        public PatientChiefComplaintCenter patientChiefComplaintCenter(PatientChiefComplaintServiceDependencyFactory.Subcomponent patientChiefComplaintServiceSubcomponent) {
            return new PatientChiefComplaintCenter(patientChiefComplaintServiceSubcomponent.service());
        }

        /**
         * Builds the chief complaint subcomponent from the environment and token provider, in the
         * same way as the other single-service modules.
         */
        @Provides
        public PatientChiefComplaintServiceDependencyFactory.Subcomponent provideSubcomponent(PatientChiefComplaintServiceDependencyFactory.Subcomponent.Builder patientChiefComplaintSubcomponentBuilder,
                                                                                              MdlApiEnvironment apiEnvironment,
                                                                                              MdlAuthenticationTokenProvider authenticationTokenProvider){
            return patientChiefComplaintSubcomponentBuilder.module(new PatientChiefComplaintServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }
    }

    /**
     * Uses ProcedureServiceDependencyFactory, which is distinct from
     * PatientProcedureServiceDependencyFactory used for PatientCenter.
     */
    @dagger.Module(subcomponents = ProcedureServiceDependencyFactory.Subcomponent.class)
    public static class ProcedureCenterModule {
        /**
         * ProcedureCenter is constructed from the service alone, with no user id and no
         * impersonation flag.
         */
        @Provides
        public ProcedureCenter provideProcedureCenter(ProcedureServiceDependencyFactory.Subcomponent procedureSubcomponent) {
            return new ProcedureCenter(procedureSubcomponent.service());
        }

        /**
         * Builds the procedure subcomponent from the environment and token provider; the
         * continuation line's indentation has no effect on the call.
         */
        @Provides
        public ProcedureServiceDependencyFactory.Subcomponent provideSubcomponent(ProcedureServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                  MdlApiEnvironment apiEnvironment,
                                                                                  MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(new ProcedureServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                .build();
        }
    }

    /**
     * Binds LifestyleCenter and its service subcomponent; it is separate from the patient
     * lifestyle subcomponent that PatientCenter receives.
     */
    @dagger.Module(subcomponents = LifestyleServiceDependencyFactory.Subcomponent.class)
    public static class LifestyleCenterModule {
        /**
         * LifestyleCenter receives only its service, with no user id and no impersonation flag.
         */
        @Provides
        public LifestyleCenter provideLifestyleCenter(LifestyleServiceDependencyFactory.Subcomponent lifestyleSubcomponent) {
            return new LifestyleCenter(lifestyleSubcomponent.service());
        }

        /**
         * Builds the lifestyle subcomponent from the environment and token provider; unscoped, so
         * each LifestyleCenter request builds a new one.
         */
        @Provides
        public LifestyleServiceDependencyFactory.Subcomponent provideSubcomponent(LifestyleServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                  MdlApiEnvironment apiEnvironment,
                                                                                  MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(new LifestyleServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }
    }

    /**
     * Binds CustomerSupportCenter together with the subcomponent that supplies its single service.
     */
    @dagger.Module(subcomponents = CustomerSupportServiceDependencyFactory.Subcomponent.class)
    public static class CustomerSupportCenterModule {
        /**
         * CustomerSupportCenter is constructed from the service alone, with no user id and no
         * impersonation flag.
         */
        @Provides
        public CustomerSupportCenter provideCustomerSupportCenter(CustomerSupportServiceDependencyFactory.Subcomponent customerSupportSubcomponent) {
            return new CustomerSupportCenter(customerSupportSubcomponent.service());
        }

        /**
         * Builds the customer support subcomponent from the environment and token provider, in the
         * same way as the other single-service modules.
         */
        @Provides
        public CustomerSupportServiceDependencyFactory.Subcomponent provideSubcomponent(CustomerSupportServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                        MdlApiEnvironment apiEnvironment,
                                                                                        MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(new CustomerSupportServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }
    }

    /**
     * The trailing comma inside the braces is legal in Java annotation arrays and declares just
     * this one subcomponent.
     */
    @dagger.Module(subcomponents = {
        BreakthroughAuthenticationServiceDependencyFactory.Subcomponent.class,
    })
    public static class BreakthroughAuthenticationCenterModule {
        // BreakthroughAuthenticationCenter receives only its service, with no user id and no
        // impersonation flag.
        @Provides
        public BreakthroughAuthenticationCenter provideBreakthroughAuthenticationCenter(final BreakthroughAuthenticationServiceDependencyFactory.Subcomponent breakthroughAuthenticationServiceSubcomponent) {
            return new BreakthroughAuthenticationCenter(breakthroughAuthenticationServiceSubcomponent.service());
        }

        // The parameter is named accessTokenProvider, but by type it resolves to the same
        // MdlAuthenticationTokenProvider binding that every other module uses.
        @Provides
        public BreakthroughAuthenticationServiceDependencyFactory.Subcomponent provideBreakthroughAuthenticationServiceSubcomponent(BreakthroughAuthenticationServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                                                      MdlApiEnvironment apiEnvironment,
                                                                                                                                      MdlAuthenticationTokenProvider accessTokenProvider) {
            return subcomponentBuilder.module(new BreakthroughAuthenticationServiceDependencyFactory.Module(apiEnvironment, accessTokenProvider))
                    .build();
        }
    }

    /**
     * Binds the behavioral health assessment center and the subcomponent that supplies its
     * service.
     */
    @dagger.Module(subcomponents = {
        BehavioralHealthAssessmentServiceDependencyFactory.Subcomponent.class
    })
    public static class BehavioralHealthAssessmentCenterModule {
        // Besides its service, this center receives the user id through the USER_ID qualifier, as
        // MessageCenter does, but not the impersonation flag.
        @Provides
        public BehavioralHealthAssessmentCenter provideBehavioralHealthAssessmentCenter(@Named(USER_ID) final int userId,
                                                                                        BehavioralHealthAssessmentServiceDependencyFactory.Subcomponent behavioralHealthAssessmentServiceSubcomponent) {
            return new BehavioralHealthAssessmentCenter(userId, behavioralHealthAssessmentServiceSubcomponent.service());
        }

        // Builds the assessment subcomponent from the environment and token provider, in the same
        // way as the other single-service modules.
        @Provides
        public BehavioralHealthAssessmentServiceDependencyFactory.Subcomponent provideBehavioralHealthAssessmentServiceSubcomponent(BehavioralHealthAssessmentServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                            MdlApiEnvironment apiEnvironment,
                                                                                                            MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(new BehavioralHealthAssessmentServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }
    }

    /**
     * The only included module that produces a library object instead of a center; its
     * subcomponent builds a Picasso builder.
     */
    @dagger.Module(subcomponents = {
            PicassoDependencyFactory.Subcomponent.class
    })
    public static class PicassoModule {

        // Needs the Application from Module and the shared token provider; unlike the service
        // subcomponents, it takes no API environment.
        @Provides
        public Picasso providePicasso(final PicassoDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                      final Application application,
                                      final MdlAuthenticationTokenProvider authenticationTokenProvider) {
            // Chains four steps: set the module, build the subcomponent, ask it for a
            // Picasso.Builder, then build. The provider is unscoped, so each injection point
            // asking for Picasso receives its own newly built instance.
            return subcomponentBuilder.module(new PicassoDependencyFactory.Module(application, authenticationTokenProvider)).build().picassoBuilder().build();
        }
    }

    /**
     * Binds BehavioralHistoryCenter with its own subcomponent, which is separate from the patient
     * behavioral history subcomponent given to PatientCenter.
     */
    @dagger.Module(subcomponents = {
            BehavioralHistoryServiceDependencyFactory.Subcomponent.class
    })
    public static class BehavioralHistoryCenterModule {
        // BehavioralHistoryCenter receives only the service, with no user id and no impersonation
        // flag.
        @Provides
        public BehavioralHistoryCenter provideBehavioralHistoryCenter(BehavioralHistoryServiceDependencyFactory.Subcomponent behavioralHistoryServiceSubcomponent) {
            return new BehavioralHistoryCenter(behavioralHistoryServiceSubcomponent.service());
        }

        // Builds the behavioral history subcomponent from the environment and token provider.
        @Provides
        public BehavioralHistoryServiceDependencyFactory.Subcomponent provideBehavioralHistoryServiceSubcomponent(BehavioralHistoryServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                                      MdlApiEnvironment apiEnvironment,
                                                                                                                      MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(new BehavioralHistoryServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }
    }

    /**
     * Binds ProviderCenter, whose service subcomponent is one of the seven that receive a
     * PhotoUrlHelper.
     */
    @dagger.Module(subcomponents = {
            ProviderServiceDependencyFactory.Subcomponent.class
    })
    public static class ProviderCenterModule {
        // ProviderCenter is constructed from the service alone, with no user id and no
        // impersonation flag.
        @Provides
        public ProviderCenter provideProviderCenter(final ProviderServiceDependencyFactory.Subcomponent providerServiceSubcomponent) {
            return new ProviderCenter(providerServiceSubcomponent.service());
        }

        // Takes its own PhotoUrlHelper, built per request from the environment's base and portal
        // URLs, along with the environment and token provider.
        @Provides
        public ProviderServiceDependencyFactory.Subcomponent provideSubcomponent(ProviderServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                 final MdlApiEnvironment apiEnvironment,
                                                                                 final MdlAuthenticationTokenProvider authenticationTokenProvider,
                                                                                 final PhotoUrlHelper photoUrlHelper) {
            return subcomponentBuilder.module(
                    new ProviderServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider, photoUrlHelper))
                    .build();
        }
    }

    /**
     * Binds ClinicalConceptCenter and the subcomponent that supplies its single service.
     */
    @dagger.Module(subcomponents = {
            ClinicalConceptServiceDependencyFactory.Subcomponent.class
    })
    public static class ClinicalConceptCenterModule {
        // ClinicalConceptCenter receives only its service, with no user id and no impersonation
        // flag.
        @Provides
        public ClinicalConceptCenter provideClinicalConceptCenter(ClinicalConceptServiceDependencyFactory.Subcomponent clinicalConceptServiceSubcomponent) {
            return new ClinicalConceptCenter(clinicalConceptServiceSubcomponent.service());
        }

        // Despite the "Patient" in its name, this builds the
        // ClinicalConceptServiceDependencyFactory subcomponent that feeds ClinicalConceptCenter;
        // Dagger matches only the return type.
        @Provides
        public ClinicalConceptServiceDependencyFactory.Subcomponent providePatientClinicalConceptServiceSubcomponent(ClinicalConceptServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                                                      MdlApiEnvironment apiEnvironment,
                                                                                                                      MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(new ClinicalConceptServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }
    }

    /**
     * Binds InsuranceCenter; it is separate from the patient insurance subcomponent that
     * PatientCenter receives as its twenty-second service.
     */
    @dagger.Module(subcomponents = {
            InsuranceServiceDependencyFactory.Subcomponent.class
    })
    public static class InsuranceCenterModule {
        // InsuranceCenter is constructed from the service alone, with no user id and no
        // impersonation flag.
        @Provides
        public InsuranceCenter provideInsuranceCenter(final InsuranceServiceDependencyFactory.Subcomponent insuranceServiceSubcomponent) {
            return new InsuranceCenter(insuranceServiceSubcomponent.service());
        }

        // Builds the insurance subcomponent from the environment and token provider; unscoped, so
        // each InsuranceCenter request builds a new one.
        @Provides
        public InsuranceServiceDependencyFactory.Subcomponent provideSubcomponent(InsuranceServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder,
                                                                                  final MdlApiEnvironment apiEnvironment,
                                                                                  final MdlAuthenticationTokenProvider authenticationTokenProvider) {
            return subcomponentBuilder.module(
                    new InsuranceServiceDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
                    .build();
        }
    }
}

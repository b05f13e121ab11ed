package com.raldafen.mdlcore.application.configuration

import android.app.Activity
import com.raldafen.mdlcore.activity.aboutmdlive.MdlAboutActivity
import com.raldafen.mdlcore.activity.accountactivationmodal.MdlAccountActivationModalActivity
import com.raldafen.mdlcore.activity.accountauthorizationmodal.MdlAccountAuthorizationModalActivity
import com.raldafen.mdlcore.activity.addallergy.MdlAddAllergyActivity
import com.raldafen.mdlcore.activity.adddocumentpreview.MdlAddDocumentPreviewActivity
import com.raldafen.mdlcore.activity.addfamilymember.MdlAddFamilyMemberActivity
import com.raldafen.mdlcore.activity.addmedicalcondition.MdlAddMedicalConditionActivity
import com.raldafen.mdlcore.activity.addmedication.MdlAddMedicationActivity
import com.raldafen.mdlcore.activity.addprocedure.MdlAddProcedureActivity
import com.raldafen.mdlcore.activity.alertforspecialistreferral.MdlAlertForSpecialistActivity
import com.raldafen.mdlcore.activity.behavioralhealthassessment.MdlBehavioralHealthAssessmentActivity
import com.raldafen.mdlcore.activity.breakdownmodal.MdlBreakdownModalActivity
import com.raldafen.mdlcore.activity.callsupport.MdlCallSupportActivity
import com.raldafen.mdlcore.activity.cancelappointment.MdlCancelAppointmentActivity
import com.raldafen.mdlcore.activity.cancelrequestedappointmentmodal.MdlCancelRequestedAppointmentModalActivity
import com.raldafen.mdlcore.activity.checkeligibilitycost.MdlCheckEligibilityCostActivity
import com.raldafen.mdlcore.activity.claimformpreview.MdlClaimFormPreviewActivity
import com.raldafen.mdlcore.activity.confirmappointment.MdlConfirmAppointmentActivity
import com.raldafen.mdlcore.activity.confirmrequestedappointmentmodal.MdlConfirmRequestedAppointmentModalActivity
import com.raldafen.mdlcore.activity.dashboardwebview.MdlDashboardWebViewActivity
import com.raldafen.mdlcore.activity.editcreditcardwebview.MdlEditCreditCardWebViewActivity
import com.raldafen.mdlcore.activity.editemaildialog.MdlEditEmailDialogActivity
import com.raldafen.mdlcore.activity.editprimarycarephysician.MdlEditPrimaryCarePhysicianActivity
import com.raldafen.mdlcore.activity.editwhoisthisvisitforpatientinfo.MdlEditWhoIsThisVisitForPatientInfoActivity
import com.raldafen.mdlcore.activity.extrainformationannouncement.MdlExtraInformationAnnouncementActivity
import com.raldafen.mdlcore.activity.findprovider.MdlFindProviderActivity
import com.raldafen.mdlcore.activity.forgotcredentials.MdlForgotCredentialsActivity
import com.raldafen.mdlcore.activity.forgotpassword.MdlForgotPasswordActivity
import com.raldafen.mdlcore.activity.forgotusername.MdlForgotUsernameActivity
import com.raldafen.mdlcore.activity.home.MdlHomeActivity
import com.raldafen.mdlcore.activity.inviteparticipant.MdlInviteParticipantActivity
import com.raldafen.mdlcore.activity.launch.MdlSplashScreenActivity
import com.raldafen.mdlcore.activity.learnmore.MdlLearnMoreActivity
import com.raldafen.mdlcore.activity.messages.MdlMessagesActivity
import com.raldafen.mdlcore.activity.needhelp.MdlNeedHelpActivity
import com.raldafen.mdlcore.activity.onboarding.MdlOnBoardingActivity
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallThankYouActivity
import com.raldafen.mdlcore.activity.pageactivity.MdlPageActivity
import com.raldafen.mdlcore.activity.passwordchange.MdlPasswordChangeActivity
import com.raldafen.mdlcore.activity.pendingbalancepayment.MdlPendingBalancePaymentActivity
import com.raldafen.mdlcore.activity.pharmacychange.MdlPharmacyChangeActivity
import com.raldafen.mdlcore.activity.profilephotopreview.MdlProfilePhotoPreviewActivity
import com.raldafen.mdlcore.activity.providerlist.MdlProviderListActivity
import com.raldafen.mdlcore.activity.providerprofile.MdlProviderProfileActivity
import com.raldafen.mdlcore.activity.providersearchcriteria.MdlProviderSearchCriteriaActivity
import com.raldafen.mdlcore.activity.rating.MdlRatingActivity
import com.raldafen.mdlcore.activity.registration.MdlRegistrationPersonalInfoActivity
import com.raldafen.mdlcore.activity.registrationwebview.MdlRegistrationActivity
import com.raldafen.mdlcore.activity.requestappointment.MdlRequestAppointmentActivity
import com.raldafen.mdlcore.activity.resumesession.MdlResumeSessionActivity
import com.raldafen.mdlcore.activity.scheduleappointment.MdlScheduleAppointmentActivity
import com.raldafen.mdlcore.activity.securityquestionschange.MdlSecurityQuestionsChangeActivity
import com.raldafen.mdlcore.activity.select_primary_care_provider_opt_in.MdlSelectPrimaryCareProviderOptInActivity
import com.raldafen.mdlcore.activity.sendemailconfirmation.MdlSendEmailConfirmationDialogActivity
import com.raldafen.mdlcore.activity.sendmessage.MdlSendMessageActivity
import com.raldafen.mdlcore.activity.signin.MdlSignInActivity
import com.raldafen.mdlcore.activity.ssodashboard.MdlSSODashboardActivity
import com.raldafen.mdlcore.activity.successfulmodal.MdlSuccessfulModalActivity
import com.raldafen.mdlcore.activity.support.MdlSupportActivity
import com.raldafen.mdlcore.activity.triadgeconfirmswitchprovidertype.MdlTriadgeConfirmSwitchProviderTypeActivity
import com.raldafen.mdlcore.activity.videosession.vendor.videosession.VideoSessionActivity

/**
 * Holds no state of its own here; page-to-activity mappings are configured through a Builder
 * obtained from builder().
 */
class MdlIntentFactory {

    // Records, for each page target, which activity class opens it.
    class Builder {

        /**
         * Created once per Builder, so every mapping recorded on one Builder lands in the same
         * functions builder. Two Builder instances never share mappings.
         */
        private val mIntentFactoryFunctionsBuilder: MdlIntentFactoryFunctionsBuilder = MdlIntentFactoryFunctions.builder()

        /**
         * Each method here returns this same Builder through apply, so calls chain and all mutate
         * one instance. The lambda hands whatever argument set supplies to the matching
         * functions-builder entry, and the page target travels alongside. Any Activity subclass is
         * accepted; nothing here checks that the class can actually show the target. This one
         * registers under MdlPageTarget.FIND_PROVIDER rather than a separate target, and the
         * preset points it at MdlPageActivity while findProvider gets MdlFindProviderActivity.
         */
        fun ssoFindProvider(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.ssoFindProvider(it) },
                    activityClass,
                    MdlPageTarget.FIND_PROVIDER
                )
            }
        }

        /**
         * Registers under MESSAGE_CENTER; the preset sends it to MdlPageActivity, while
         * homeMessageCenter is a separate entry that keeps MdlHomeActivity.
         */
        fun messageCenter(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.messageCenter(it) },
                    activityClass,
                    MdlPageTarget.MESSAGE_CENTER
                )
            }
        }

        /**
         * Registers under FAMILY_MEMBERS, kept apart from myAccountFamily, which the preset also
         * maps to MdlPageActivity.
         */
        fun familyMembers(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.familyMembers(it) },
                    activityClass,
                    MdlPageTarget.FAMILY_MEMBERS
                )
            }
        }

        /**
         * Registers under MY_PROVIDERS, a separate entry from myHealthMyProviders even though both
         * default to MdlPageActivity.
         */
        fun myProviders(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.myProviders(it) },
                    activityClass,
                    MdlPageTarget.MY_PROVIDERS
                )
            }
        }

        fun assessment(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.assessment(it) },
                    activityClass,
                    MdlPageTarget.ASSESSMENT
                )
            }
        }

        /**
         * Registers under MY_ACCOUNT; homeMyAccount is a distinct entry that defaults to
         * MdlHomeActivity instead.
         */
        fun myAccount(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.myAccount(it) },
                    activityClass,
                    MdlPageTarget.MY_ACCOUNT
                )
            }
        }

        fun providerTypes(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.providerTypes(it) },
                    activityClass,
                    MdlPageTarget.PROVIDER_TYPES
                )
            }
        }

        /**
         * Future and past visit details each keep their own target, so one can be rerouted to
         * another activity without touching the other.
         */
        fun futureVisitDetails(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.futureVisitDetails(it) },
                    activityClass,
                    MdlPageTarget.FUTURE_VISIT_DETAILS
                )
            }
        }

        fun pastVisitDetails(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.pastVisitDetails(it) },
                    activityClass,
                    MdlPageTarget.PAST_VISIT_DETAILS
                )
            }
        }
    }

    companion object {

        // Builder preset with the default activity for every page.
        @JvmStatic
        fun builder(): Builder {
            // Returns a fresh Builder on every call, so further calls chained onto one result
            // never change the presets another caller receives. Many entries share one activity
            // class: all the home* entries use MdlHomeActivity, the support* entries use
            // MdlSupportActivity, and most my-health, my-account and list pages use
            // MdlPageActivity. For those, the class alone cannot tell the pages apart; only the
            // page target recorded with each call separates them.
            // homeMessageCenterWithEmailConfirmationDialog is the exception among the home entries
            // and opens MdlSendEmailConfirmationDialogActivity. Likewise, homeFindProvider and
            // ssoFindProvider use MdlPageActivity while findProvider uses its own activity.
            return Builder()
                .home(MdlHomeActivity::class.java)
                .homeDashboard(MdlHomeActivity::class.java)
                .homeAppointments(MdlHomeActivity::class.java)
                .homeMyHealth(MdlHomeActivity::class.java)
                .homeMessageCenter(MdlHomeActivity::class.java)
                .homeMyAccount(MdlHomeActivity::class.java)
                .ssoDashboard(MdlSSODashboardActivity::class.java)
                .dashboardWebView(MdlDashboardWebViewActivity::class.java)
                .findProvider(MdlFindProviderActivity::class.java)
                .providerList(MdlProviderListActivity::class.java)
                .providerSearchCriteria(MdlProviderSearchCriteriaActivity::class.java)
                .providerProfile(MdlProviderProfileActivity::class.java)
                .requestAppointment(MdlRequestAppointmentActivity::class.java)
                .scheduleAppointment(MdlScheduleAppointmentActivity::class.java)
                .confirmAppointment(MdlConfirmAppointmentActivity::class.java)
                .checkEligibilityCost(MdlCheckEligibilityCostActivity::class.java)
                .confirmTriadgeSwitchProviderType(MdlTriadgeConfirmSwitchProviderTypeActivity::class.java)
                .myHealthMedicalHistory(MdlPageActivity::class.java)
                .myHealthPharmacy(MdlPageActivity::class.java)
                .myHealthMyProviders(MdlPageActivity::class.java)
                .myHealthBehavioralHistory(MdlPageActivity::class.java)
                .behavioralHealthAssessment(MdlPageActivity::class.java)
                .myHealthMedicalRecords(MdlPageActivity::class.java)
                .myHealthLifestyle(MdlPageActivity::class.java)
                .myHealthPediatricHistory(MdlPageActivity::class.java)
                .medicalHistoryFamilyHistory(MdlPageActivity::class.java)
                .learnMoreAnnualWellnessPage(MdlPageActivity::class.java)
                .pharmacyChangeActivity(MdlPharmacyChangeActivity::class.java)
                .claimFormPreviewActivity(MdlClaimFormPreviewActivity::class.java)
                .behavioralHealthAssessmentTestActivity(MdlBehavioralHealthAssessmentActivity::class.java)
                .messagesActivity(MdlMessagesActivity::class.java)
                .sendMessageActivity(MdlSendMessageActivity::class.java)
                .myAccountDetails(MdlPageActivity::class.java)
                .myAccountBilling(MdlPageActivity::class.java)
                .myAccountFamily(MdlPageActivity::class.java)
                .myAccountSecurity(MdlPageActivity::class.java)
                .myAccountPreferences(MdlPageActivity::class.java)
                .myAccountFamilyMemberDetail(MdlAddFamilyMemberActivity::class.java)
                .photoPreview(MdlProfilePhotoPreviewActivity::class.java)
                .editBilling(MdlEditCreditCardWebViewActivity::class.java)
                .supportActivity(MdlSupportActivity::class.java)
                .supportFaq(MdlSupportActivity::class.java)
                .supportSendMessage(MdlSupportActivity::class.java)
                .supportCall(MdlSupportActivity::class.java)
                .needHelp(MdlNeedHelpActivity::class.java)
                .cancelAppointment(MdlCancelAppointmentActivity::class.java)
                .addMedication(MdlAddMedicationActivity::class.java)
                .emailConfirmationDialog(MdlSendEmailConfirmationDialogActivity::class.java)
                .homeMessageCenterWithEmailConfirmationDialog(MdlSendEmailConfirmationDialogActivity::class.java)
                .addPrimaryCarePhysician(MdlEditPrimaryCarePhysicianActivity::class.java)
                .addProcedure(MdlAddProcedureActivity::class.java)
                .addOrEditAllergy(MdlAddAllergyActivity::class.java)
                .addPreexistingConditions(MdlAddMedicalConditionActivity::class.java)
                .documentPreview(MdlAddDocumentPreviewActivity::class.java)
                .medicalHistoryMedications(MdlPageActivity::class.java)
                .medicalHistoryAllergies(MdlPageActivity::class.java)
                .medicalHistoryPreExisting(MdlPageActivity::class.java)
                .medicalHistoryProcedures(MdlPageActivity::class.java)
                .medicalHistoryVitals(MdlPageActivity::class.java)
                .splashScreen(MdlSplashScreenActivity::class.java)
                .onBoarding(MdlOnBoardingActivity::class.java)
                .signIn(MdlSignInActivity::class.java)
                .registration(MdlRegistrationPersonalInfoActivity::class.java)
                .registrationWebView(MdlRegistrationActivity::class.java)
                .passwordChange(MdlPasswordChangeActivity::class.java)
                .securityQuestionChange(MdlSecurityQuestionsChangeActivity::class.java)
                .forgotCredentials(MdlForgotCredentialsActivity::class.java)
                .forgotPassword(MdlForgotPasswordActivity::class.java)
                .forgotUsername(MdlForgotUsernameActivity::class.java)
                .resumeSessionPassword(MdlResumeSessionActivity::class.java)
                .aboutRaldafen(MdlAboutActivity::class.java)
                .inviteParticipant(MdlInviteParticipantActivity::class.java)
                .onCallThankYou(MdlOnCallThankYouActivity::class.java)
                .frozenMountainSession(VideoSessionActivity::class.java)
                .rateConsultation(MdlRatingActivity::class.java)
                .callSupportDialog(MdlCallSupportActivity::class.java)
                .accountAuthorizationModal(MdlAccountAuthorizationModalActivity::class.java)
                .accountActivationModal(MdlAccountActivationModalActivity::class.java)
                .editEmailDialog(MdlEditEmailDialogActivity::class.java)
                .successfulModal(MdlSuccessfulModalActivity::class.java)
                .breakdownModal(MdlBreakdownModalActivity::class.java)
                .cancelRequestedAppointmentModal(MdlCancelRequestedAppointmentModalActivity::class.java)
                .pendingBalancePaymentScreen(MdlPendingBalancePaymentActivity::class.java)
                .confirmRequestedAppointmentModal(MdlConfirmRequestedAppointmentModalActivity::class.java)
                .medications(MdlPageActivity::class.java)
                .allergies(MdlPageActivity::class.java)
                .preexistingConditions(MdlPageActivity::class.java)
                .procedures(MdlPageActivity::class.java)
                .vitals(MdlPageActivity::class.java)
                .familyHistory(MdlPageActivity::class.java)
                .alertForSpecialist(MdlAlertForSpecialistActivity::class.java)
                .primaryCarePhysician(MdlSelectPrimaryCareProviderOptInActivity::class.java)
                .ssoFindProvider(MdlPageActivity::class.java)
                .messageCenter(MdlPageActivity::class.java)
                .familyMembers(MdlPageActivity::class.java)
                .myProviders(MdlPageActivity::class.java)
                .assessment(MdlPageActivity::class.java)
                .homeFindProvider(MdlPageActivity::class.java)
                .editAppointmentPatientInfo(MdlEditWhoIsThisVisitForPatientInfoActivity::class.java)
                .primeMarketplace(MdlPageActivity::class.java)
                .sophieTriage(MdlPageActivity::class.java)
                .myAccount(MdlPageActivity::class.java)
                .providerTypes(MdlPageActivity::class.java)
                .futureVisitDetails(MdlPageActivity::class.java)
                .pastVisitDetails(MdlPageActivity::class.java)
                .learnMoreActivity(MdlLearnMoreActivity::class.java)
                .coronavirusInformation(MdlExtraInformationAnnouncementActivity::class.java)
        }
    }

}

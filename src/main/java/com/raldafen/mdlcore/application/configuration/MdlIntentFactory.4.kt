package com.raldafen.mdlcore.application.configuration

import android.app.Activity

/**
 * The constructor is private, so the only route to an instance in this file is through the nested
 * Builder, which can reach it.
 */
class MdlIntentFactory private constructor(builder: Builder) {

    /**
     * Each page method registers the intent factory for one page through the shared set helper.
     */
    @Suppress("TooManyFunctions")
    class Builder {
        /**
         * Created once per Builder. Every page method below passes a reference bound to this same
         * instance, so all registrations made through one Builder land in one functions builder.
         */
        private val mIntentFactoryFunctionsBuilder: MdlIntentFactoryFunctionsBuilder = MdlIntentFactoryFunctions
            .builder()

        /**
         * Each page method hands set three things: the matching setter on the shared functions
         * builder, the activity class to open, and the page's MdlPageTarget or null.
         */
        fun homeMyHealth(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::homeMyHealth, activityClass, MdlPageTarget.MY_HEALTH)
        }

        fun primeMarketplace(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::primeMarketplace, activityClass, MdlPageTarget.PRIME_MARKETPLACE_WEB_VIEW)
        }

        fun sophieTriage(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::sophieTriage, activityClass, MdlPageTarget.SOPHIE_TRIAGE_WEB_VIEW)
        }

        fun homeMessageCenter(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::homeMessageCenter, activityClass, MdlPageTarget.HOME_MESSAGE_CENTER)
        }

        fun homeMyAccount(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::homeMyAccount, activityClass, MdlPageTarget.MY_ACCOUNT)
        }

        /**
         * From here through checkEligibilityCost, pages register with a null page target instead
         * of an MdlPageTarget. Giving one of them a target changes what set receives for that
         * page.
         */
        fun ssoDashboard(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::ssoDashboard, activityClass, null)
        }

        fun dashboardWebView(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::dashboardWebView, activityClass, null)
        }

        fun findProvider(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::findProvider, activityClass, null)
        }

        fun providerList(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::providerList, activityClass, null)
        }

        fun providerSearchCriteria(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::providerSearchCriteria, activityClass, null)
        }

        fun providerProfile(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::providerProfile, activityClass, null)
        }

        fun requestAppointment(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::requestAppointment, activityClass, null)
        }

        fun scheduleAppointment(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::scheduleAppointment, activityClass, null)
        }

        fun confirmAppointment(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::confirmAppointment, activityClass, null)
        }

        fun checkEligibilityCost(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::checkEligibilityCost, activityClass, null)
        }

        /**
         * Pages from here on carry an MdlPageTarget again. Keep the setter reference and the
         * target paired for the same page when adding or renaming entries.
         */
        fun myHealthMedicalHistory(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::myHealthMedicalHistory, activityClass, MdlPageTarget.MEDICAL_HISTORY)
        }

        fun myHealthPharmacy(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::myHealthPharmacy, activityClass, MdlPageTarget.PHARMACY)
        }

        fun learnMoreAnnualWellnessPage(activityClass: Class<out Activity>): Builder {
            return set(
                mIntentFactoryFunctionsBuilder::learnMoreAnnualWellnessPage,
                activityClass,
                MdlPageTarget.LEARN_MORE_ANNUAL_WELLNESS
            )
        }

        fun myHealthMyProviders(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::myHealthMyProviders, activityClass, MdlPageTarget.MY_HEALTH_MY_PROVIDERS)
        }

        fun myHealthBehavioralHistory(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::myHealthBehavioralHistory, activityClass, MdlPageTarget.BEHAVIORAL_HISTORY)
        }

        fun behavioralHealthAssessment(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::behavioralHealthAssessment, activityClass, MdlPageTarget.BEHAVIORAL_HEALTH_ASSESSMENT)
        }

        fun myHealthMedicalRecords(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::myHealthMedicalRecords, activityClass, MdlPageTarget.MEDICAL_RECORDS)
        }

        fun myHealthLifestyle(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::myHealthLifestyle, activityClass, MdlPageTarget.LIFESTYLE)
        }

    }

}

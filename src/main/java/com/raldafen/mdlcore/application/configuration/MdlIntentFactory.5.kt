package com.raldafen.mdlcore.application.configuration

import android.app.Activity

/**
 * Holds no state of its own; only the nested Builder is defined here.
 */
class MdlIntentFactory {

    // Each method registers an intent factory for one activity class and an optional page target.
    class Builder {

        /**
         * Every registration below forwards into this single functions builder, so each Builder
         * method only pairs a slot with the caller's activity class.
         */
        private val mIntentFactoryFunctionsBuilder = MdlIntentFactoryFunctions.builder()

        fun behavioralHealthAssessmentTestActivity(
            activityClass: Class<out Activity>
        ): Builder {
            // apply returns this same Builder, so registrations chain. Passing null as the third
            // argument means this slot gets no page target.
            return apply { set(mIntentFactoryFunctionsBuilder::behavioralHealthAssessmentTestActivity, activityClass, null) }
        }

        fun pharmacyChangeActivity(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::pharmacyChangeActivity, activityClass, null) }
        }

        fun claimFormPreviewActivity(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::claimFormPreviewActivity, activityClass, null) }
        }

        fun myHealthPediatricHistory(
            activityClass: Class<out Activity>
        ): Builder {
            // Only pediatric history, home message center, account details, billing, family,
            // account security and account preferences pass an MdlPageTarget. Every other slot
            // here passes null.
            return apply { set(mIntentFactoryFunctionsBuilder::myHealthPediatricHistory, activityClass, MdlPageTarget.PEDIATRIC_HISTORY) }
        }

        fun myAccountFamilyMemberDetail(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::myAccountFamilyMemberDetail, activityClass, null) }
        }

        fun addMedication(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::addMedication, activityClass, null) }
        }

        fun confirmTriadgeSwitchProviderType(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::confirmTriadgeSwitchProviderType, activityClass, null) }
        }

        fun emailConfirmationDialog(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::emailConfirmationDialog, activityClass, null) }
        }

        fun homeMessageCenterWithEmailConfirmationDialog(
            activityClass: Class<out Activity>
        ): Builder {
            // Fills a different slot from emailConfirmationDialog, so each of the two needs its
            // own registration.
            return apply { set(mIntentFactoryFunctionsBuilder::homeMessageCenterWithEmailConfirmationDialog, activityClass, MdlPageTarget.HOME_MESSAGE_CENTER) }
        }

        fun addPrimaryCarePhysician(
            activityClass: Class<out Activity>
        ): Builder {
            // Fills the editPrimaryCarePhysician slot; this Builder has no separate add slot for a
            // primary care physician.
            return apply { set(mIntentFactoryFunctionsBuilder::editPrimaryCarePhysician, activityClass, null) }
        }

        fun addProcedure(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::addProcedure, activityClass, null) }
        }

        fun addOrEditAllergy(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::addOrEditAllergy, activityClass, null) }
        }

        fun addPreexistingConditions(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::addPreexistingConditions, activityClass, null) }
        }

        fun messagesActivity(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::messagesActivity, activityClass, null) }
        }

        fun sendMessageActivity(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::sendMessageActivity, activityClass, null) }
        }

        fun myAccountDetails(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::myAccountDetails, activityClass, MdlPageTarget.ACCOUNT_DETAILS) }
        }

        fun coronavirusInformation(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::coronavirusInformation, activityClass, null) }
        }

        fun myAccountBilling(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::myAccountBilling, activityClass, MdlPageTarget.BILLING) }
        }

        fun myAccountFamily(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::myAccountFamily, activityClass, MdlPageTarget.FAMILY) }
        }

        fun myAccountSecurity(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::myAccountSecurity, activityClass, MdlPageTarget.ACCOUNT_SECURITY) }
        }

        fun myAccountPreferences(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::myAccountPreferences, activityClass, MdlPageTarget.ACCOUNT_PREFERENCES) }
        }

        fun editBilling(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::editBilling, activityClass, null) }
        }

        fun supportActivity(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::supportActivity, activityClass, null) }
        }

    }

}

package com.raldafen.mdlcore.application.configuration

import android.app.Activity

class MdlIntentFactory {

    // Registers, for each target, the activity class that the intent factory functions open.
    class Builder {

        /**
         * The functions builder is created once per Builder, so every registration below lands on
         * this same instance. A second Builder starts from a new one.
         */
        private val mIntentFactoryFunctionsBuilder: MdlIntentFactoryFunctionsBuilder = MdlIntentFactoryFunctions.builder()

        /**
         * Each method hands set a lambda that forwards its argument to the matching slot, the
         * activity class, and a page target or null. It then returns this so registrations can be
         * chained in one expression.
         */
        fun learnMoreActivity(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.learnMoreActivity(it) }, activityClass, null)
            return this
        }

        fun supportFaq(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.supportFaq(it) }, activityClass, MdlPageTarget.FAQ)
            return this
        }

        fun supportSendMessage(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.supportSendMessage(it) }, activityClass, MdlPageTarget.SEND_MESSAGE)
            return this
        }

        fun supportCall(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.supportCall(it) }, activityClass, MdlPageTarget.CALL)
            return this
        }

        fun needHelp(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.needHelp(it) }, activityClass, null)
            return this
        }

        fun cancelAppointment(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.cancelAppointment(it) }, activityClass, null)
            return this
        }

        fun medicalHistoryMedications(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.medicalHistoryMedications(it) }, activityClass, MdlPageTarget.MEDICATIONS)
            return this
        }

        fun medicalHistoryAllergies(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.medicalHistoryAllergies(it) }, activityClass, MdlPageTarget.ALLERGIES)
            return this
        }

        fun medicalHistoryPreExisting(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.medicalHistoryPreExisting(it) }, activityClass, MdlPageTarget.PRE_EXISTING)
            return this
        }

        fun medicalHistoryProcedures(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.medicalHistoryProcedures(it) }, activityClass, MdlPageTarget.PROCEDURES)
            return this
        }

        fun medicalHistoryVitals(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.medicalHistoryVitals(it) }, activityClass, MdlPageTarget.VITALS)
            return this
        }

        fun medicalHistoryFamilyHistory(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.medicalHistoryFamilyHistory(it) }, activityClass, MdlPageTarget.FAMILY_HISTORY)
            return this
        }


        fun callSupportDialog(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.callSupportDialog(it) }, activityClass, null)
            return this
        }

        fun accountAuthorizationModal(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.accountAuthorizationModal(it) }, activityClass, null)
            return this
        }

        fun accountActivationModal(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.accountActivationModal(it) }, activityClass, null)
            return this
        }

        fun editEmailDialog(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.editEmailDialog(it) }, activityClass, null)
            return this
        }

        /**
         * The public name successfulModal forwards to successfullModal on the functions builder,
         * so a rename on either side must keep this pairing.
         */
        fun successfulModal(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.successfullModal(it) }, activityClass, null)
            return this
        }

        fun breakdownModal(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.breakdownModal(it) }, activityClass, null)
            return this
        }

        fun cancelRequestedAppointmentModal(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.cancelRequestedAppointmentModal(it) }, activityClass, null)
            return this
        }

        fun pendingBalancePaymentScreen(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.pendingBalancePaymentScreen(it) }, activityClass, null)
            return this
        }

        fun confirmRequestedAppointmentModal(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.confirmRequestedAppointmentModal(it) }, activityClass, null)
            return this
        }

        fun splashScreen(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.splashScreen(it) }, activityClass, null)
            return this
        }

        /**
         * passwordChange fills the passwordChangeWizard slot, so the builder method name and the
         * slot name differ here.
         */
        fun passwordChange(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.passwordChangeWizard(it) }, activityClass, null)
            return this
        }

    }
}

package com.raldafen.mdlcore.application.configuration

import android.app.Activity

class MdlIntentFactory {

    // Each method registers one screen's activity class with the factory functions builder.
    class Builder {
        /**
         * Created once per Builder and never reassigned. Every bound reference such as
         * mIntentFactoryFunctionsBuilder::onBoarding therefore points at this same instance, so
         * all registrations accumulate in one place.
         */
        private val mIntentFactoryFunctionsBuilder: MdlIntentFactoryFunctionsBuilder =
                MdlIntentFactoryFunctions.builder()

        /**
         * Each method returns this so registrations can be chained. Calling the same method twice
         * hands set a second class for the same slot.
         */
        fun onBoarding(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::onBoarding, activityClass, null)
            return this
        }

        fun registration(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::registration, activityClass, null)
            return this
        }

        fun registrationWebView(activityClass: Class<out Activity>):
                MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::registrationWebView, activityClass, null)
            return this
        }

        fun signIn(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::signIn, activityClass, null)
            return this
        }

        fun onCallThankYou(activityClass: Class<out Activity>):
                MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::onCallThankYou, activityClass, null)
            return this
        }

        fun frozenMountainSession(activityClass: Class<out Activity>):
                MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::frozenMountainSession, activityClass, null)
            return this
        }

        fun rateConsultation(activityClass: Class<out Activity>):
                MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::rateConsultation, activityClass, null)
            return this
        }

        /**
         * The public name differs from the member it targets: this registers under
         * securityQuestionsChangeWizard. Search for that name when tracing where the class ends
         * up.
         */
        fun securityQuestionChange(
                activityClass: Class<out Activity>
        ): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::securityQuestionsChangeWizard, activityClass, null)
            return this
        }

        fun photoPreview(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::photoPreview, activityClass, null)
            return this
        }

        fun documentPreview(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::documentPreview, activityClass, null)
            return this
        }

        fun forgotCredentials(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::forgotCredentials, activityClass, null)
            return this
        }

        fun forgotPassword(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::forgotPassword, activityClass, null)
            return this
        }

        fun forgotUsername(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::forgotUsername, activityClass, null)
            return this
        }

        /**
         * This is the only account screen that passes a page target (PASSWORD_VALIDATION). The
         * other sign-in, registration and forgot-credential screens pass null.
         */
        fun resumeSessionPassword(activityClass: Class<out Activity>):
                MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::resumeSessionPassword, activityClass,
                    MdlPageTarget.PASSWORD_VALIDATION)
            return this
        }

        fun aboutRaldafen(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::aboutRaldafen, activityClass, null)
            return this
        }

        fun inviteParticipant(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::inviteParticipant, activityClass, null)
            return this
        }

        /**
         * Medications through familyHistory each pass their own MdlPageTarget as the third
         * argument. Alongside resumeSessionPassword, these are the only registrations here with a
         * non-null target. When adding a similar screen, decide whether it needs one.
         */
        fun medications(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(
                    mIntentFactoryFunctionsBuilder::medications, activityClass,
                    MdlPageTarget.MEDICATIONS
            )
            return this
        }

        fun allergies(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(
                    mIntentFactoryFunctionsBuilder::allergies, activityClass,
                    MdlPageTarget.ALLERGIES
            )
            return this
        }

        fun preexistingConditions(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(
                    mIntentFactoryFunctionsBuilder::preexistingConditions, activityClass,
                    MdlPageTarget.PRE_EXISTING
            )
            return this
        }

        fun procedures(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(
                    mIntentFactoryFunctionsBuilder::procedures, activityClass,
                    MdlPageTarget.PROCEDURES
            )
            return this
        }

        fun vitals(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::vitals, activityClass,
                    MdlPageTarget.VITALS)
            return this
        }

        fun familyHistory(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::familyHistory, activityClass,
                    MdlPageTarget.FAMILY_HISTORY)
            return this
        }

        /**
         * Back to a null page target, like the non-medical screens.
         */
        fun alertForSpecialist(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::alertForSpecialist, activityClass, null)
            return this
        }

        fun primaryCarePhysician(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::primaryCarePhysician, activityClass, null)
            return this
        }

    }

}

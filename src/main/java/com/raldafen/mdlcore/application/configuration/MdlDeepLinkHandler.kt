/*
 * Chooses the intent a deep-link launch places on a new task stack. When the event in the
 * activity's launch intent requires authentication, the requested intent is used only if the event
 * matches the signed-in patient; otherwise the default launch target replaces it.
 */
package com.raldafen.mdlcore.application.configuration

import android.app.Activity
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.service.firebase.messaging.MdlDeepLinkEvent

class MdlDeepLinkHandler(val activity: Activity) {

    /**
     * Re-read from the activity's intent on each access.
     */
    private val deepLinkEvent: MdlDeepLinkEvent?
        get() = activity.intent
                .getParcelableExtra<MdlDeepLinkEvent>("EXTRA__DEEP_LINK_EVENT")

    /**
     * False without an event; otherwise the event's isValidForPatientId decides, using the
     * signed-in user's id, which may be null.
     */
    private fun isValidForActiveUser(): Boolean = deepLinkEvent?.run {

        // Ensures deep link event is meant for active signed in user.
        val sessionCenter = MdlApplicationSupport.getSessionCenter()
        val activeSession = sessionCenter.activeSession
        val patientId = activeSession.userSession.signInUserInfo.orNull()
                ?.id?.orNull()

        isValidForPatientId(patientId)
    } ?: false

    fun handle(pIntent: Intent): TaskStackBuilder {
        val deepLinkEvent = deepLinkEvent

        val navigationStack = TaskStackBuilder.create(activity)

        // A missing event compares as not-true and falls to the else branch, which pushes the
        // requested intent unchanged.
        if (deepLinkEvent?.requiresAuthentication == true) {
            if (isValidForActiveUser()) {
                buildNavigationStack(navigationStack, pIntent)
            } else {
                navigationStack.addNextIntent(MdlLaunchTarget.getDefaultIntentFactoryFunction().invoke(activity))
            }
        } else {
            buildNavigationStack(navigationStack, pIntent)
        }

        return navigationStack
    }

    private fun buildNavigationStack(taskStackBuilder: TaskStackBuilder, pIntent: Intent) {
        taskStackBuilder.addNextIntent(pIntent)
    }
}

package com.raldafen.mdlcore.application.configuration

import android.app.Activity
import android.content.Intent

/**
 * Callers may pass another base function; the returned lambdas wait to build the intent until a
 * source activity is supplied.
 */
internal class MdlIntentFactoryBuilder(
        baseNewIntentFunction : (
                sourceContext : Activity,
                requestedActivityClass : Class<out Activity>,
                target : MdlPageTarget?
        ) -> Intent = MdlIntentFactoryBaseNewIntentFunction
) {

    // Binds an activity class and page target into a function that builds the intent from the source activity
    val newIntentFunction : (Class<out Activity>, MdlPageTarget?) -> (Activity) -> Intent =
            { activityClass, pageTarget ->
                { activity -> baseNewIntentFunction(activity, activityClass, pageTarget) }
            }
}

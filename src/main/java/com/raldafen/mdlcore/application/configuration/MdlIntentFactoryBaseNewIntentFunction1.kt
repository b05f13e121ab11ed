/*
 * Default intent builder targeting the requested activity class, with the page target's name and
 * the source activity's class name as extras.
 */
package com.raldafen.mdlcore.application.configuration

import android.app.Activity
import android.content.Intent

/**
 * TARGET_ID holds null without a target; canonicalName is null for anonymous or local classes.
 */
internal val MdlIntentFactoryBaseNewIntentFunction = { sourceContext : Activity,
                                                            requestedActivityClass : Class<out Activity>,
                                                            target : MdlPageTarget? ->
    Intent(
            sourceContext,
            requestedActivityClass)
            .putExtra(
                    "TARGET_ID",
                    target?.name)
            .putExtra(
                    "SOURCE_CONTEXT",
                    sourceContext.javaClass.canonicalName)
}

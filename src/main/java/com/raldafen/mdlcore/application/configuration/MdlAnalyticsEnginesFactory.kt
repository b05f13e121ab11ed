/*
 * Immutable set of analytics engines, assembled by adding engines one at a time to the nested
 * Builder.
 */
package com.raldafen.mdlcore.application.configuration

import com.raldafen.mdlcore.tracker.analytics.engines.AnalyticsEngine

@KotlinBuilder
data class MdlAnalyticsEnginesFactory(val analyticsEngines: Set<AnalyticsEngine>) {
    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    @KotlinBuilder
    class Builder(
        private val analyticsEngines : MutableSet<AnalyticsEngine> = mutableSetOf()
    ) {
        @KotlinBuilderMethod
        fun addAnalyticsEngine(pAnalyticsEngine: AnalyticsEngine): Builder = apply {
            // Set semantics drop an engine equal to one already added.
            analyticsEngines.add(pAnalyticsEngine)
        }

        /**
         * toSet copies the engines, so adds made after build leave the built factory unchanged.
         */
        fun build(): MdlAnalyticsEnginesFactory = MdlAnalyticsEnginesFactory(
            analyticsEngines = analyticsEngines.toSet()
        )
    }
}

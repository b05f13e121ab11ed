/*
 * Immutable holder for an optional A/B test manager, created through the static builder() entry
 * point.
 */
package com.raldafen.mdlcore.application.configuration

import com.raldafen.mdlcore.abtest.IABTestManager

data class ABTestManagerFactory(val abTestManager: IABTestManager?) {
    companion object {
        @JvmStatic
        fun builder(): ABTestManagerFactoryBuilder {
            return ABTestManagerFactoryBuilder()
        }
    }
}

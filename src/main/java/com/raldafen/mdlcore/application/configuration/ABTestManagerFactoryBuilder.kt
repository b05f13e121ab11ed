/*
 * Mutable builder that collects an optional A/B test manager and turns it into an
 * ABTestManagerFactory.
 */
package com.raldafen.mdlcore.application.configuration

import com.raldafen.mdlcore.abtest.IABTestManager

@KotlinBuilder
class ABTestManagerFactoryBuilder(
    private var abTestManager: IABTestManager? = null
) {

    /**
     * Copies an existing factory's manager so it can be changed and rebuilt.
     */
    @KotlinBuilderFromFactory
    constructor(aBTestManagerFactory: ABTestManagerFactory) : this(abTestManager = aBTestManagerFactory.abTestManager)

    @KotlinBuilderMethod
    fun abTestManager(abTestManager: IABTestManager?): ABTestManagerFactoryBuilder = apply {
        this.abTestManager = abTestManager
    }

    fun build(): ABTestManagerFactory = ABTestManagerFactory(
        abTestManager = abTestManager
    )
}
